package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.profile.ProfileViewModel;
import pk.valletia.gov.pwdspu.R;
import pk.valletia.gov.pwdspu.data.database.table.UserInfo;
import pk.valletia.gov.pwdspu.utility.widget.CustomTextView;

public class EditProfileBindingImpl extends UserProfileBinding  {

    /**
     * Slots 3 to 11 are found by id. Slots 1 and 2 (username and e-mail views) and the root at
     * slot 0 have no entry, in an array of size 12.
     */
    public static final SparseIntArray sparseIds;
    // Writes the edited e-mail text back to the bound user.
    public InverseBindingListener emailListener = new InverseBindingListener() {
        @Override
        public void onChange() {

            String email = TextViewBindingAdapter.getTextString(emailView);
            UserInfo user = EditProfileBindingImpl.this.user;
            // Text changes made while no user is set are dropped.
            boolean userNotNull = user != null;
            if (userNotNull) {
                user.setEmail(email);
            }
        }
    };
    // Writes the edited username text back to the bound user.
    public InverseBindingListener usernameListener = new InverseBindingListener() {
        @Override
        public void onChange() {

            String username = TextViewBindingAdapter.getTextString(usernameView);
            UserInfo user = EditProfileBindingImpl.this.user;
            boolean userNotNull = user != null;
            if (userNotNull) {
                user.setUsername(username);
            }
        }
    };
    public long dirtyFlags = -1L;

    static {
        sparseIds = new SparseIntArray();
        sparseIds.put(R.id.iv_back, 3);
        sparseIds.put(R.id.rl_profile, 4);
        sparseIds.put(R.id.rl_user, 5);
        sparseIds.put(R.id.iv_user, 6);
        sparseIds.put(R.id.ll_notifications, 7);
        sparseIds.put(R.id.ll_faqs, 8);
        sparseIds.put(R.id.ll_about_us, 9);
        sparseIds.put(R.id.ll_privacy, 10);
        sparseIds.put(R.id.tv_app_version, 11);
    }

    public EditProfileBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sparseIds));
    }

    private EditProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // A local field count of 1 gives slot 0 to the user, and onFieldChange() handles it.
        super(bindingComponent, root, 1, (ImageView) objects[3], (ImageView) objects[6], (LinearLayout) objects[9], (LinearLayout) objects[8],
                (LinearLayout) objects[7], (LinearLayout) objects[10], (RelativeLayout) objects[4], (RelativeLayout) objects[5],
                (CustomTextView) objects[11], (CustomTextView) objects[2], (CustomTextView) objects[1]);
        ((ScrollView) objects[0]).setTag(null);
        this.emailView.setTag(null);
        this.usernameView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // For field 0, fieldId 0 sets bit 1 and fieldId 5 sets bit 4. Any other fieldId or field
        // returns false, so no rebind is requested.
        boolean rebind = false;
        switch (localFieldId) {
            case 0:
                UserInfo user = (UserInfo) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1L;
                    }
                    rebind = true;
                } else if (fieldId == 5) {
                    synchronized (this) {
                        this.dirtyFlags |= 4L;
                    }
                    rebind = true;
                }
                return rebind;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 marks the initial bind. In executeBindings() it fills both texts and attaches
            // the text watchers.
            this.dirtyFlags = 8L;
        }
        this.requestRebind();
    }

    @Override
    public void setViewModel(ProfileViewModel viewModel) {

    }

    @Override
    public void setUser(UserInfo user) {
        this.updateRegistration(0, user);
        this.user = user;


        // Bit 1 requests that both texts be refreshed from the new user.
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(4);
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirty;
        String username = null;
        String email = null;

        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        UserInfo user = this.user;
        // Mask 13 covers bits 1, 4 and 8: new user, fieldId-5 change, initial bind. Any of these
        // re-reads the username.
        long bindNameOrEmail = dirty & 13L;
        if (bindNameOrEmail != 0L) {
            // The e-mail is read only under mask 9 (bits 1 and 8). For example, dirty 4 gives
            // 4&13=4 but 4&9=0, so only the username text updates.
            boolean bindEmail = (dirty & 9L) != 0L && user != null;
            if (bindEmail) {
                email = user.getEmail();
            }
            if (user != null) {
                username = user.getUsername();
            }
        }
        // If no user is set, email stays null and null is written.
        if ((dirty & 9L) != 0L) {
            TextViewBindingAdapter.setText(this.emailView, email);
        }
        // The text watchers are attached only on the initial bind.
        if ((dirty & 8L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.emailView, null, null, null, this.emailListener);
            TextViewBindingAdapter.setTextWatcher(this.usernameView, null, null, null, this.usernameListener);
        }

        // With a null user, username stays null and null is written to the username view.
        if (bindNameOrEmail != 0L) {
            TextViewBindingAdapter.setText(this.usernameView, username);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }
}
