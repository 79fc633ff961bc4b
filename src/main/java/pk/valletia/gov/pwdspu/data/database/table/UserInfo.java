package pk.valletia.gov.pwdspu.data.database.table;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The signed-in user, as sent inside the sign-in reply and stored in table_user_info. The profile
 * binding observes it, so a changed username is announced to the bound views.
 */
public class UserInfo extends BaseObservable implements Serializable {

    @SerializedName("user_id")
    @Expose
    private String userId;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("username")
    @Expose
    private String username;
    @SerializedName("user_type")
    @Expose
    private String userType;

    public UserInfo() {
    }

    public String getEmail() {
        return email;
    }

    public String getName() {
        return name;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserType() {
        return userType;
    }

    @Bindable
    public String getUsername() {
        return username;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    /**
     * 5 is the username property id, on which EditProfileBindingImpl re-reads the username text.
     */
    public void setUsername(String username) {
        this.username = username;
        notifyPropertyChanged(5);
    }
}
