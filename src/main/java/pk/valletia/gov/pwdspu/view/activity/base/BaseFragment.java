/*
 * Base for fragments: supplies a DataRepository built from the application instance in onCreate,
 * plus empty click and view-created hooks for subclasses to override.
 */
package pk.valletia.gov.pwdspu.view.activity.base;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;

import androidx.fragment.app.Fragment;

import data.DataRepository;

import pk.valletia.gov.pwdspu.R;

public class BaseFragment extends Fragment implements View.OnClickListener {
    public DataRepository repository;
    /**
     * Four fixed labels, bound into an ArrayAdapter using dropdown_item_layout in onCreate.
     */
    public String[] dropDownItems = {
            "Item 1",
            "Item 2",
            "Item 3",
            "Item 4"
    };

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(requireContext(),
                R.layout.dropdown_item_layout,
                R.id.textViewDropDownTitle, dropDownItems);
        // Uses BaseApplication.instance, so the application's onCreate must already have run, as
        // it does before any fragment is created.
        repository = new DataRepository(BaseApplication.instance);

    }
}
