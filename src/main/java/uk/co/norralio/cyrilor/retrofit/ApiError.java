package uk.co.norralio.cyrilor.retrofit;

import com.google.gson.annotations.SerializedName;

/**
 * The standard error body of the back end ({"code": "...", "message": "..."}), read from a failed
 * response and thrown as it is.
 */
public class ApiError extends Exception {

    @SerializedName("code")
    private String code;

    @SerializedName("message")
    private String message;

    public String getCodeString() {
        return code;
    }

    @Override
    public String getMessage() {
        return message;
    }
}
