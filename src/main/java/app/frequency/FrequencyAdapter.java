/*
 * Lists the SPU frequencies by name, each with a subtitle such as "Activities: 3" built from the
 * frequency's activity count.
 */
package app.frequency;

import android.content.Context;

import java.util.List;

import base.TextRowAdapter;
import pk.valletia.gov.pwdspu.R;
import pk.valletia.gov.pwdspu.data.network.api.response.frequency.FrequencyItem;

/**
 * The SPU frequencies, each with the number of its activities.
 */
public class FrequencyAdapter extends TextRowAdapter<FrequencyItem> {

    public FrequencyAdapter(Context context, List<FrequencyItem> items) {
        super(context, items, R.layout.row_frequency);
    }

    @Override
    public String title(FrequencyItem item) {
        return item.getName();
    }

    @Override
    public String subtitle(FrequencyItem item) {
        // String concatenation turns the count into text, so a count of 0 shows "Activities: 0".
        return "Activities: " + item.getActivityCount();
    }
}
