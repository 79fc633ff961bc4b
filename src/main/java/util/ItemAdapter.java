package util;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.List;

/**
 * A spinner's choices, each shown by its toString.
 */
public class ItemAdapter<T> extends ArrayAdapter<T> {

    public ItemAdapter(Context context, List<T> items) {
        super(context, android.R.layout.simple_spinner_dropdown_item, items);
    }
}
