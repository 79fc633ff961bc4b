/*
 * Keeps the submission's location id in step with the spinner: choosing a real location puts its
 * id into the activity's requestParams, and choosing the prompt removes it.
 */
package advocacy;

import android.view.View;
import android.widget.AdapterView;

import pk.valletia.gov.pwdspu.view.activity.advocacyActivities.SubmitAdvocacyActivity;

/**
 * The chosen location goes with the submission; the prompt (position 0) chooses none.
 */
public class LocationSelectedListener implements AdapterView.OnItemSelectedListener {
    public final SubmitAdvocacyActivity activity;

    public LocationSelectedListener(SubmitAdvocacyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The spinner shows activity.locations, whose index 0 is the prompt added by
        // LocationsLoader. Position n therefore maps to server location n-1; position 1, for
        // example, is the first server location.
        if (position > 0)
            activity.requestParams.put("advocacy_activity_location_id", activity.locations.get(position).getId());
        else
            activity.requestParams.remove("advocacy_activity_location_id");
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
