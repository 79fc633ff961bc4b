/*
 * Shows performed activities, each titled with its activity name and subtitled with its frequency
 * name and date range.
 */
package app.adapter;

import android.content.Context;

import java.util.List;

import base.TextRowAdapter;
import pk.valletia.gov.pwdspu.R;
import pk.valletia.gov.pwdspu.data.network.api.response.activites.DataItem;

/**
 * The activities already performed, with their frequency and dates.
 */
public class PerformedAdapter extends TextRowAdapter<DataItem> {

    public PerformedAdapter(Context context, List<DataItem> items) {
        super(context, items, R.layout.row_performed_activity);
    }

    @Override
    public String title(DataItem item) {
        return item.getActivity().getName();
    }

    @Override
    public String subtitle(DataItem item) {
        // For example, frequency Monthly with dates A and B gives "Monthly: A - B". getActivity
        // and getFrequency must not be null.
        return item.getFrequency().getName() + ": " + item.getFromDate() + " - " + item.getToDate();
    }
}
