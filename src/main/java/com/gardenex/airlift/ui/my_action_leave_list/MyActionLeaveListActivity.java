/*
 * Lists the leave requests the user has acted on, one page at a time. onCreate binds the
 * RecyclerView, sets up an endless-scroll listener and an empty accumulating list, then asks for
 * the first page. loadNextPage sends pageNo and limit with the session token; on a non-empty reply
 * it records whether a next page exists, moves pageNo past the page the server returned, appends
 * the items and rebuilds the adapter. pageNo, nextPage and leaveListReponse are shared by the
 * listener, the request callback and setItemsRecycler.
 */
package com.gardenex.airlift.ui.my_action_leave_list;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.gardenex.airlift.R;
import com.gardenex.airlift.datas.models.SessionManager;
import com.gardenex.airlift.datas.models.remote.UserAPICall;
import com.gardenex.airlift.engine.RetroFitEngine;
import com.gardenex.airlift.engine.iFiveEngine;
import com.gardenex.airlift.helpers.EndlessRecyclerViewScrollListener;
import com.gardenex.airlift.ui.base.BaseActivity;
import com.gardenex.airlift.ui.leave_request.DaySaleRequest;
import com.gardenex.airlift.ui.leave_request.LeaveList;
import com.gardenex.airlift.ui.leave_request.LeaveListReponse;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyActionLeaveListActivity extends BaseActivity {

    RecyclerView itemsDataList;
    ActionBar actionBar;
    SessionManager sessionManager;
    ProgressDialog pDialog;
    LinearLayoutManager manager;
    EndlessRecyclerViewScrollListener scrollListener;
    /**
     * pageNo is the next page to request and starts at 1; limit is how many items each request
     * asks for, 20.
     */
    int pageNo=1, limit=20;

    LeaveActionListAdapter leaveActionListAdapter;
    DaySaleRequest daySaleRequest;

    /**
     * Set from each non-empty reply: true only when the server's pagination names a next page.
     */
    boolean nextPage = true;
    /**
     * Accumulates every page loaded so far; its list is the one handed to each new adapter.
     */
    LeaveListReponse leaveListReponse;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_action_leave_list);
        // Must follow setContentView, since it fills itemsDataList from the inflated layout, which
        // the next steps use.
        ButterKnife.bind(this);

        sessionManager = new SessionManager();

        actionBar = getSupportActionBar();
        actionBar.setTitle("My Leave Actions");

        pDialog = iFiveEngine.myInstance.getProgDialog(MyActionLeaveListActivity.this);

        manager = new LinearLayoutManager(MyActionLeaveListActivity.this);
        itemsDataList.setLayoutManager(manager);

        // Fetches more when the list is scrolled near its end, but only while pageNo is non-zero
        // and the server reported a next page.
        scrollListener = new EndlessRecyclerViewScrollListener(manager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                if (pageNo!=0 && nextPage){
                    loadNextPage();
                }
            }
        };

        // Starts with an empty list so setItemsRecycler can attach an adapter before any reply
        // arrives.
        leaveListReponse = new LeaveListReponse();
        leaveListReponse.setLeaveList(new ArrayList<LeaveList>());

        setItemsRecycler();

        // Loads page 1 straight away; later pages are requested only from the scroll listener.
        loadNextPage();

    }

    /**
     * Sends one page request. While offline it only shows a snackbar: no dialog, no request, and
     * no change to pageNo or nextPage.
     */
    private void loadNextPage() {

        daySaleRequest = new DaySaleRequest();

        if (iFiveEngine.myInstance.isNetworkAvailable(MyActionLeaveListActivity.this)) {
            pDialog.show();
            daySaleRequest.setPageNo(pageNo);
            daySaleRequest.setLimit(limit);

            UserAPICall daySale =   RetroFitEngine.getRetrofit().create(UserAPICall.class);

            Call<LeaveListReponse> call = daySale.myActionLeaveRequests(sessionManager.getToken(MyActionLeaveListActivity.this), daySaleRequest);

            call.enqueue(new Callback<LeaveListReponse>() {
                @Override
                public void onResponse(Call<LeaveListReponse> call, Response<LeaveListReponse> response) {

                    // A null body or an empty page leaves pageNo, nextPage and the list as they
                    // were, so a later scroll can ask for the same page again.
                    if (response.body()!=null){

                        if (response.body().getLeaveList().size() != 0) {
                            if (response.body().getPagination().getNextPage() != null) {
                                nextPage = true;
                            } else {
                                nextPage = false;
                            }
                            // Follows the server's page number, not the local one: a reply for
                            // page 2 sets pageNo to 3.
                            pageNo = response.body().getPagination().getPageNo() + 1;

                            leaveListReponse.getLeaveList().addAll(response.body().getLeaveList());

                            // Rebuilds the adapter over the grown list instead of notifying the
                            // existing one.
                            setItemsRecycler();


                        }
                    }

                    // The dialog is dismissed after every reply, whether or not it carried items.
                    if (pDialog != null && pDialog.isShowing()) {
                        pDialog.dismiss();
                    }



                }

                // On failure the dialog is closed and the error message is shown as a toast; no
                // paging state changes, so the same page can be requested again.
                @Override
                public void onFailure(Call<LeaveListReponse> call, Throwable t) {

                    if (pDialog != null && pDialog.isShowing() ) {
                        pDialog.dismiss();
                    }

                    Toast.makeText(MyActionLeaveListActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();

                }
            });

        } else {
            iFiveEngine.myInstance.snackbarNoInternet(MyActionLeaveListActivity.this);
        }

    }

    private void setItemsRecycler() {

        leaveActionListAdapter = new LeaveActionListAdapter(MyActionLeaveListActivity.this, leaveListReponse.getLeaveList(), MyActionLeaveListActivity.this);

        itemsDataList.setAdapter(leaveActionListAdapter);
        itemsDataList.setItemAnimator(new DefaultItemAnimator());

        // The scroll target is (pageNo-1)*limit-(limit+1). With limit 20 and pageNo 3 that is 19.
        // Up to the first page it is negative, which leaves the list at the top.
        itemsDataList.addOnScrollListener(scrollListener);
        // Jump back near the end of the items loaded before the latest page
        itemsDataList.scrollToPosition((pageNo-1)*limit - (limit+1));

    }

}
