/*
 * Abstract data binding for a date-picker row that receives the row layout and two text views from
 * a subclass and exposes them as public final fields for callers to reach directly.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import pk.valletia.gov.pwdspu.utility.widget.CustomTextView;

public abstract class AbstractDateSelectBinding extends ViewDataBinding {

    /**
     * The date view comes before the title view in this parameter list, and DateSelectBindingImpl
     * passes its mapped views in that order.
     */
    public AbstractDateSelectBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llSelectDate,
                                        CustomTextView tvSelectDate, CustomTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dateLayout = llSelectDate;
        this.titleView = tvTitle;
        this.dateView = tvSelectDate;
    }

    public static final int DATE_SELECT_FLAG = 0;
    public final LinearLayout dateLayout;
    public final CustomTextView titleView;
    public final CustomTextView dateView;
}
