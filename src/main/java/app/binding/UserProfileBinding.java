/*
 * Abstract data binding for the user profile screen. It keeps the app version, e-mail and username
 * text views as public final fields, plus a public UserInfo reference for subclasses, and drops
 * the other views it receives. Subclasses implement setUser and setViewModel.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import app.profile.ProfileViewModel;
import pk.valletia.gov.pwdspu.data.database.table.UserInfo;
import pk.valletia.gov.pwdspu.utility.widget.CustomTextView;

public abstract class UserProfileBinding extends ViewDataBinding {

    /**
     * Starts null until a subclass's setUser stores a user. Subclass bindings read it when they
     * fill or write back the text views.
     */
    public UserInfo user;
    public UserProfileBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, ImageView ivUser,
                                 LinearLayout llAboutUs, LinearLayout llFaqs, LinearLayout llNotifications, LinearLayout llPrivacy,
                                 RelativeLayout rlProfile, RelativeLayout rlUser, CustomTextView tvAppVersion, CustomTextView tvEmail,
                                 CustomTextView tvUsername) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appVersionView = tvAppVersion;
        this.emailView = tvEmail;
        this.usernameView = tvUsername;
    }

    public static final int USER_PROFILE_FLAG = 0;
    public final CustomTextView appVersionView;
    public final CustomTextView emailView;
    public final CustomTextView usernameView;
    public abstract void setUser( UserInfo user);

    public abstract void setViewModel( ProfileViewModel viewModel);
}
