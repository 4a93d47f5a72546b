/*
 * Shows the miss-punch entries in a RecyclerView, one row per entry, with date, employee name,
 * label, reason, time and accept/reject buttons. The list is held by reference, so removeItem
 * changes the caller's list in place. Each button hands its row's entry and bound position to
 * MissPunchListActivity.changePunchStatus, which calls removeItem once the server answers with a
 * body. The status text is fixed as "Initiated" for every row.
 */
package com.gardenex.airlift.ui.MissPunchList;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gardenex.airlift.R;
import com.gardenex.airlift.engine.iFiveEngine;

import java.util.List;

public class MissPunchRequestAdapter extends RecyclerView.Adapter<MissPunchRequestAdapter.MyViewHolder> {


    /**
     * The same List object the activity passed in, taken from the response; removals here show up
     * there too.
     */
    private List<MisspunchList> cartList;
    private Context context;
    MissPunchListActivity missPunchListActivity;

    /**
     * The stored context is not used for inflating; rows are inflated from the parent's context.
     */
    public MissPunchRequestAdapter(Context context, List<MisspunchList> cartList,
                                   MissPunchListActivity missPunchListActivity) {
        this.context = context;
        this.cartList = cartList;
        this.missPunchListActivity = missPunchListActivity;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.miss_punch_list, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        MisspunchList item = cartList.get(position);
        holder.requestDate.setText(iFiveEngine.myInstance.formatDate(item.getDate()));
        holder.employeeDetail.setText(item.getUsername());
        holder.leavemode.setText(item.getLookmean());

        // A null label hides the time and reason rows entirely. A non-null label shows them and
        // clears both texts, so a recycled holder never keeps another row's values.
        if (item.getLookmean() != null) {
            // Shown again, and emptied for a label not matched below, as the holder may be
            // recycled from another row.
            holder.time.setVisibility(View.VISIBLE);
            holder.reason.setVisibility(View.VISIBLE);
            holder.requestReason.setText("");
            holder.misstime.setText("");
            // Labels are matched by exact, case-sensitive text. In-punch shows only the in time
            // and out-punch only the out time. The other three join both times with a dash, so an
            // in time of "09:30" and an out time of "18:00" show as "09:30-18:00". An unmatched
            // label leaves reason and time visible but blank.
            if (item.getLookmean().equals("In Punch Missing")) {

                holder.requestReason.setText(item.getReason());
                holder.misstime.setText(item.getInTime());
                holder.requestDate.setText(iFiveEngine.myInstance.formatDate(item.getDate()));
            } else if (item.getLookmean().equals("Out Punch Missing")) {

                holder.requestReason.setText(item.getReason());
                holder.misstime.setText(item.getOutTime());
                holder.requestDate.setText(iFiveEngine.myInstance.formatDate(item.getDate()));

            } else if (item.getLookmean().equals("In-Out Punch Missing")) {

                holder.requestReason.setText(item.getReason());
                holder.misstime.setText(item.getInTime() + "-" + item.getOutTime());
                holder.requestDate.setText(iFiveEngine.myInstance.formatDate(item.getDate()));

            } else if (item.getLookmean().equals("Work from Home")) {

                holder.requestReason.setText(item.getReason());
                holder.misstime.setText(item.getInTime() + "-" + item.getOutTime());
                holder.requestDate.setText(iFiveEngine.myInstance.formatDate(item.getDate()));

            } else if (item.getLookmean().equals("Out-door Duty")) {

                holder.requestReason.setText(item.getReason());
                holder.misstime.setText(item.getInTime() + "-" + item.getOutTime());
                holder.requestDate.setText(iFiveEngine.myInstance.formatDate(item.getDate()));

            }

        } else {

            holder.time.setVisibility(View.GONE);
            holder.reason.setVisibility(View.GONE);
        }
        // Status text does not come from the entry; every row reads "Initiated".
        holder.requestStatus.setText("Initiated");
        // Listeners are replaced on each bind and capture this entry and this position. The
        // activity passes that position to removeItem after a successful update.
        holder.rejectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                missPunchListActivity.changePunchStatus("REJECTED", item, position);
            }
        });
        holder.acceptButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                missPunchListActivity.changePunchStatus("APPROVED", item, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // setItemsRecycler only builds this adapter when the list is non-null, so there is always
        // a list to measure here.
        return cartList.size();
    }

    /**
     * Holds the looked-up row views so binding does not search the row again.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView requestDate, requestReason, requestStatus,
                leavemode, misstime, employeeDetail;
        public LinearLayout viewForeground, time, reason;
        Button acceptButton, rejectButton;

        public MyViewHolder(View view) {
            super(view);

            requestDate = view.findViewById(R.id.request_date);
            requestReason = view.findViewById(R.id.request_reason);
            requestStatus = view.findViewById(R.id.request_status);
            leavemode = view.findViewById(R.id.leave_mode);
            misstime = view.findViewById(R.id.miss_time);
            acceptButton = view.findViewById(R.id.accept_button);
            employeeDetail = view.findViewById(R.id.employee_detail);
            rejectButton = view.findViewById(R.id.reject_button);
            // The time and reason rows' containers are the views with ids time12 and time13;
            // onBindViewHolder hides or shows them as a pair.
            time = view.findViewById(R.id.time12);
            reason = view.findViewById(R.id.time13);
            viewForeground = view.findViewById(R.id.view_foreground);


        }
    }

    /**
     * Removes from the shared list, so getItemCount drops by one. A position outside 0 to size-1
     * makes List.remove throw IndexOutOfBoundsException.
     */
    public void removeItem(int position) {
        cartList.remove(position);
        // notifying the adapter that item has been removed
        notifyItemRemoved(position);
    }
}
