/*
 * Shows one miss-punch request passed in as string extras and lets the user cancel it with a
 * required comment. onCreate fills the labels from the extras and parses "mid" and "id" to ints.
 * The button checks the comment, sets statuses to CANCELLED and calls cancelPunch, which posts a
 * LeaveCancel built from lid, statuses and the comment, along with the session token. A reply with
 * a message is toasted and opens the dashboard; any other reply toasts "Failed".
 */
package com.gardenex.airlift.ui.MisspunchHistory;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.ActionBar;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gardenex.airlift.R;
import com.gardenex.airlift.datas.models.SessionManager;
import com.gardenex.airlift.datas.models.remote.UserAPICall;
import com.gardenex.airlift.datas.models.responses.Message;
import com.gardenex.airlift.engine.RetroFitEngine;
import com.gardenex.airlift.engine.iFiveEngine;
import com.gardenex.airlift.ui.LeaveHistory.LeaveCancel;
import com.gardenex.airlift.ui.base.BaseActivity;
import com.gardenex.airlift.ui.dashboard.DashboardActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PunchCancelActivity extends BaseActivity {

    @BindView(R.id.date)
    TextView date;
    @BindView(R.id.misspunchtype)
    TextView misspunchtype;
    @BindView(R.id.time_misspunch)
    TextView time_misspunch;
    @BindView(R.id.reason)
    TextView reason;
    @BindView(R.id.dates)
    TextView dates;
    @BindView(R.id.status)
    TextView status;
    @BindView(R.id.comments)
    EditText comments;

    @BindView(R.id.reject_button)
    Button reject;
    /**
     * Assigned only in the button handler, just before cancelPunch reads it.
     */
    String statuses;
    /**
     * The request id from the "mid" extra, and the only id sent in the cancel body.
     */
    int lid;

    LeaveCancel leaveCancel;
    SessionManager sessionManager;
    ProgressDialog pDialog;
    ActionBar actionBar;
    int id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_punchcancel);

        ButterKnife.bind(this);

        // setNavigationBarColor exists only from Lollipop, so older devices keep their default
        // colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.navigation_bar));
        }
        actionBar = getSupportActionBar();
        actionBar.setTitle("Misspunch Cancel");
        sessionManager = new SessionManager();
        pDialog = iFiveEngine.myInstance.getProgDialog(this);

        final Intent intent = getIntent();
         Log.d("rejgkerg", "kfjk");

        // Integer.parseInt throws NumberFormatException when the extra is absent or not numeric,
        // for example "null".
        lid = Integer.parseInt(intent.getStringExtra("mid"));
        id = Integer.parseInt(intent.getStringExtra("id"));
        date.setText(intent.getStringExtra("InOut"));
        misspunchtype.setText(intent.getStringExtra("LookupMeaning"));
        // Both branches below overwrite this text.
        reason.setText(intent.getStringExtra("Reason"));
        status.setText(intent.getStringExtra("Status"));


        // Only a Time of exactly "00:00:00" takes the first branch. For example, InTime 09:00 and
        // OutTime 18:00 then show "09:00 to 18:00". Any other Time is shown as given, and a
        // missing Time throws NullPointerException here.
        if (intent.getStringExtra("Time").equals("00:00:00")) {
            time_misspunch.setText(intent.getStringExtra("InTime") + " to " + intent.getStringExtra("OutTime"));
            reason.setText(intent.getStringExtra("Reason1"));
        } else {
            time_misspunch.setText(intent.getStringExtra("Time"));
            reason.setText(intent.getStringExtra("Reason"));
        }

        reject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Trimming means a comment of only spaces counts as empty, so the field is marked
                // and no request is sent.
                if (comments.getText().toString().trim().equals("")) {
                    comments.setError("Required");
                } else {
                    // Set before cancelPunch because the request body reads it.
                    statuses = "CANCELLED";
                    cancelPunch();
                }
            }
        });
    }


    private void cancelPunch()
    {
        // Without a network a snackbar is shown and the dialog never opens.
        if (iFiveEngine.myInstance.isNetworkAvailable(PunchCancelActivity.this)) {
            pDialog.show();

        leaveCancel = new LeaveCancel();
        leaveCancel.setId(lid);
        leaveCancel.setStatus(statuses);
        // The same trimmed text that passed the check in the click handler.
        leaveCancel.setComments(comments.getText().toString().trim());





        Call<Message> submit = RetroFitEngine.getRetrofit().create(UserAPICall.class).cancelMisspunch(sessionManager.getToken(PunchCancelActivity.this), leaveCancel);
        submit.enqueue(new Callback<Message>() {
            @Override
            public void onResponse(Call<Message> call, Response<Message> response) {
                // A null body, as Retrofit gives for unsuccessful responses, shows "Failed" as a
                // body with no message does. On success the dashboard opens.
                if (response.body() != null) {

                    if (response.body().getMessage() != null) {

                        Toast.makeText(PunchCancelActivity.this, "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        Intent intent = new Intent(PunchCancelActivity.this, DashboardActivity.class);
                        // Started without finishing this screen, so it stays on the back stack
                        // beneath the dashboard.
                        startActivity(intent);

                    } else {
                        Toast.makeText(PunchCancelActivity.this, "Failed", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(PunchCancelActivity.this, "Failed", Toast.LENGTH_SHORT).show();
                }


                // The dialog is dismissed after either toast.
                if (pDialog != null && pDialog.isShowing()) {
                    pDialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<Message> call, Throwable t) {
                if (pDialog != null && pDialog.isShowing()) {
                    pDialog.dismiss();
                }
                // Transport failures toast the throwable's message, and the screen stays open for
                // a retry.
                Toast.makeText(PunchCancelActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
            }

        });
        } else
            iFiveEngine.myInstance.snackbarNoInternet(this);
    }
}
