/*
 * Binds each LeaveList entry to a read-only row showing its date or date range, status, reason,
 * leave status and the first name of whoever acted on it. Dates go through iFiveEngine's
 * formatDate. The list passed in is read directly, so the caller must notify the adapter after
 * changing it.
 */
package com.gardenex.airlift.ui.leave_request;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gardenex.airlift.R;
import com.gardenex.airlift.engine.iFiveEngine;

import java.util.List;

public class LeaveListAdapter extends RecyclerView.Adapter<LeaveListAdapter.MyViewHolder> {

    private Context context;
    /**
     * Not copied. getItemCount and every bind read the caller's list as it currently stands.
     */
    private List<LeaveList> cartList;
    MyLeaveRequestActivity myLeaveRequestActivity;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView requestDate,requestReason,requestStatus,actionBy,leavemode;
        public LinearLayout viewForeground;


        public MyViewHolder(View view) {
            super(view);
            requestDate = view.findViewById(R.id.request_date);
            leavemode = view.findViewById(R.id.l_type);
            requestReason = view.findViewById(R.id.request_reason);
            requestStatus = view.findViewById(R.id.request_status);
            actionBy = view.findViewById(R.id.action_by);
            viewForeground = view.findViewById(R.id.view_foreground);
        }
    }


    public LeaveListAdapter(Context context, List<LeaveList> cartList, MyLeaveRequestActivity myLeaveRequestActivity) {
        this.context = context;
        this.cartList = cartList;
        this.myLeaveRequestActivity=myLeaveRequestActivity;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.leave_request_list, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
       final LeaveList item = cartList.get(position);

        // Both ends are formatted before they are compared, so the comparison is on the formatted
        // text rather than the raw values. Equal text shows a single date, and different text
        // shows "from to to". A null result from formatDate would throw on equals.
        String fromDate= iFiveEngine.myInstance.formatDate(item.getLeaveDate());
        String toDate= iFiveEngine.myInstance.formatDate(item.getToDate());

        if(fromDate.equals(toDate)) {
            holder.requestDate.setText(" :     " + iFiveEngine.myInstance.formatDate(item.getLeaveDate()));
        } else {
            holder.requestDate.setText(" :     " + iFiveEngine.myInstance.formatDate(item.getLeaveDate())+
                    " to " + iFiveEngine.myInstance.formatDate(item.getToDate()));
        }

        // The l_type view shows getStatus, while request_status below shows getLeaveStatus.
        holder.leavemode.setText(item.getStatus());
        holder.requestReason.setText(" :     "+item.getReason());
        holder.requestStatus.setText(" :     "+item.getLeaveStatus());
        // A null first name is printed as the text "null" after the prefix, because string
        // concatenation turns null into that word.
        holder.actionBy.setText(" :     "+item.getFirst_name());


    }

    @Override
    public int getItemCount() {
        return cartList.size();
    }
}
