/*
 * Collects an email and password, checks that both are filled and the network is up, then sends
 * them through the Retrofit login call while a progress dialog shows. A reply that carries a token
 * has the token and type stored through SessionManager, starts the dashboard and closes this
 * screen. Any other reply, or a failed call, shows a toast. The bound fields and the dialog are
 * set once in onCreate and shared by the click handler and both callbacks.
 */
package com.gardenex.airlift.ui.login;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gardenex.airlift.R;
import com.gardenex.airlift.datas.models.SessionManager;
import com.gardenex.airlift.datas.models.remote.UserAPICall;
import com.gardenex.airlift.datas.models.responses.LoginResponse;
import com.gardenex.airlift.engine.RetroFitEngine;
import com.gardenex.airlift.engine.iFiveEngine;
import com.gardenex.airlift.ui.base.BaseActivity;
import com.gardenex.airlift.ui.dashboard.DashboardActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The launcher: logs the employee in, keeps the token and type in the session and opens the
 * dashboard.
 */
public class LoginActivity extends BaseActivity {

    @BindView(R.id.emailID)
    EditText emailID;
    @BindView(R.id.password)
    EditText password;
    SessionManager sessionManager;
    ProgressDialog pDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Must follow setContentView, since the bound views are looked up in the layout it
        // inflates; before this, emailID and password are null.
        ButterKnife.bind(this);
        sessionManager = new SessionManager();
        // One dialog is made here and reused for every attempt; both callbacks dismiss it.
        pDialog = iFiveEngine.getProgDialog(this);
    }

    @OnClick(R.id.login_button)
    public void openMain() {
        // The checks run in order and stop at the first failure, so one tap marks at most one
        // field, and no request goes out until all three pass.
        if (iFiveEngine.myInstance.isEmpty(emailID.getText().toString())) {
            emailID.setError("Required");
            return;
        }
        if (iFiveEngine.myInstance.isEmpty(password.getText().toString())) {
            password.setError("Required");
            return;
        }
        if (!iFiveEngine.isNetworkAvailable(this)) {
            iFiveEngine.myInstance.snackbarNoInternet(this);
            return;
        }
        LoginRequest loginRequest = new LoginRequest();
        // Only the email is trimmed; leading or trailing spaces in the password are sent as typed.
        loginRequest.setEmail(emailID.getText().toString().trim());
        loginRequest.setPassword(password.getText().toString());
        pDialog.show();
        RetroFitEngine.getRetrofit().create(UserAPICall.class).login(loginRequest).enqueue(new Callback<LoginResponse>() {
            @Override
            public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                // The guard lets both callbacks close the dialog without failing if it is already
                // gone.
                if (pDialog != null && pDialog.isShowing()) {
                    pDialog.dismiss();
                }
                LoginResponse body = response.body();
                // Success is judged by a token in the body, not by the HTTP status, so a 2xx reply
                // without a token ends in the toast branch.
                if (body != null && body.getToken() != null) {
                    sessionManager.setLogin(body.getToken(), body.getType(), LoginActivity.this);
                    startActivity(new Intent(LoginActivity.this, DashboardActivity.class));
                    // Closing the login screen keeps Back on the dashboard from returning here.
                    finish();
                } else {
                    // With no parsed body, as Retrofit gives for an error status, the HTTP status
                    // message is shown instead.
                    Toast.makeText(LoginActivity.this, body != null ? body.getMessage() : response.message(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<LoginResponse> call, Throwable t) {
                if (pDialog != null && pDialog.isShowing()) {
                    pDialog.dismiss();
                }
                Toast.makeText(LoginActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
