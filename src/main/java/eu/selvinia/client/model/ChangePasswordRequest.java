/*
 * Carries the new password and its repeat, which Gson writes under the keys password and
 * repeatPassword. The class has setters and no getters.
 */
package eu.selvinia.client.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of the change password request.
 */
public class ChangePasswordRequest {

    @SerializedName("password")
    @Expose
    private String password;
    @SerializedName("repeatPassword")
    @Expose
    private String repeatPassword;

    public void setPassword(String password) {
        this.password = password;
    }

    public void setRepeatPassword(String repeatPassword) {
        this.repeatPassword = repeatPassword;
    }
}
