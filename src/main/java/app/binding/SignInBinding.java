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
     * Maps the layout ids of views that carry no binding expression to slots 6–10 of the bindings
     * array. Slot 0 is the root and slots 1–5 are the tagged inputs and check box.
     */
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();
    /**
     * Dirty bits: 1 username, 2 email, 4 password, 8 rememberMe, 16 cnic, 32 view model replaced,
     * 64 full rebind. Each LiveData bit matches the local field id used in
     * updateLiveDataRegistration and onFieldChange.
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
        // 11 is the total slot count: the root at 0, five bound views at 1–5 and five id-mapped
        // views at 6–10.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, null, viewIdIndexes));
    }

    // Views are looked up once and handed to the superclass constructor.
    private SignInBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // 5 is the number of observed LiveData fields (ids 0–4). Arguments follow the superclass
        // parameter order, not the slot order.
        super(bindingComponent, view, 5, (CustomTextView) bindings[10], (CustomTextView) bindings[9], (CheckBox) bindings[5], (CustomEditText) bindings[2], (CustomEditText) bindings[1], (CustomEditText) bindings[4], (CustomEditText) bindings[3], (ImageView) bindings[8], (LinearLayout) bindings[7], (LinearLayout) bindings[6]);
        // Marks everything dirty until invalidateAll below replaces it with 64, which still
        // matches every mask in executeBindings.
        this.pendingFlags = -1;
        ((AbstractFormBinding) this).checkBox.setTag(null);
        ((AbstractFormBinding) this).emailInput.setTag(((AbstractFormBinding) this).emailInput.getResources().getString(R.string.tag_email_sign_in));
        ((AbstractFormBinding) this).nameInput.setTag(((AbstractFormBinding) this).nameInput.getResources().getString(R.string.tag_cnic_sign_in));
        ((AbstractFormBinding) this).passwordInput.setTag(((AbstractFormBinding) this).passwordInput.getResources().getString(R.string.tag_password_sign_in));
        ((AbstractFormBinding) this).phoneInput.setTag(((AbstractFormBinding) this).phoneInput.getResources().getString(R.string.tag_username_sign_in));
        ((ScrollView) bindings[0]).setTag(null);
        // Lets the data-binding runtime find this binding from its root view. It is set before the
        // first rebind is requested.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        LiveData liveData;
        String str;
        LiveData liveData2;
        String str2;
        LiveData liveData3;
        boolean z;
        LiveData liveData4;
        String str3;
        LiveData liveData5;
        String str4;
        long j;
        // Take and clear the bits under the lock. A change reported during this pass then sets its
        // bit again and schedules another pass instead of being lost.
        synchronized (this) {
            j = this.pendingFlags;
            this.pendingFlags = 0;
        }
        AuthViewModel authViewModel = ((AbstractFormBinding) this).viewModel;
        // 127 is all seven bits. Each field mask is its own bit plus 32 and 64, so a new view
        // model or a full rebind refreshes every field. For example, 97 = 64 + 32 + 1 for
        // username.
        if ((127 & j) != 0) {
            if ((j & 97) != 0) {
                if (authViewModel != null) {
                    liveData3 = authViewModel.username;
                } else {
                    liveData3 = null;
                }
                // Moves the observer to the current LiveData. Registering null drops the old one
                // when the view model is null.
                updateLiveDataRegistration(0, liveData3);
                if (liveData3 != null) {
                    str = (String) liveData3.getValue();
                } else {
                    str = null;
                }
            } else {
                str = null;
            }
            if ((j & 98) != 0) {
                if (authViewModel != null) {
                    liveData2 = authViewModel.email;
                } else {
                    liveData2 = null;
                }
                updateLiveDataRegistration(1, liveData2);
                if (liveData2 != null) {
                    str2 = (String) liveData2.getValue();
                } else {
                    str2 = null;
                }
            } else {
                str2 = null;
            }
            if ((j & 100) != 0) {
                if (authViewModel != null) {
                    liveData = authViewModel.password;
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(2, liveData);
                if (liveData != null) {
                    str3 = (String) liveData.getValue();
                } else {
                    str3 = null;
                }
            } else {
                str3 = null;
            }
            if ((j & 104) != 0) {
                if (authViewModel != null) {
                    liveData4 = authViewModel.rememberMe;
                } else {
                    liveData4 = null;
                }
                updateLiveDataRegistration(3, liveData4);
                Boolean bool;
                if (liveData4 != null) {
                    bool = (Boolean) liveData4.getValue();
                } else {
                    bool = null;
                }
                // A missing or null rememberMe value leaves the box unchecked.
                z = bool == null ? false : bool.booleanValue();
            } else {
                z = false;
            }
            if ((j & 112) != 0) {
                if (authViewModel != null) {
                    liveData5 = authViewModel.cnic;
                } else {
                    liveData5 = null;
                }
                updateLiveDataRegistration(4, liveData5);
                if (liveData5 != null) {
                    str4 = (String) liveData5.getValue();
                } else {
                    str4 = null;
                }
            } else {
                str4 = null;
            }
        } else {
            str4 = null;
            str = null;
            str2 = null;
            str3 = null;
            z = false;
        }
        if ((104 & j) != 0) {
            CompoundButton compoundButton = ((AbstractFormBinding) this).checkBox;
            // Touching the box only when its state differs keeps checkedListener from writing the
            // same value straight back into rememberMe.
            if (compoundButton.isChecked() != z) {
                compoundButton.setChecked(z);
            }
        }
        // Listeners are attached only on a full rebind (bit 64), not on each value change.
        if ((64 & j) != 0) {
            CompoundButtonBindingAdapter.setListeners(((AbstractFormBinding) this).checkBox, null, this.checkedListener);
            // nameInput is bound to cnic in both directions, not to a name field.
            TextViewBindingAdapter.setTextWatcher(((AbstractFormBinding) this).nameInput, null, null, null, this.cnicListener);
            TextViewBindingAdapter.setTextWatcher(((AbstractFormBinding) this).emailInput, null, null, null, this.emailListener);
            TextViewBindingAdapter.setTextWatcher(((AbstractFormBinding) this).passwordInput, null, null, null, this.passwordListener);
            TextViewBindingAdapter.setTextWatcher(((AbstractFormBinding) this).phoneInput, null, null, null, this.usernameListener);
        }
        if ((j & 112) != 0) {
            TextViewBindingAdapter.setText(((AbstractFormBinding) this).nameInput, str4);
        }
        // Example: if only email changed, j is 2, and 2 & 98 is nonzero, so emailInput alone gets
        // new text.
        if ((j & 98) != 0) {
            TextViewBindingAdapter.setText(((AbstractFormBinding) this).emailInput, str2);
        }
        if ((j & 100) != 0) {
            TextViewBindingAdapter.setText(((AbstractFormBinding) this).passwordInput, str3);
        }
        if ((j & 97) != 0) {
            TextViewBindingAdapter.setText(((AbstractFormBinding) this).phoneInput, str);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        // i is the local field id (0 username … 4 cnic). Only whole-value changes (i2 == 0) set
        // the matching bit. Any other property id is ignored and returns false.
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        if (i != 4) {
                            return false;
                        }
                        if (i2 != 0) {
                            return false;
                        }
                        synchronized (this) {
                            this.pendingFlags |= 16;
                        }
                        return true;
                    } else if (i2 != 0) {
                        return false;
                    } else {
                        synchronized (this) {
                            this.pendingFlags |= 8;
                        }
                        return true;
                    }
                } else if (i2 != 0) {
                    return false;
                } else {
                    synchronized (this) {
                        this.pendingFlags |= 4;
                    }
                    return true;
                }
            } else if (i2 != 0) {
                return false;
            } else {
                synchronized (this) {
                    this.pendingFlags |= 2;
                }
                return true;
            }
        } else if (i2 != 0) {
            return false;
        } else {
            synchronized (this) {
                this.pendingFlags |= 1;
            }
            return true;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.pendingFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 64 alone is enough because every field mask includes it.
            this.pendingFlags = 64;
        }
        requestRebind();
    }

    @Override // app.binding.AbstractFormBinding
    public void setViewModel(AuthViewModel authViewModel) {
        ((AbstractFormBinding) this).viewModel = authViewModel;
        synchronized (this) {
            // Bit 32 makes the next pass reread every field from the new view model and move its
            // observers.
            this.pendingFlags |= 32;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    /**
     * Each inverse listener copies the view's current value into the matching view-model field.
     * With no view model, or a null field, the edit is dropped.
     */
    public InverseBindingListener emailListener = new InverseBindingListener() {

        @Override // androidx.databinding.InverseBindingListener
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(((AbstractFormBinding) SignInBinding.this).emailInput);
            AuthViewModel authViewModel = ((AbstractFormBinding) SignInBinding.this).viewModel;
            if (authViewModel != null) {
                MutableLiveData<String> mutableLiveData = authViewModel.email;
                if (mutableLiveData != null) {
                    mutableLiveData.setValue(textString);
                }
            }
        }
    };
    public InverseBindingListener checkedListener = new InverseBindingListener() {

        @Override // androidx.databinding.InverseBindingListener
        public void onChange() {
            boolean isChecked = ((AbstractFormBinding) SignInBinding.this).checkBox.isChecked();
            AuthViewModel authViewModel = ((AbstractFormBinding) SignInBinding.this).viewModel;
            if (authViewModel != null) {
                MutableLiveData<Boolean> mutableLiveData = authViewModel.rememberMe;
                if (mutableLiveData != null) {
                    mutableLiveData.setValue(Boolean.valueOf(isChecked));
                }
            }
        }
    };
    public InverseBindingListener cnicListener = new InverseBindingListener() {

        @Override // androidx.databinding.InverseBindingListener
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(((AbstractFormBinding) SignInBinding.this).nameInput);
            AuthViewModel authViewModel = ((AbstractFormBinding) SignInBinding.this).viewModel;
            if (authViewModel != null) {
                MutableLiveData<String> mutableLiveData = authViewModel.cnic;
                if (mutableLiveData != null) {
                    mutableLiveData.setValue(textString);
                }
            }
        }
    };
    public InverseBindingListener passwordListener = new InverseBindingListener() {

        @Override // androidx.databinding.InverseBindingListener
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(((AbstractFormBinding) SignInBinding.this).passwordInput);
            AuthViewModel authViewModel = ((AbstractFormBinding) SignInBinding.this).viewModel;
            if (authViewModel != null) {
                MutableLiveData<String> mutableLiveData = authViewModel.password;
                if (mutableLiveData != null) {
                    mutableLiveData.setValue(textString);
                }
            }
        }
    };
    public InverseBindingListener usernameListener = new InverseBindingListener() {

        @Override // androidx.databinding.InverseBindingListener
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(((AbstractFormBinding) SignInBinding.this).phoneInput);
            AuthViewModel authViewModel = ((AbstractFormBinding) SignInBinding.this).viewModel;
            if (authViewModel != null) {
                MutableLiveData<String> mutableLiveData = authViewModel.username;
                if (mutableLiveData != null) {
                    mutableLiveData.setValue(textString);
                }
            }
        }
    };
}
