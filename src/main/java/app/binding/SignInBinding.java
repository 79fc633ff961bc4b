/*
 * Keeps the sign-in form and an AuthViewModel in step in both directions. Five LiveData values
 * (username, email, password, rememberMe, cnic) are observed under local field ids 0 to 4.
 * onFieldChange turns a change into a bit in pendingFlags, and executeBindings later takes and
 * clears those bits under the object lock, re-reads only the dirty values and writes them to their
 * views. Going the other way, the five InverseBindingListener fields, attached on a full rebind,
 * copy each edit or check-box toggle back into the matching MutableLiveData.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import auth.AuthViewModel;
import pk.valletia.gov.pwdspu.R;
import pk.valletia.gov.pwdspu.utility.widget.CustomEditText;
import pk.valletia.gov.pwdspu.utility.widget.CustomTextView;

@SuppressWarnings("unchecked")

public class SignInBinding extends AbstractFormBinding {
    /**
     * Maps the layout's view ids to slots 6 to 10 of the 11-slot array that mapBindings fills.
     * Slots 1 to 5 are not listed here, and the constructor reads slot 0 as the root ScrollView.
     */
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();
    /**
     * Dirty bits: 1 username, 2 email, 4 password, 8 rememberMe, 16 cnic, 32 view model replaced,
     * 64 full rebind. After construction, every read and write holds this object's monitor.
     */
    public long pendingFlags;

    static {
        viewIdIndexes.put(R.id.llLoginHeader, 6);
        viewIdIndexes.put(R.id.llLoginCredentials, 7);
        viewIdIndexes.put(R.id.iv_eye, 8);
        viewIdIndexes.put(R.id.btn_sign_in, 9);
        viewIdIndexes.put(R.id.btnForgotPassword, 10);
    }

    public SignInBinding(DataBindingComponent bindingComponent, View view) {
        // Asks mapBindings to collect 11 views from the inflated tree, using viewIdIndexes for
        // those found by id, then passes the array to the private constructor.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, null, viewIdIndexes));
    }

    // Views are looked up once and handed to the superclass constructor.
    private SignInBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 5 is the number of observable local fields, one for each LiveData that
        // executeBindings registers under ids 0 through 4.
        super(bindingComponent, view, 5, (CustomTextView) bindings[10], (CustomTextView) bindings[9], (CheckBox) bindings[5], (CustomEditText) bindings[2], (CustomEditText) bindings[1], (CustomEditText) bindings[4], (CustomEditText) bindings[3], (ImageView) bindings[8], (LinearLayout) bindings[7], (LinearLayout) bindings[6]);
        this.pendingFlags = -1;
        // The check box and the root scroll view lose their tags, while each of the four edit
        // texts gets a string resource as its tag.
        this.checkBox.setTag(null);
        this.emailInput.setTag(this.emailInput.getResources().getString(R.string.tag_email_sign_in));
        this.cnicInput.setTag(this.cnicInput.getResources().getString(R.string.tag_cnic_sign_in));
        this.passwordInput.setTag(this.passwordInput.getResources().getString(R.string.tag_password_sign_in));
        this.usernameInput.setTag(this.usernameInput.getResources().getString(R.string.tag_username_sign_in));
        ((ScrollView) bindings[0]).setTag(null);
        // Stores this binding on the root under R.id.dataBinding, where DataBindingUtil.getBinding
        // looks it up.
        view.setTag(R.id.dataBinding, this);
        // Replaces the initial -1 with 64 and schedules the first executeBindings, which attaches
        // the listeners and loads every value.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        LiveData passwordLiveData;
        String username;
        LiveData emailLiveData;
        String email;
        LiveData usernameLiveData;
        boolean rememberMe;
        LiveData rememberMeLiveData;
        String password;
        LiveData cnicLiveData;
        String cnic;
        long dirtyFlags;
        // Copying and clearing the flags under the lock means a change reported while the views
        // are being updated sets a fresh bit, which the next pass picks up instead of losing.
        synchronized (this) {
            dirtyFlags = this.pendingFlags;
            this.pendingFlags = 0;
        }
        // With a null view model every LiveData below is null, so each registration is dropped and
        // the fields receive null text and an unchecked box.
        AuthViewModel authViewModel = this.viewModel;
        // 127 covers bits 0 to 6, so this block runs when anything is dirty. Each mask below is
        // one value's own bit plus 32 and 64. For example, 104 is 8 + 32 + 64, so rememberMe
        // reloads when it changes, when the view model is replaced, or on a full rebind.
        if ((127 & dirtyFlags) != 0) {
            if ((dirtyFlags & 97) != 0) {
                if (authViewModel != null) {
                    usernameLiveData = authViewModel.username;
                } else {
                    usernameLiveData = null;
                }
                // Registering under id 0 makes a later change of this LiveData arrive as
                // onFieldChange with localFieldId 0. Passing null drops any earlier observer for
                // that id.
                updateLiveDataRegistration(0, usernameLiveData);
                if (usernameLiveData != null) {
                    username = (String) usernameLiveData.getValue();
                } else {
                    username = null;
                }
            } else {
                username = null;
            }
            if ((dirtyFlags & 98) != 0) {
                if (authViewModel != null) {
                    emailLiveData = authViewModel.email;
                } else {
                    emailLiveData = null;
                }
                updateLiveDataRegistration(1, emailLiveData);
                if (emailLiveData != null) {
                    email = (String) emailLiveData.getValue();
                } else {
                    email = null;
                }
            } else {
                email = null;
            }
            if ((dirtyFlags & 100) != 0) {
                if (authViewModel != null) {
                    passwordLiveData = authViewModel.password;
                } else {
                    passwordLiveData = null;
                }
                updateLiveDataRegistration(2, passwordLiveData);
                if (passwordLiveData != null) {
                    password = (String) passwordLiveData.getValue();
                } else {
                    password = null;
                }
            } else {
                password = null;
            }
            if ((dirtyFlags & 104) != 0) {
                if (authViewModel != null) {
                    rememberMeLiveData = authViewModel.rememberMe;
                } else {
                    rememberMeLiveData = null;
                }
                updateLiveDataRegistration(3, rememberMeLiveData);
                Boolean rememberMeValue;
                if (rememberMeLiveData != null) {
                    rememberMeValue = (Boolean) rememberMeLiveData.getValue();
                } else {
                    rememberMeValue = null;
                }
                // A missing LiveData or a null value counts as unchecked.
                rememberMe = rememberMeValue == null ? false : rememberMeValue.booleanValue();
            } else {
                rememberMe = false;
            }
            if ((dirtyFlags & 112) != 0) {
                if (authViewModel != null) {
                    cnicLiveData = authViewModel.cnic;
                } else {
                    cnicLiveData = null;
                }
                updateLiveDataRegistration(4, cnicLiveData);
                if (cnicLiveData != null) {
                    cnic = (String) cnicLiveData.getValue();
                } else {
                    cnic = null;
                }
            } else {
                cnic = null;
            }
        } else {
            cnic = null;
            username = null;
            email = null;
            password = null;
            rememberMe = false;
        }
        if ((104 & dirtyFlags) != 0) {
            CompoundButton compoundButton = this.checkBox;
            // The box is touched only when its state differs from the LiveData value.
            if (compoundButton.isChecked() != rememberMe) {
                compoundButton.setChecked(rememberMe);
            }
        }
        // Bit 64 comes only from invalidateAll. The text watchers and the check-box listener are
        // therefore attached on the first pass and after any later invalidateAll, not on ordinary
        // value changes.
        if ((64 & dirtyFlags) != 0) {
            CompoundButtonBindingAdapter.setListeners(this.checkBox, null, this.checkedListener);
            TextViewBindingAdapter.setTextWatcher(this.cnicInput, null, null, null, this.cnicListener);
            TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, null, this.emailListener);
            TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, null, null, this.passwordListener);
            TextViewBindingAdapter.setTextWatcher(this.usernameInput, null, null, null, this.usernameListener);
        }
        // TextViewBindingAdapter.setText returns early when the text is unchanged. So when a
        // listener's own write comes back through onFieldChange, the field the user is typing in
        // is not rewritten.
        if ((dirtyFlags & 112) != 0) {
            TextViewBindingAdapter.setText(this.cnicInput, cnic);
        }
        // Example: if only email changed, dirtyFlags is 2, and 2 & 98 is nonzero, so emailInput alone gets
        // new text.
        if ((dirtyFlags & 98) != 0) {
            TextViewBindingAdapter.setText(this.emailInput, email);
        }
        if ((dirtyFlags & 100) != 0) {
            TextViewBindingAdapter.setText(this.passwordInput, password);
        }
        // Example: after setViewModel, dirtyFlags is 32, and 32 & 97 is nonzero, so username is
        // re-read and written, and so are the other four values.
        if ((dirtyFlags & 97) != 0) {
            TextViewBindingAdapter.setText(this.usernameInput, username);
        }
    }

    /**
     * Accepts no variable id and always returns false. The view model arrives only through
     * setViewModel.
     */
    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * Returning true makes ViewDataBinding request a rebind. Returning false means the change
     * needs no view update.
     */
    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the local field id (0 username … 4 cnic). Only whole-value changes (fieldId == 0) set
        // the matching bit. Any other property id is ignored and returns false.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        if (localFieldId != 4) {
                            return false;
                        }
                        if (fieldId != 0) {
                            return false;
                        }
                        // Bits are ORed in under the same lock that executeBindings takes for its
                        // snapshot, so changes arriving in between accumulate.
                        synchronized (this) {
                            this.pendingFlags |= 16;
                        }
                        return true;
                    } else if (fieldId != 0) {
                        return false;
                    } else {
                        synchronized (this) {
                            this.pendingFlags |= 8;
                        }
                        return true;
                    }
                } else if (fieldId != 0) {
                    return false;
                } else {
                    synchronized (this) {
                        this.pendingFlags |= 4;
                    }
                    return true;
                }
            } else if (fieldId != 0) {
                return false;
            } else {
                synchronized (this) {
                    this.pendingFlags |= 2;
                }
                return true;
            }
        } else if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.pendingFlags |= 1;
            }
            return true;
        }
    }

    /**
     * True while any bit is set, for example between a setViewModel or field change and the next
     * executeBindings.
     */
    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.pendingFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        // Plain assignment is enough here because 64 by itself satisfies every mask in
        // executeBindings.
        synchronized (this) {
            this.pendingFlags = 64;
        }
        requestRebind();
    }

    /**
     * Bit 32 makes the next pass reload all five values and move their observers to the new model,
     * which may be null. requestRebind schedules executeBindings rather than running it now.
     */
    @Override // app.binding.AbstractFormBinding
    public void setViewModel(AuthViewModel authViewModel) {
        this.viewModel = authViewModel;
        synchronized (this) {
            this.pendingFlags |= 32;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    /**
     * Runs on each text change in emailInput and copies the text into authViewModel.email, doing
     * nothing if the view model or that LiveData is null. The write comes back as onFieldChange
     * with id 1, which sets bit 2, and the following setText sees unchanged text.
     */
    public InverseBindingListener emailListener = new InverseBindingListener() {

        @Override // androidx.databinding.InverseBindingListener
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(SignInBinding.this.emailInput);
            AuthViewModel authViewModel = SignInBinding.this.viewModel;
            if (authViewModel != null) {
                MutableLiveData<String> mutableLiveData = authViewModel.email;
                if (mutableLiveData != null) {
                    mutableLiveData.setValue(textString);
                }
            }
        }
    };
    /**
     * Copies the checked state into rememberMe on every toggle, including one caused by setChecked
     * in executeBindings.
     */
    public InverseBindingListener checkedListener = new InverseBindingListener() {

        @Override // androidx.databinding.InverseBindingListener
        public void onChange() {
            boolean isChecked = SignInBinding.this.checkBox.isChecked();
            AuthViewModel authViewModel = SignInBinding.this.viewModel;
            if (authViewModel != null) {
                MutableLiveData<Boolean> mutableLiveData = authViewModel.rememberMe;
                if (mutableLiveData != null) {
                    mutableLiveData.setValue(Boolean.valueOf(isChecked));
                }
            }
        }
    };
    /**
     * Same pattern as emailListener, for cnicInput and authViewModel.cnic.
     */
    public InverseBindingListener cnicListener = new InverseBindingListener() {

        @Override // androidx.databinding.InverseBindingListener
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(SignInBinding.this.cnicInput);
            AuthViewModel authViewModel = SignInBinding.this.viewModel;
            if (authViewModel != null) {
                MutableLiveData<String> mutableLiveData = authViewModel.cnic;
                if (mutableLiveData != null) {
                    mutableLiveData.setValue(textString);
                }
            }
        }
    };
    /**
     * Same pattern as emailListener, for passwordInput and authViewModel.password.
     */
    public InverseBindingListener passwordListener = new InverseBindingListener() {

        @Override // androidx.databinding.InverseBindingListener
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(SignInBinding.this.passwordInput);
            AuthViewModel authViewModel = SignInBinding.this.viewModel;
            if (authViewModel != null) {
                MutableLiveData<String> mutableLiveData = authViewModel.password;
                if (mutableLiveData != null) {
                    mutableLiveData.setValue(textString);
                }
            }
        }
    };
    /**
     * Same pattern as emailListener, for usernameInput and authViewModel.username.
     */
    public InverseBindingListener usernameListener = new InverseBindingListener() {

        @Override // androidx.databinding.InverseBindingListener
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(SignInBinding.this.usernameInput);
            AuthViewModel authViewModel = SignInBinding.this.viewModel;
            if (authViewModel != null) {
                MutableLiveData<String> mutableLiveData = authViewModel.username;
                if (mutableLiveData != null) {
                    mutableLiveData.setValue(textString);
                }
            }
        }
    };
}
