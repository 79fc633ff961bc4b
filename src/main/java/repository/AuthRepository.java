package repository;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import app.network.NetworkHelper;
import app.network.ServerResponseCallback;
import pk.valletia.gov.pwdspu.data.database.DbManager;
import pk.valletia.gov.pwdspu.data.database.table.UserInfo;
import pk.valletia.gov.pwdspu.data.network.api.response.ServerResponse;
import pk.valletia.gov.pwdspu.data.network.interfaces.ApiService;
import pk.valletia.gov.pwdspu.data.network.interfaces.ServerConnectListener;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import session.SessionStore;

/**
 * The screens' access to the backend. A request's reply goes to the LiveData the caller points
 * responseData (the reply) and messageData (its message) at; a failure's message goes to
 * errorData, or to messageData when no errorData is set.
 */
public class AuthRepository implements ServerConnectListener {
    private static ApiService service;
    public final Application application;
    public ApiService apiService;
    public Object tag;
    public MutableLiveData responseData;
    public MutableLiveData<String> messageData;
    public MutableLiveData<String> errorData;

    public AuthRepository(Application application) {
        this.application = application;
        apiService = apiService();
    }

    /**
     * One Retrofit client on the base URL from native-lib. Replies are delivered on the main
     * thread.
     */
    private static synchronized ApiService apiService() {
        if (service == null) {
            Handler main = new Handler(Looper.getMainLooper());
            service = new Retrofit.Builder()
                    .baseUrl(NetworkHelper.baseUrl)
                    .callbackExecutor(main::post)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(ApiService.class);
        }
        return service;
    }

    @Override
    public void onSuccess(ServerResponse serverResponse) {
        if (responseData != null)
            responseData.setValue(serverResponse);
        if (messageData != null)
            messageData.setValue(serverResponse.getMessage());
    }

    @Override
    public void onError(ServerResponse serverResponse) {
        if (errorData != null)
            errorData.setValue(serverResponse.getMessage());
        else if (messageData != null)
            messageData.setValue(serverResponse.getMessage());
        else if (responseData != null)
            responseData.setValue(serverResponse);
    }

    /**
     * Keeps the signed-in user in the database and the session. Called off the main thread.
     */
    public void saveUser(UserInfo user) {
        DbManager.getDatabase(application).getUserInfoDao().insert(user);
        SessionStore.setUser(user);
    }

    /**
     * Signs out on the server; the reply goes to target.
     */
    public void signOut(MutableLiveData<ServerResponse> target) {
        responseData = target;
        apiService.signOut(NetworkHelper.getRequestHeaders(true)).enqueue(new ServerResponseCallback<>(this, 10002));
    }
}
