/*
 * Abstract data binding for a profile drawer header that receives the header image and several
 * text views but keeps only the header e-mail and header name views as public final fields.
 * Everything else is dropped once the super constructor has run.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import pk.valletia.gov.pwdspu.utility.widget.CustomTextView;

public abstract class AbstractProfileBinding extends ViewDataBinding {

    public AbstractProfileBinding(Object _bindingComponent, View _root, int _localFieldCount, CircleImageView ivHeader,
                                     CustomTextView tvHeaderEmail, CustomTextView tvHeaderName, CustomTextView tvPoweredBy, CustomTextView tvEmail,
                                     CustomTextView tvHome, CustomTextView tvLogout, CustomTextView tvUnsentList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emailView = tvHeaderEmail;
        this.usernameView = tvHeaderName;
    }

    public final CustomTextView emailView;
    public final CustomTextView usernameView;
}
