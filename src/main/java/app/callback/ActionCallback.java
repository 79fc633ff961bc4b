/*
 * Runs the sign-out step behind a confirmation sheet: on confirm it toggles the dashboard drawer,
 * shows the loader, and then either asks the view model's repository to sign out or, with no
 * network, posts an internet-connection action. When hasFile is false, nothing happens.
 */
package app.callback;

import android.view.View;

import app.dashboard.DashboardViewModel;
import app.network.NetworkHelper;
import common.FormAction;

import java.util.Objects;

import pk.valletia.gov.pwdspu.view.activity.dashboard.DashboardActivity;
import pk.valletia.gov.pwdspu.view.bottomSheets.ConfirmationBottomSheet;

/**
 * The two fields are untyped. onConfirm expects a DashboardActivity and the drawer's View.
 */
public final class ActionCallback
        implements ConfirmationBottomSheet.ConfirmationListener {

    public final Object activity;

    public final Object view;

    public ActionCallback(Object activity, Object view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void onConfirm(String tag, boolean hasFile) {
        // Both casts fail with ClassCastException if the constructor was given other types. A null
        // activity passes the cast and is then stopped by requireNonNull.
        DashboardActivity dashboardActivity = (DashboardActivity) activity;
        View drawerView = (View) view;

        Objects.requireNonNull(dashboardActivity);
        if (hasFile) {
            dashboardActivity.openAndCloseDrawer(drawerView);
            dashboardActivity.showLoader();
            DashboardViewModel vm = dashboardActivity.viewModel;
            if (NetworkHelper.isNetworkConnected(vm.context)) {
                vm.repository.signOut(vm.responseData);
            } else {
                vm.action.setValue(FormAction.INTERNET_CONNECTION);
            }
        }
    }
}
