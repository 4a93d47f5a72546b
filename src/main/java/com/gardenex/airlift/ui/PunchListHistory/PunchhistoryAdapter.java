/*
 * Binds each punch record to a row showing the date, the check-in and check-out times, and a
 * worked-hours figure. The activity passes the list in and the adapter keeps that same list, so
 * getItemCount and onBindViewHolder read it directly; nothing here modifies it. Hours are derived
 * on each bind: both times are formatted into one pattern, then parsed, and their difference is
 * rounded to whole hours.
 */
package com.gardenex.airlift.ui.PunchListHistory;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gardenex.airlift.R;
import com.gardenex.airlift.engine.iFiveEngine;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class PunchhistoryAdapter extends RecyclerView.Adapter<PunchhistoryAdapter.MyViewHolder> {


    private Context context;
    /**
     * The initial empty list is replaced in the constructor by the caller's list.
     */
    private List<Punchhistory> cartList = new ArrayList<>();
    PunchHistoryActivity punchHistoryActivity;


    public class MyViewHolder extends RecyclerView.ViewHolder   {
        public TextView punch_history_date,punch_check_in,punch_check_out,working_hours;
        public LinearLayout viewForeground;
        public MyViewHolder(View view) {
            super(view);
            punch_history_date = view.findViewById(R.id.punch_history_date);
            punch_check_in = view.findViewById(R.id.punch_check_in);
            punch_check_out = view.findViewById(R.id.punch_check_out);
            working_hours = view.findViewById(R.id.working_hours);
            viewForeground =  view.findViewById(R.id.view_foreground);
        }

    }


    public PunchhistoryAdapter(Context context, List<Punchhistory> cartList, PunchHistoryActivity punchHistoryActivity) {

        this.context = context;
        this.cartList=cartList;
        this.punchHistoryActivity=punchHistoryActivity;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.punch_history_list, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        Punchhistory item = cartList.get(position);
        holder.punch_history_date.setText(iFiveEngine.myInstance.formatDate(item.getAttenDate()));
       // Check-in text is set only when a check-in is present, and emptied otherwise, as the
       // holder may be recycled from another row; check-out and hours likewise.
       if(item.getCheckIn()!=null) holder.punch_check_in.setText(iFiveEngine.myInstance.formattimedate(item.getCheckIn()));
       else holder.punch_check_in.setText("");
       if(item.getCheckOut()!=null) {
           holder.punch_check_out.setText(iFiveEngine.myInstance.formattimedate(item.getCheckOut()));
           long min=0,hrs=0;
           // Both times are reformatted to the pattern below before parsing. If they do not match
           // it, parse throws, min and hrs stay 0, and the row shows 0hrs.
           String date1 =iFiveEngine.myInstance.formatDateTime(item.getCheckIn());
           String date2 =iFiveEngine.myInstance.formatDateTime(item.getCheckOut());
           SimpleDateFormat format = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss");
           try
           {
               Date d1 = format.parse(date1);
               Date d2 = format.parse(date2);

               // in milliseconds
               long diff = d2.getTime() - d1.getTime();

               // Days and seconds are computed only for the printout. Hours are taken modulo 24,
               // so a 26-hour difference shows as 2.
               long diffSeconds = diff / 1000 % 60;
                min = diff / (60 * 1000) % 60;
                hrs = diff / (60 * 60 * 1000) % 24;
               long diffDays = diff / (24 * 60 * 60 * 1000);

               System.out.print(diffDays + " days, ");
               System.out.print(hrs + " hours, ");
               System.out.print(min + " minutes, ");
               System.out.print(diffSeconds + " seconds.");

           }
           catch (Exception e)
           {
               e.printStackTrace();
           }
           // Rounds to the nearest hour, with exactly half rounding down. For example, 09:10:00 to
           // 17:45:00 gives hrs 8 and min 35, shown as 9hrs, while a difference of 8h30m stays
           // 8hrs.
           if(min>30) hrs++;

           Log.d("egrgr",hrs+"dkns"+min);
           holder.working_hours.setText(hrs+"hrs");
       } else {
           holder.punch_check_out.setText("");
           holder.working_hours.setText("");
       }
    }

    @Override
    public int getItemCount() {
        return cartList.size();
    }
}
