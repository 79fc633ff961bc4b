/*
 * An AnimationListener for the splash fade-in that acts only on the end event; the start and
 * repeat callbacks do nothing.
 */
package splashmodel;

import android.view.animation.Animation;

import pk.valletia.gov.pwdspu.view.activity.splash.SplashActivity;

/**
 * When the splash fade-in ends, the disclosure comes next.
 */
public class SplashAnimationListener implements Animation.AnimationListener {
    public final SplashActivity activity;

    public SplashAnimationListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // View animation callbacks arrive on the UI thread, so the activity's dialog code can
        // touch views directly.
        activity.showDisclosureDialog();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
