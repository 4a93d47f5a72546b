/*
 * Shows one row per AttendanceData, inflated from overall_attendance_list, with the employee's
 * first name, a formatted start time and, when present, a formatted end time. The list is held by
 * reference and read on each count and bind; the activity builds a new adapter for each reply.
 */
package com.gardenex.airlift.ui.overall_attendance;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gardenex.airlift.R;
import com.gardenex.airlift.engine.iFiveEngine;

import java.util.List;

public class OverallAttendanceAdapter extends RecyclerView.Adapter<OverallAttendanceAdapter.MyViewHolder> {

    OverallAttendanceActivity overallAttendanceActivity;
    private Context context;
    private List<AttendanceData> cartList;

    /**
     * Keeps the list as passed, without copying it.
     */
    public OverallAttendanceAdapter(Context context, List<AttendanceData> cartList, OverallAttendanceActivity overallAttendanceActivity) {
        this.context = context;
        this.cartList = cartList;
        this.overallAttendanceActivity = overallAttendanceActivity;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.overall_attendance_list, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {

        final AttendanceData item = cartList.get(position);

        // The empty-string prefix turns the value into text, so a null first name shows as null.
        holder.employeeName.setText(""+item.getFirstName());
        // Unlike the end time, the start timestamp goes to formatTime as it is.
        holder.startTime.setText(""+iFiveEngine.myInstance.formatTime(item.getsTimestamp()));
        // formatTime never gets a null end timestamp. When there is none, endTime is cleared, as a
        // recycled holder may still show another row's end.
        if (item.geteTimestamp()!=null){
           holder.endTime.setText(""+iFiveEngine.myInstance.formatTime(item.geteTimestamp()));
        } else {
           holder.endTime.setText("");
        }

    }

    @Override
    public int getItemCount() {
        return cartList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder  {

        public TextView employeeName, startTime, lastSeen, endTime;

        /**
         * Looks up each row view once per holder, so binding only sets text.
         */
        public MyViewHolder(View view) {
            super(view);
            employeeName = view.findViewById(R.id.employee_name);
            startTime = view.findViewById(R.id.start_time);
            lastSeen = view.findViewById(R.id.last_seen);
            endTime = view.findViewById(R.id.end_time);

        }
    }
}
