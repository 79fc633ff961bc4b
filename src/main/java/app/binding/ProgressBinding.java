/*
 * ViewBinding for the splash layout that keeps only the root, the content layout and the loading
 * layout. The constructor accepts four more views but stores none of them.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.github.ybq.android.spinkit.SpinKitView;

import androidx.viewbinding.ViewBinding;

import pk.valletia.gov.pwdspu.R;
import pk.valletia.gov.pwdspu.utility.widget.CustomTextView;

@SuppressWarnings("unchecked")

public final class ProgressBinding implements ViewBinding {
    public final RelativeLayout root;
    public final LinearLayout contentLayout;
    public final RelativeLayout loadingLayout;

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return this.root;
    }

    public ProgressBinding(RelativeLayout rootView, LinearLayout contentLayout, LinearLayout llAppName, LinearLayout llLogo, RelativeLayout loadingLayout, SpinKitView spinKitView, CustomTextView tvSyncing) {
        this.root = rootView;
        this.contentLayout = contentLayout;
        this.loadingLayout = loadingLayout;
    }

    public static ProgressBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent. The layout's root must be a RelativeLayout, or the cast
        // throws ClassCastException. findViewById yields null for any id the layout lacks, and
        // that null is stored as is.
        View root = inflater.inflate(R.layout.activity_splash, null, false);
        return new ProgressBinding((RelativeLayout) root, root.findViewById(R.id.contentLayout), null, null,
                root.findViewById(R.id.loadingLayout), null, null);
    }
}
