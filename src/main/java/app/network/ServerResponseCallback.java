/*
 * Turns each Retrofit reply into one listener call. A successful reply with a body is cast to
 * ServerResponse and routed by its status code. An HTTP error or an empty body becomes a failure
 * carrying the HTTP code. A transport failure becomes a failure with code -1. Every dialog needs
 * BaseApplication.instance.currentActivity to be set at the moment the reply arrives.
 */
package app.network;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import common.ExitDialogListener;
import common.LogoutDialogListener;
import common.OpenStoreCallback;

import java.io.IOException;

import pk.valletia.gov.pwdspu.R;
import pk.valletia.gov.pwdspu.data.network.api.response.ServerResponse;
import pk.valletia.gov.pwdspu.data.network.interfaces.ServerConnectListener;
import pk.valletia.gov.pwdspu.view.activity.base.BaseApplication;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.afollestad.materialdialogs.MaterialDialog;

/**
 * Adapts Retrofit callbacks to ServerConnectListener and stamps every result with requestCode so
 * one listener can tell its requests apart. Only ordinary successes reach onSuccess; for 401, 601
 * and 2000 this class shows a dialog, then hands the reply to onError so the screen hides its loader.
 */
public class ServerResponseCallback<T> implements Callback<T> {
    public ServerConnectListener listener;
    public int requestCode;

    public ServerResponseCallback(ServerConnectListener listener, int requestCode) {
        this.listener = listener;
        this.requestCode = requestCode;
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        // A cancelled call returns without notifying the listener, so the screen gets neither
        // onSuccess nor onError.
        if (call.isCanceled())
            return;
        if (response.isSuccessful() && response.body() != null) {
            // The cast requires T to be a ServerResponse type; any other body type throws
            // ClassCastException here.
            final ServerResponse serverResponse = (ServerResponse) response.body();
            serverResponse.setRequestCode(requestCode);
            // A missing status code is treated as 200. This sends the reply to onSuccess and keeps
            // the comparisons below from unboxing null.
            if (serverResponse.getStatusCode() == null)
                serverResponse.setStatusCode(200);
            if (serverResponse.getStatusCode() == 401) {
                // Ask the user to log in again
                String errorMessage = serverResponse.getMessage();
                Activity activity = BaseApplication.instance.currentActivity;
                // With no current activity the dialog is skipped, so the response is dropped
                // by the prompt alone: the listener below still hears of it.
                if (activity != null) {
                    AlertDialog dialog = new AlertDialog.Builder(activity).create();
                    dialog.setMessage(errorMessage);
                    dialog.setCancelable(false);
                    dialog.setButton(DialogInterface.BUTTON_POSITIVE, "Login", new LogoutDialogListener());

                    dialog.show();
                }
                listener.onError(serverResponse);
            } else if (serverResponse.getStatusCode() == 601) {
                // Marked failed, as the listener hears of it through onError.
                serverResponse.setStatus(false);
                serverResponse.setSuccess(false);
                String errorMessage = serverResponse.getMessage();
                Activity activity = BaseApplication.instance.currentActivity;
                if (activity != null) {
                    AlertDialog dialog = new AlertDialog.Builder(activity).create();
                    dialog.setMessage(errorMessage);
                    dialog.setCancelable(false);
                    dialog.setButton(DialogInterface.BUTTON_POSITIVE, "OK", new ExitDialogListener());

                    dialog.show();
                }
                listener.onError(serverResponse);
            } else if (serverResponse.getStatusCode() == 2000) {
                // Non-dismissable prompt to update the app
                final Activity activity = BaseApplication.instance.currentActivity;
                // As with the other dialogs, no current activity means no update prompt, but
                // onError below still runs.
                if (activity != null) {
                    new MaterialDialog.Builder(activity)
                            .content("New version of mobile application is available. Please update")
                            .cancelable(false)
                            .positiveText("Update")
                            .positiveColor(BaseApplication.getAppResources().getColor(R.color.colorPrimary))
                            .callback(new OpenStoreCallback())
                            .build().show();
                }
                listener.onError(serverResponse);
            } else {
                listener.onSuccess(serverResponse);
            }
        } else {
            // This covers a non-2xx reply and a 2xx reply with no body. For example, a 500 reply
            // reaches onError with code 500 and the status line message.
            sendFailure(response.raw().message(), response.code());
        }
    }

    /**
     * Builds a new ServerResponse, so only code, status, message and requestCode are set; the
     * status code field stays unset here.
     */
    public void sendFailure(String message, int code) {
        final ServerResponse serverResponse = new ServerResponse();
        serverResponse.setRequestCode(requestCode);
        serverResponse.setCode(code);
        serverResponse.setStatus(false);
        serverResponse.setMessage(message);
        listener.onError(serverResponse);
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        final ServerResponse serverResponse = new ServerResponse();
        serverResponse.setRequestCode(requestCode);
        serverResponse.setThrowable(t);
        // IOException gets the fixed connection text. Any other throwable passes on its localized
        // message, which can be null.
        serverResponse.setMessage(t instanceof IOException ?
                "No network available, please check your WiFi or data connection" :
                t.getLocalizedMessage());
        serverResponse.setStatus(false);
        // Code -1 marks that no HTTP reply was received, unlike sendFailure, which passes the real
        // HTTP status.
        serverResponse.setCode(-1);
        listener.onError(serverResponse);
    }
}
