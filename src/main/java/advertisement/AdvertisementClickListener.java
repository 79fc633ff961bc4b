/*
 * Handles a tap on one advertisement row. It looks up the row's DataItem by position, stores it on
 * the list screen, and starts an AdvertisementFetchTask for that item's activity id. The task is
 * given the screen's repository, the application's current activity and a new empty list.
 */
package advertisement;

import android.view.View;


import java.util.ArrayList;
import java.util.Objects;

import pk.valletia.gov.pwdspu.data.network.api.response.activites.DataItem;
import pk.valletia.gov.pwdspu.view.activity.advertisementChanel.listing.AdvertisementListActivity;
import pk.valletia.gov.pwdspu.view.activity.base.BaseApplication;
import repository.AdvertisementFetchTask;

public final class AdvertisementClickListener implements View.OnClickListener
{
    /**
     * Fixed at bind time; the item is read from the adapter's list only when clicked.
     */
    public final int position;
    public final AdvertisementAdapter adapter;

    public AdvertisementClickListener(final AdvertisementAdapter adapter, final int position)
    {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(final View view)
    {
        final DataItem item = adapter.items.get(position);
        // The host is the list screen.
        final AdvertisementListActivity activity = (AdvertisementListActivity) adapter.host;
        // Remember the chosen item, then load the entries of its activity
        activity.dataItem = item;
        BaseApplication application = BaseApplication.instance;
        AdvertisementRepository viewModel = activity.viewModel;
        int id = item.getActivity().getId();
        // Throws NullPointerException if the screen has no repository, before any task is built.
        Objects.requireNonNull(viewModel);
        ArrayList list = new ArrayList<>();
        AdvertisementFetchTask task = new AdvertisementFetchTask(viewModel, application.currentActivity, list, id);
        task.execute();
    }
}
