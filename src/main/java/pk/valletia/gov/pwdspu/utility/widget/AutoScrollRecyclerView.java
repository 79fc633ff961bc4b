/*
 * Extends RecyclerView with only the two-argument constructor, the one layout inflation calls, so
 * it can be declared in XML.
 */
package pk.valletia.gov.pwdspu.utility.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The home screen's news strip.
 */
public class AutoScrollRecyclerView extends RecyclerView {

    public AutoScrollRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
