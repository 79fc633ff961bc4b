/*
 * Rebuilds the support activity's module list from the R.array.support_modules string resource and
 * binds it to the spModule spinner through a new ItemAdapter. It writes straight into the
 * activity's moduleItems, moduleAdapter and binding, so the binding must exist before load is
 * called.
 */
package support;

import android.content.Context;

import pk.valletia.gov.pwdspu.R;
import pk.valletia.gov.pwdspu.data.network.api.response.support.ModuleItem;
import pk.valletia.gov.pwdspu.view.activity.emailSupport.SupportActivity;
import util.ItemAdapter;

/**
 * Fills the support screen's module spinner: a prompt first, then the app's modules, numbered
 * from 1.
 */
public class SupportLoader {
    public final Context context;
    public final SupportActivity activity;

    public SupportLoader(Context context, SupportActivity activity) {
        this.context = context;
        this.activity = activity;
    }

    public void load() {
        String[] modules = context.getResources().getStringArray(R.array.support_modules);
        // Clearing first keeps a second load from adding the entries twice.
        activity.moduleItems.clear();
        // The prompt takes id 0, so with resource entries {A, B} the items read prompt=0, A=1,
        // B=2.
        activity.moduleItems.add(new ModuleItem("Select Module", 0));
        for (int i = 0; i < modules.length; i++)
            activity.moduleItems.add(new ModuleItem(modules[i], i + 1));
        activity.moduleAdapter = new ItemAdapter<>(context, activity.moduleItems);
        activity.binding.spModule.setAdapter(activity.moduleAdapter);
    }
}
