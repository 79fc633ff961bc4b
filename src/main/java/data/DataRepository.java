package data;

import android.app.Application;

import androidx.lifecycle.ViewModelProvider;

/**
 * The factory the screens hand to ViewModelProvider: every view model takes the Application.
 */
public class DataRepository extends ViewModelProvider.AndroidViewModelFactory {

    public DataRepository(Application application) {
        super(application);
    }
}
