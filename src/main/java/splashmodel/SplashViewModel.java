package splashmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

/**
 * The splash screen keeps no state of its own.
 */
public class SplashViewModel extends AndroidViewModel {

    public SplashViewModel(Application application) {
        super(application);
    }
}
