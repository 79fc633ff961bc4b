package app.performed;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import pk.valletia.gov.pwdspu.view.activity.performedActivities.PerformedActivitiesActivity;

/**
 * Loads the next page of performed activities once the list is scrolled to its end, until the
 * last page (the activity's offset) has come.
 */
public class PagingScrollListener extends RecyclerView.OnScrollListener {
    public final PerformedActivitiesActivity activity;
    private int requestedPage;

    public PagingScrollListener(PerformedActivitiesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        boolean atEnd = layoutManager.findLastVisibleItemPosition() >= layoutManager.getItemCount() - 1;
        if (atEnd && activity.page < activity.offset && requestedPage <= activity.page) {
            requestedPage = activity.page + 1;
            activity.showLoader();
            activity.viewModel.loadPage(requestedPage);
        }
    }
}
