package app.callback;

import android.view.View;

import app.dashboard.DashboardViewModel;
import app.dispatch.ScheduleCallback;
import app.network.NetworkHelper;
import app.report.ReportParser;
import app.reporting.SendResult;
import app.sender.ReportSender;
import app.sync.SyncGuard;
import app.tasks.TaskCompletion;
import app.upload.TaskManager;
import common.FormAction;

import java.util.Objects;

import pk.valletia.gov.pwdspu.view.activity.dashboard.DashboardActivity;
import pk.valletia.gov.pwdspu.view.bottomSheets.ConfirmationBottomSheet;

/**
 * The two fields are untyped. Their real types depend on which interface method the instance is
 * used through.
 */
public final class ActionCallback
        implements SyncGuard.ResultListener, ScheduleCallback, ConfirmationBottomSheet.ConfirmationListener {

    public final Object activity;

    public final Object view;

    public ActionCallback(Object activity, Object view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void onConfirm(String tag, boolean hasFile) {
        DashboardActivity dashboardActivity = (DashboardActivity) activity;
        View drawerView = (View) view;
        int defaultValue = DashboardActivity.DEFAULT_VALUE;

        Objects.requireNonNull(dashboardActivity);
        // Acts only when hasFile is true. Both the drawer toggle and the loader come before the
        // network check.
        if (hasFile) {
            dashboardActivity.openAndCloseDrawer(drawerView);
            dashboardActivity.showLoader();
            DashboardViewModel vm = dashboardActivity.viewModel;
            if (NetworkHelper.isNetworkConnected(vm.context)) {
                vm.repository.request(vm.responseData);
            } else {
                vm.action.j(FormAction.INTERNET_CONNECTION);
            }
        }
    }

    @Override
    public void onComplete(Exception exc) {
        TaskCompletion taskCompletionSource = (TaskCompletion) activity;
        SendResult result = (SendResult) view;
        ReportParser pacerLog = ReportSender.REPORT_PARSER;
        // A non-null exception takes precedence, and the result is set only on success.
        if (exc != null) {
            taskCompletionSource.setError(exc);
        } else {
            taskCompletionSource.setResult(result);
        }
    }


    @Override
    public Object execute() {
        TaskManager concurrentTaskManager = (TaskManager) activity;
        Iterable iterable = (Iterable) view;
        // Hands every element to the store and returns no value.
        concurrentTaskManager.store.handleAll(iterable);
        return null;
    }
}
