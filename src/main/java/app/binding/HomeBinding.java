/*
 * Binds the home screen layout and handles two taps: the notification icon opens
 * NotificationActivity, and the dial icon starts a dial intent. The constructor maps thirteen
 * slots, passes eleven views to HomeBindingBase, keeps slot 1 as ivNotification, and creates
 * ClickHandler listeners with ids 1 and 2. executeBindings attaches both listeners after
 * invalidateAll(). onClick reads homeFragment when a tap arrives, and either tap does nothing
 * while it is null.
 */
package app.binding;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Toast;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.ClickHandler;
import common.AppUtils;
import navigation.Navigator;
import pk.valletia.gov.pwdspu.R;
import pk.valletia.gov.pwdspu.utility.widget.AutoScrollRecyclerView;
import pk.valletia.gov.pwdspu.utility.widget.CustomTextView;
import pk.valletia.gov.pwdspu.view.activity.base.BaseApplication;
import pk.valletia.gov.pwdspu.view.activity.notification.NotificationActivity;
import pk.valletia.gov.pwdspu.view.fragment.home.HomeFragment;

public class HomeBinding extends HomeBindingBase implements ClickHandler.ClickCallback{

    /**
     * Bit 0x1 is set when homeFragment is assigned, and bit 0x2 by invalidateAll(). All bits start
     * set.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    public static final SparseIntArray VIEW_INDEX_MAP = new SparseIntArray();
    static {
        // Slots 1 (ivNotification) and 2 (dialIcon) have no id entry, and slot 0 is the root
        // ScrollView. The array size 13 covers 0–12.
        VIEW_INDEX_MAP.put(R.id.rl_data, 3);
        VIEW_INDEX_MAP.put(R.id.loader, 4);
        VIEW_INDEX_MAP.put(R.id.recyclerView, 5);
        VIEW_INDEX_MAP.put(R.id.tv_no_data, 6);
        VIEW_INDEX_MAP.put(R.id.rl_news, 7);
        VIEW_INDEX_MAP.put(R.id.tv_title, 8);
        VIEW_INDEX_MAP.put(R.id.tv_view_all, 9);
        VIEW_INDEX_MAP.put(R.id.loader_news, 10);
        VIEW_INDEX_MAP.put(R.id.recyclerview_news, 11);
        VIEW_INDEX_MAP.put(R.id.tv_no_data_news, 12);
    }

    /**
     * This field is kept here rather than in HomeBindingBase. It is the target of the notification
     * tap and receives the id 1 listener.
     */
    public final ImageView ivNotification;

    public HomeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, VIEW_INDEX_MAP));
    }

    private HomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[2] becomes the base's dialIcon, which receives the dial listener in
        // executeBindings().
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (ProgressBar) bindings[4]
                , (ProgressBar) bindings[10]
                , (RecyclerView) bindings[5]
                , (AutoScrollRecyclerView) bindings[11]
                , (RelativeLayout) bindings[3]
                , (RelativeLayout) bindings[7]
                , (CustomTextView) bindings[6]
                , (CustomTextView) bindings[12]
                , (CustomTextView) bindings[8]
                , (CustomTextView) bindings[9]
        );
        this.dialIcon.setTag(null);
        ((ScrollView) bindings[0]).setTag(null);
        this.ivNotification = (ImageView) bindings[1];
        this.ivNotification.setTag(null);
        root.setTag(R.id.dataBinding, this);
       // Id 1 is the notification tap and id 2 is the dial tap, and the cases in onClick must keep
       // these numbers.
       notificationClickListener = new ClickHandler(this, 1);
       dialClickListener = new ClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0x0L;
        }
        // Listeners attach only on the pass after invalidateAll(). They read homeFragment at click
        // time, so setHomeFragment alone does not re-attach them.
        if ((dirtyFlags & 0x2L) != 0) {
            this.dialIcon.setOnClickListener(dialClickListener);
            this.ivNotification.setOnClickListener(notificationClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return false;
        }
        return false;
    }

    /**
     * Sets bit 0x1, notifies property id 1 and schedules a rebind. Only bit 0x2 attaches
     * listeners, so the pass that follows does no view work.
     */
    @Override
    public void setHomeFragment(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
        notifyPropertyChanged(1);
        requestRebind();
    }

    public final View.OnClickListener notificationClickListener;


    public final View.OnClickListener dialClickListener;


    @Override
    public final void onClick(int sourceId, View view) {
        // An id other than 1 or 2 falls through the switch and the tap is ignored.
        switch(sourceId) {
            case 1:
                HomeFragment homeFragment1 = homeFragment;
                if ((homeFragment1) != null) {
                    // Navigation uses the activity that BaseApplication reports as current, not
                    // the fragment's own activity. The fragment only has to be non-null, and when
                    // no current activity is set the tap is dropped.
                    Activity currentActivity = BaseApplication.instance.currentActivity;
                    if (currentActivity != null) {
                        Navigator.navigate(currentActivity, NotificationActivity.class, false);
                    }
                }break;
            case 2:
                // The local is typed as Fragment because only startActivity and getContext are
                // used.
                Fragment homeFragment2 = homeFragment;
                if ((homeFragment2) != null) {
                    try {
                        // ACTION_DIAL opens the dialer with the number from the tel: URI already
                        // filled in, but it does not place the call.
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        intent.setData(Uri.parse("tel:15"));
                        homeFragment2.startActivity(intent);
                    } catch (Exception e) {
                        // The custom toast is used while the application instance exists.
                        // Otherwise a plain Toast is shown using the fragment's context.
                        if (BaseApplication.instance != null) {
                            AppUtils.showCustomToast("No dialer found");
                        } else {
                            Toast.makeText(homeFragment2.getContext(), "No dialer found", Toast.LENGTH_SHORT).show();
                        }
                    }
                }break;
        }
    }
}
