/*
 * Declares the HTTP endpoints as a Retrofit interface. Each method returns a Call that does
 * nothing until it is executed or enqueued, and headers are passed per call through a HeaderMap.
 * Paths have no leading slash, so Retrofit resolves them against its base URL. Form calls send
 * their FieldMap as a URL-encoded body, and activity submissions go out as multipart bodies.
 */
package pk.valletia.gov.pwdspu.data.network.interfaces;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import pk.valletia.gov.pwdspu.data.network.api.response.ServerResponse;
import pk.valletia.gov.pwdspu.data.network.api.response.activites.GetActivitiesResponse;
import pk.valletia.gov.pwdspu.data.network.api.response.activityForm.ActivityFormResponse;
import pk.valletia.gov.pwdspu.data.network.api.response.advocacyActivities.AdvocacyActivitiesResponse;
import pk.valletia.gov.pwdspu.data.network.api.response.changePassword.ChangePasswordForForgetResponse;
import pk.valletia.gov.pwdspu.data.network.api.response.changePassword.VerifyCodeResponse;
import pk.valletia.gov.pwdspu.data.network.api.response.frequency.FrequencyResponse;
import pk.valletia.gov.pwdspu.data.network.api.response.signin.SignInResponse;
import pk.valletia.gov.pwdspu.data.network.api.response.state.StatesResponse;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit rejects a null key or value in a FieldMap or HeaderMap with IllegalArgumentException,
 * so every map entry must be set.
 */
public interface ApiService {

    // Authentication calls
    @FormUrlEncoded
    @POST("spu/login")
    Call<SignInResponse> signIn(@HeaderMap Map<String, String> headers, @FieldMap Map<String, Object> params);

    /**
     * This first recovery step gets back only the generic ServerResponse, with no typed payload.
     */
    @FormUrlEncoded
    @POST("spu/forget_password")
    Call<ServerResponse> forgetPassword(@HeaderMap Map<String, String> headers, @FieldMap Map<String, Object> params);

    /**
     * Checks the code that forget_password sent for username; the reply names the account whose
     * password may then be set through new_password.
     */
    @FormUrlEncoded
    @POST("spu/verify_code")
    Call<VerifyCodeResponse> verifyCode(@HeaderMap Map<String, String> headers, @FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("spu/new_password")
    Call<ChangePasswordForForgetResponse> changePasswordForForgot(@HeaderMap Map<String, String> headers, @FieldMap Map<String, Object> params);

    /**
     * Registration replies in the same SignInResponse shape as login, so the token and user are
     * read through getData in both cases.
     */
    @FormUrlEncoded
    @POST("spu/user_register")
    Call<SignInResponse> signUp(@HeaderMap Map<String, String> headers, @FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("spu/change_password")
    Call<SignInResponse> changePassword(@HeaderMap Map<String, String> headers, @FieldMap Map<String, Object> params);

    /**
     * Takes only headers, so the POST goes out with an empty body.
     */
    @POST("spu/logout")
    Call<ServerResponse> signOut(@HeaderMap Map<String, String> headers);

    @FormUrlEncoded
    @POST("kiosk/states")
    Call<StatesResponse> getProvinces(@HeaderMap Map<String, String> headers, @FieldMap Map<String, Object> params);


    /**
     * Retrofit leaves out a Query whose value is null, so passing a null fcmToken sends no
     * fcm_token parameter.
     */
    @GET("spu/get-frequencies")
    Call<FrequencyResponse> getFrequencies(@HeaderMap Map<String, String> headers, @Query("fcm_token") String fcmToken);

    /**
     * Either filter can be dropped the same way: a null performed or frequency removes that
     * parameter from the URL.
     */
    @GET("spu/get-activities")
    Call<GetActivitiesResponse> getActivites(@HeaderMap Map<String, String> headers, @Query("performed") String performed, @Query("frequency") String frequency);

    /**
     * Same endpoint as getActivites; the last argument is the page number.
     */
    @GET("spu/get-activities")
    Call<GetActivitiesResponse> getPerformedActivites(@HeaderMap Map<String, String> headers, @Query("performed") String performed, @Query("page") String page);

    @GET("advocacy/get-activities")
    Call<AdvocacyActivitiesResponse> getAdvocacyActivites(@HeaderMap Map<String, String> headers);

    /**
     * The id is put into the path URL-encoded, so a value of "7" requests spu/get-activity-form/7.
     */
    @GET("spu/get-activity-form/{id}")
    Call<ActivityFormResponse> getActivityForm(@HeaderMap Map<String, String> headers, @Path(value = "id") String activity_id);

    /**
     * Each RequestBody in the map becomes a part named by its key. The file parts already carry
     * their own names, which is why the List takes a bare Part annotation.
     */
    @Multipart
    @POST("spu/submit-activity-form/{id}")
    Call<ServerResponse> submitActivityWithRequestBody(
            @HeaderMap Map<String, String> headers,
            @Path(value = "id") String activity_id,
            @PartMap Map<String, RequestBody> requestBodyMap,
            @Part List<MultipartBody.Part> file_parts);

    /**
     * This overload hits the same endpoint without file parts, for forms that have only field
     * values.
     */
    @Multipart
    @POST("spu/submit-activity-form/{id}")
    Call<ServerResponse> submitActivityWithRequestBody(
            @HeaderMap Map<String, String> headers,
            @Path(value = "id") String activity_id,
            @PartMap Map<String, RequestBody> requestBodyMap);

    /**
     * Sends exactly one file part plus one text part named advocacy_activity_location_id.
     */
    @Multipart
    @POST("advocacy/submit-activity-form/{id}")
    Call<ServerResponse> submitAdvocacyActivityWithRequestBody(
            @HeaderMap Map<String, String> headers,
            @Path(value = "id") String activity_id,
            @Part MultipartBody.Part file_part,
            @Part("advocacy_activity_location_id") RequestBody requestBody);


    ////// Email support
    @FormUrlEncoded
    @POST("email-support")
    Call<ServerResponse> supportApi(@HeaderMap Map<String, String> headers, @FieldMap Map<String, Object> params);

    /**
     * Posted under login/ rather than spu/, with the device data in the FieldMap.
     */
    @FormUrlEncoded
    @POST("login/update_device")
    Call<ServerResponse> updateDeviceToken(@HeaderMap Map<String, String> headers, @FieldMap Map<String, Object> params);

}
