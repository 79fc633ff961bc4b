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

    /**
     * Only the first RelativeLayout (root), the first LinearLayout and the second RelativeLayout
     * are kept. The other arguments are not stored.
     */
    public ProgressBinding(RelativeLayout relativeLayout, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, RelativeLayout relativeLayout2, SpinKitView spinKitView, CustomTextView customTextView) {
        this.root = relativeLayout;
        this.contentLayout = linearLayout;
        this.loadingLayout = relativeLayout2;
    }

    public static ProgressBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_splash, null, false);
        return new ProgressBinding((RelativeLayout) root, root.findViewById(R.id.contentLayout), null, null,
                root.findViewById(R.id.loadingLayout), null, null);
    }
}
