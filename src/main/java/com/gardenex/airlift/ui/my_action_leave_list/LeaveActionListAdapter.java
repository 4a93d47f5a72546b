/*
 * Shows leave requests as rows, one per LeaveList in the list given at construction, each row
 * inflated from leave_action_request_list. The list is kept by reference, so getItemCount and
 * onBindViewHolder read it as it stands at each call. Every text field gets the prefix " :     "
 * before its value.
 */
package com.gardenex.airlift.ui.my_action_leave_list;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gardenex.airlift.R;
import com.gardenex.airlift.engine.iFiveEngine;
import com.gardenex.airlift.ui.leave_request.LeaveList;

import java.util.List;

public class LeaveActionListAdapter extends RecyclerView.Adapter<LeaveActionListAdapter.MyViewHolder> {

    MyActionLeaveListActivity myActionLeaveListActivity;
    private Context context;
    private List<LeaveList> cartList;

    /**
     * Stores the list itself, not a copy; the activity passes its accumulating list here.
     */
    public LeaveActionListAdapter(Context context, List<LeaveList> cartList, MyActionLeaveListActivity myActionLeaveListActivity) {
        this.context = context;
        this.cartList = cartList;
        this.myActionLeaveListActivity = myActionLeaveListActivity;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.leave_action_request_list, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {

        final LeaveList item = cartList.get(position);

        // Compares the formatted texts, not the raw values. When from and to format to the same
        // text, one date is shown; otherwise both are shown, as " :     A to B".
        if (iFiveEngine.myInstance.formatDate(item.getLeaveDate()).equals(iFiveEngine.myInstance.formatDate(item.getToDate()))){
            holder.requestDate.setText(" :     "+iFiveEngine.myInstance.formatDate(item.getLeaveDate()));
        } else {
            holder.requestDate.setText(" :     "+iFiveEngine.myInstance.formatDate(item.getLeaveDate())+" to "+iFiveEngine.myInstance.formatDate(item.getToDate()));

        }

        // Values are joined by string concatenation, so a null name, actor, reason or status shows
        // as the text null.
        holder.employeeName.setText(" :     "+item.getEmployeeName());

        holder.actionBy.setText(" :     "+item.getActionDoneBy());

        holder.requestReason.setText(" :     "+item.getReason());

        holder.requestStatus.setText(" :     "+item.getLeaveStatus());

    }



    @Override
    public int getItemCount() {
        return cartList.size();
    }

    /**
     * Looks up every row view once, when the holder is created, so binding only sets text.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder  {

        public TextView requestDate, requestReason, requestStatus, employeeName, actionBy;
        public LinearLayout viewForeground;

        public MyViewHolder(View view) {
            super(view);
            requestDate = view.findViewById(R.id.request_date);
            requestReason = view.findViewById(R.id.request_reason);
            requestStatus = view.findViewById(R.id.request_status);
            viewForeground = view.findViewById(R.id.view_foreground);
            employeeName = view.findViewById(R.id.employee_name);
            actionBy = view.findViewById(R.id.action_by);
        }
    }
}
