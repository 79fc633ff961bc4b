/*
 * Rebuilds the activity's location list with a "Select Location" prompt first and the given
 * locations after it, then gives the spinner a new adapter over that list.
 */
package advocacy;

import android.content.Context;

import java.util.List;

import pk.valletia.gov.pwdspu.data.network.api.response.advocacyActivities.ActivityLocations;
import pk.valletia.gov.pwdspu.view.activity.advocacyActivities.SubmitAdvocacyActivity;
import util.ItemAdapter;

/**
 * Fills the location spinner: a prompt first, then the activity's locations.
 */
public class LocationsLoader {
    public final SubmitAdvocacyActivity activity;
    public final Context context;
    public final List<ActivityLocations> locations;

    public LocationsLoader(SubmitAdvocacyActivity activity, Context context, List<ActivityLocations> locations) {
        this.activity = activity;
        this.context = context;
        this.locations = locations;
    }

    public void load() {
        activity.locations.clear();
        activity.locations.add(new ActivityLocations(0, "Select Location"));
        // With null locations the spinner still shows the prompt alone, so position 0 is always
        // valid.
        if (locations != null)
            activity.locations.addAll(locations);
        // A new adapter is made on each load, so calling load again after the locations change
        // refreshes the spinner.
        activity.locationSpinner = new ItemAdapter<>(context, activity.locations);
        activity.binding.spinner.setAdapter(activity.locationSpinner);
    }
}
