/*
 * Gson writes the two fields under the keys "email" and "password"; callers fill them through the
 * setters before the login call sends it.
 */
package com.gardenex.airlift.ui.login;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Login body: the employee's email and password.
 */
public class LoginRequest {

    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("password")
    @Expose
    private String password;

    public void setEmail(String email) {
        this.email = email;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
