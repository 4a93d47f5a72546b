/*
 * Turns each MisspunchhistoryLine into a row showing its mode label, its reason, time and date
 * chosen by that label, and its status text coloured by value. For rows whose status is INITIATED,
 * a tap opens PunchCancelActivity with the item's fields passed as string extras. The list is kept
 * by reference, and getItemCount is its size. Because holders are recycled, each bind resets or
 * overwrites every field it might set.
 */
package com.gardenex.airlift.ui.MisspunchHistory;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gardenex.airlift.R;
import com.gardenex.airlift.engine.iFiveEngine;

import java.util.ArrayList;
import java.util.List;

public class MissPunchhistoryAdapter extends RecyclerView.Adapter<MissPunchhistoryAdapter.MyViewHolder> {
    private Context context;
    /**
     * The constructor replaces this empty default with the caller's list as given, so a null list
     * makes getItemCount throw NullPointerException.
     */
    private List<MisspunchhistoryLine> cartList = new ArrayList<>();
    MissPunchHistroyActivity missPunchHistroyActivity;
    public MissPunchhistoryAdapter(Context context, List<MisspunchhistoryLine> cartList, MissPunchHistroyActivity missPunchHistroyActivity) {
        this.context = context;
        this.cartList = cartList;
        this.missPunchHistroyActivity = missPunchHistroyActivity;
    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with the parent for layout params but not attached, since RecyclerView attaches
        // rows itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.misspunch_user_history_list, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        // Final so the click listener below can read this item.
        final MisspunchhistoryLine item = cartList.get(position);

        holder.misspunch_mode.setText(item.getLookupMeaning());


        // These are separate ifs that match the label exactly and case-sensitively. Only these
        // five labels fill reason, time and date; any other leaves them empty rather than showing
        // the recycled holder's last row. The two single-punch kinds show one time; the others
        // show "in-out".
        holder.request_reason.setText("");
        holder.misspunch_time.setText("");
        holder.request_date.setText("");
        if (item.getLookupMeaning().equals("In Punch Missing")){
            holder.request_reason.setText(item.getReason());
            holder.misspunch_time.setText(item.getInTime());
            holder.request_date.setText(iFiveEngine.myInstance.formatDate(item.getDate()));
        }if (item.getLookupMeaning().equals("Out Punch Missing")){
            holder.request_reason.setText(item.getReason());
            holder.misspunch_time.setText(item.getOutTime());
            holder.request_date.setText(iFiveEngine.myInstance.formatDate(item.getDate()));
        }if (item.getLookupMeaning().equals("In-Out Punch Missing")){
            holder.request_reason.setText(item.getReason());
            // In and out times are joined with a hyphen, so in 09:30 and out 18:00 show as
            // 09:30-18:00.
            holder.misspunch_time.setText(item.getInTime()+"-"+item.getOutTime());
            holder.request_date.setText(iFiveEngine.myInstance.formatDate(item.getDate()));
        }if (item.getLookupMeaning().equals("Work from Home")){
            holder.request_reason.setText(item.getReason());
            holder.misspunch_time.setText(item.getInTime()+"-"+item.getOutTime());
            holder.request_date.setText(iFiveEngine.myInstance.formatDate(item.getDate()));
        }if (item.getLookupMeaning().equals("Out-door Duty")){
            holder.request_reason.setText(item.getReason());
            holder.misspunch_time.setText(item.getInTime()+"-"+item.getOutTime());
            holder.request_date.setText(iFiveEngine.myInstance.formatDate(item.getDate()));
        }





        // Status text is matched exactly in upper case. Any other status is drawn in plain text
        // colour, not the colour the recycled view last had.
        if (item.getStatus().equals("APPROVED")){
            holder.request_status.setTextColor(context.getResources().getColor(R.color.pressed_color));



        }else if (item.getStatus().equals("REJECTED")){
            holder.request_status.setTextColor(context.getResources().getColor(R.color.red));


        }else if (item.getStatus().equals("INITIATED")) {
            holder.request_status.setTextColor(context.getResources().getColor(R.color.menu3));
        }else if (item.getStatus().equals("CANCELLED")) {
            holder.request_status.setTextColor(context.getResources().getColor(R.color.menu4));
        } else {
            holder.request_status.setTextColor(context.getResources().getColor(R.color.black_low));
        }

        holder.request_status.setText(item.getStatus());

        // Only requests still pending can be opened for cancellation
        if (item.getStatus().equals("INITIATED")) {
            holder.viewForeground.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, PunchCancelActivity.class);
                    // Values are turned into strings by concatenation, so a null becomes "null".
                    // PunchCancelActivity parses mid and id with Integer.parseInt, so these must
                    // be numeric.
                    intent.putExtra("mid", ""+item.getMissId());
                    intent.putExtra("id", ""+item.getEmployeeId());
                    intent.putExtra("LookupMeaning", ""+item.getLookupMeaning());
                    intent.putExtra("Status", ""+item.getStatus());
                    intent.putExtra("Reason", ""+item.getReason());

                    // Joins both times with " - " and a line break, so 09:30 and 18:00 become
                    // "09:30 - " and "18:00" on two lines.
                    intent.putExtra("Time", item.getInTime()+" - \n"+item.getOutTime());
                    intent.putExtra("InTime", ""+item.getInTime());
                    intent.putExtra("OutTime", ""+ item.getOutTime());
                    intent.putExtra("Reason1", ""+ item.getReason());

                    // Passes the raw date from getDate, not the formatDate text shown in the row.
                    intent.putExtra("InOut", ""+ item.getDate());





                    context.startActivity(intent);

                }
            });
        } else {
            // Needed because holders are recycled. Without it, a row reused from an INITIATED item
            // would still open the cancel screen with the old item's data.
            holder.viewForeground.setOnClickListener(null);
        }
    }

    @Override
    public int getItemCount() {
        return cartList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public TextView  request_date, misspunch_time, request_reason;
        public TextView misspunch_mode, request_status;
        public LinearLayout viewForeground;

        /**
         * These field types must match the view types in misspunch_user_history_list.
         */
        public MyViewHolder(View view) {
            super(view);
            // The row's foreground layout is the tap target for cancellation.
            viewForeground = view.findViewById(R.id.view_foreground);
            request_date = view.findViewById(R.id.request_date);

            misspunch_mode = view.findViewById(R.id.misspunch_mode);
            misspunch_time = view.findViewById(R.id.misspunch_time);
            request_reason  = view.findViewById(R.id.request_reason);
            request_status = view.findViewById(R.id.request_status);

        }
    }
}
