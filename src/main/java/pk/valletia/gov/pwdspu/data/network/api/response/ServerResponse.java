/*
 * Holds the generic reply Gson reads from the server: status and success flags, numeric
 * status_code and code, a message, and an errors value of any JSON shape. requestCode and
 * throwable carry no JSON key annotation. throwable is transient, so neither Gson nor Java
 * serialization keeps it.
 */
package pk.valletia.gov.pwdspu.data.network.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.HashMap;

public class ServerResponse implements Serializable {
    /**
     * Both flags start false through the implicit no-argument constructor, so a reply without
     * status or success reads as false.
     */
    @SerializedName("status")
    @Expose
    private Boolean status = false;
    @SerializedName("status_code")
    @Expose
    private Integer statusCode;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("code")
    @Expose
    private Integer code;
    /**
     * Declared as Object, so Gson stores whatever JSON it finds here, whether a map, list, string
     * or number, while setErrors only accepts a HashMap.
     */
    @SerializedName("errors")
    @Expose
    private Object errors;
    @SerializedName("success")
    @Expose
    private Boolean success = false;

    private int requestCode;
    private transient Throwable throwable;

    /**
     * Unboxes code, so it throws NullPointerException when the reply had no code and setCode was
     * never called.
     */
    public int getCode() {
        return code;
    }

    public Object getErrors() {
        return errors;
    }

    public String getMessage() {
        return message;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public boolean getStatus() {
        return status;
    }

    public Integer getStatusCode() {
        return statusCode;
    }

    public Boolean getSuccess() {
        return success;
    }

    public Throwable getThrowable() {
        return throwable;
    }

    public boolean isStatus() {
        return status;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setErrors(HashMap<String, String> errors) {
        this.errors = errors;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setRequestCode(int requestCode) {
        this.requestCode = requestCode;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public void setThrowable(Throwable throwable) {
        this.throwable = throwable;
    }
}
