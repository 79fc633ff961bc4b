// A plain stand-in for Android-SpinKit's SpinKitView (a JitPack-only library, which no registry here
// serves): an indeterminate ProgressBar that layouts can inflate.
package com.github.ybq.android.spinkit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class SpinKitView extends ProgressBar {
    public SpinKitView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIndeterminate(true);
    }
}
