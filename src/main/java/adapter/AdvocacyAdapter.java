/*
 * Shows each advocacy activity as a row titled with the activity's name, with its from and to
 * dates as the subtitle, and turns a row tap into a callback that carries only the position.
 */
package adapter;

import android.content.Context;

import java.util.List;

import base.TextRowAdapter;
import pk.valletia.gov.pwdspu.R;
import pk.valletia.gov.pwdspu.data.network.api.response.advocacyActivities.AdvocacyItem;

/**
 * The advocacy activities assigned to the user; a tap goes to callback with the row's position.
 */
public class AdvocacyAdapter extends TextRowAdapter<AdvocacyItem> {

    public interface Callback {
        void onClick(int position);
    }

    public AdvocacyAdapter(Context context, List<AdvocacyItem> items) {
        super(context, items, R.layout.row_advocacy);
    }

    /**
     * Wraps callback in the base listener, dropping the item and the action. Calling this again
     * replaces the earlier listener, and a null callback fails only when a row is tapped.
     */
    public void setCallback(Callback callback) {
        setOnItemClickListener((position, item, action) -> callback.onClick(position));
    }

    @Override
    public String title(AdvocacyItem item) {
        return item.getActivity().getName();
    }

    @Override
    public String subtitle(AdvocacyItem item) {
        return item.getFromDate() + " - " + item.getToDate();
    }
}
