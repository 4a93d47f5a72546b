/*
 * Shows the user's leave requests as a paged list. onCreate prepares the list and loads page 1.
 * Each successful reply appends its rows to leaveListReponse's list, sets pageNo and nextPage from
 * the server's pagination, and rebuilds the adapter. Reaching the end of the list loads the next
 * page while the server reports one. Back returns to the dashboard.
 */
package com.gardenex.airlift.ui.leave_request;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.gardenex.airlift.R;
import com.gardenex.airlift.datas.models.SessionManager;
import com.gardenex.airlift.datas.models.remote.UserAPICall;
import com.gardenex.airlift.engine.RetroFitEngine;
import com.gardenex.airlift.engine.iFiveEngine;
import com.gardenex.airlift.helpers.EndlessRecyclerViewScrollListener;
import com.gardenex.airlift.ui.base.BaseActivity;
import com.gardenex.airlift.ui.dashboard.DashboardActivity;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyLeaveRequestActivity extends BaseActivity {
    RecyclerView itemsDataList;
    RecyclerView.LayoutManager mLayoutManager;
    EndlessRecyclerViewScrollListener scrollListener;
    Typeface typeface;
    ProgressDialog pDialog;
    DaySaleRequest daySaleRequest;
    LeaveListReponse leaveListReponse;
    LinearLayoutManager manager;
    LeaveListAdapter leaveListAdapter;
    /**
     * pageNo is the page the next request asks for, starting at 1; limit is the page size sent
     * with every request.
     */
    int pageNo = 1, limit = 20;
    SessionManager sessionManager;
    /**
     * Set to false once a reply has no next page, which stops loads triggered by scrolling.
     */
    boolean nextPage = true;
    ActionBar actionBar;
    LinearLayout hideView;
    private Menu menu;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_leave_request);
        // Binding fills itemsDataList and hideView, so it must run before itemsDataList is used
        // below.
        ButterKnife.bind(this);
        sessionManager = new SessionManager();
        mLayoutManager = new LinearLayoutManager(this);
        actionBar = getSupportActionBar();
        actionBar.setTitle("My Leave Request");
        pDialog = iFiveEngine.myInstance.getProgDialog(this);
        manager = new LinearLayoutManager(this);
        itemsDataList.setLayoutManager(manager);

        // Loads the next page when the list is scrolled to its end
        scrollListener = new EndlessRecyclerViewScrollListener(manager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // pageNo holds the next page to ask for, as set by the last successful response,
                // and nextPage whether the server has one.
                if (pageNo != 0 && nextPage) {
                    loadNextPage();
                }
            }
        };


        // Starts with an empty list so each page can be appended to it with addAll.
        leaveListReponse = new LeaveListReponse();

        leaveListReponse.setLeaveList(new ArrayList<>());

        // Shows the empty state before the first page arrives.
        setItemsRecycler();
        loadNextPage();
    }


    private void loadNextPage() {
        // A fresh request is built for each call; its page and limit are filled only when the
        // network is available.
        daySaleRequest = new DaySaleRequest();
        if (iFiveEngine.myInstance.isNetworkAvailable(this)) {
            pDialog.show();
            daySaleRequest.setPageNo(pageNo);
            daySaleRequest.setLimit(limit);
            // The request carries the session token. Retrofit on Android delivers the callback on
            // the main thread, so the views can be updated directly in it.
            RetroFitEngine.getRetrofit().create(UserAPICall.class).myLeaveRequests(sessionManager.getToken(this), daySaleRequest).enqueue(new Callback<LeaveListReponse>() {
                @Override
                public void onResponse(Call<LeaveListReponse> call, Response<LeaveListReponse> response) {
                    if (response.body() != null) {
                        // An empty page leaves pageNo, nextPage and the list unchanged.
                        if (response.body().getLeaveList().size() != 0) {
                            if (response.body().getPagination().getNextPage() != null) {
                                nextPage = true;
                            } else {
                                nextPage = false;
                            }
                            // The next page is derived from the server's page number rather than
                            // counted locally; a reply for page 2 sets pageNo to 3.
                            pageNo = response.body().getPagination().getPageNo() + 1;
                            leaveListReponse.getLeaveList().addAll(response.body().getLeaveList());
                            // A new adapter is built over the whole accumulated list after every
                            // page.
                            setItemsRecycler();
                        }
                    }
                    // The dialog is dismissed even when the body is null.
                    if (pDialog != null && pDialog.isShowing())
                        pDialog.dismiss();
                }

                @Override
                public void onFailure(Call<LeaveListReponse> call, Throwable t) {
                    if (pDialog != null && pDialog.isShowing())
                        pDialog.dismiss();
                    // pageNo is unchanged on failure, so the next load asks for the same page
                    // again.
                    Toast.makeText(MyLeaveRequestActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
                }
            });

        } else {
            // With no network, no request is sent and no dialog is shown.
            iFiveEngine.myInstance.snackbarNoInternet(this);
        }

    }

    private void setItemsRecycler() {
        leaveListAdapter = new LeaveListAdapter(this, leaveListReponse.getLeaveList(), MyLeaveRequestActivity.this);
        itemsDataList.setAdapter(leaveListAdapter);
        itemsDataList.setItemAnimator(new DefaultItemAnimator());
        itemsDataList.addOnScrollListener(scrollListener);
        // This jumps back to the last row shown before the latest page. For example, after page 2,
        // pageNo is 3 and 2*20 - 21 = 19, the 20th row; after page 1 it stays at the top.
        itemsDataList.scrollToPosition(((pageNo - 1) * limit) - (limit + 1));
        // An empty list shows hideView in place of the list.
        if (leaveListAdapter.getItemCount() == 0) {
            hideView.setVisibility(View.VISIBLE);
            itemsDataList.setVisibility(View.INVISIBLE);

        } else {
            hideView.setVisibility(View.INVISIBLE);
            itemsDataList.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onBackPressed() {
        // CLEAR_TOP brings an existing DashboardActivity forward and clears the activities above
        // it, then this activity finishes.
        Intent intent = new Intent(this, DashboardActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        super.onBackPressed();

    }
}
