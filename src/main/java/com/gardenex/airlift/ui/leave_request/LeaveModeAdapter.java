/*
 * Lists leave types as single-select rows, and a tap on a row passes its id and name to
 * LeaveRequestActivity.setLeaveModeList. The row whose id equals selectedId is drawn green and the
 * others grey. filter narrows the shown list by name and restores it from a copy made in the
 * constructor.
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
import com.gardenex.airlift.datas.models.SessionManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class LeaveModeAdapter extends RecyclerView.Adapter<LeaveModeAdapter.MyViewHolder> {

    private Context context;
    /**
     * The constructor overwrites this default even with null. In that case allItems stays empty.
     */
    private List<LeaveModeResponse> cartList= new ArrayList<>();
    LeaveRequestActivity  leaveRequestActivity;
    SessionManager sessionManager;
    /**
     * Set only in the constructor, so a tap does not move the highlight within this adapter.
     */
    int selectedId;
    private ArrayList<LeaveModeResponse> allItems;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView townName,serialNumber;
        public LinearLayout viewForeground;


        public MyViewHolder(View view) {
            super(view);
            townName = view.findViewById(R.id.town_name);
            serialNumber = view.findViewById(R.id.serial_number);
            viewForeground = view.findViewById(R.id.view_foreground);
        }
    }


    public LeaveModeAdapter(Context context,  List<LeaveModeResponse> cartList, LeaveRequestActivity  leaveRequestActivity,int selectedId) {
        this.context = context;
        this.cartList = cartList;
        this.leaveRequestActivity= leaveRequestActivity;
        this.selectedId = selectedId;
        this.allItems = new ArrayList<LeaveModeResponse>() ;
        // The guard covers only the copy. With a null list, allItems is left empty.
        if(cartList!=null)
        this.allItems.addAll(cartList);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.town_list, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
       final LeaveModeResponse item = cartList.get(position);


        holder.townName.setText(item.getLeavetype());


        // A new listener is set on every bind and captures this position's item. It replaces the
        // listener left by the row the holder showed before.
        holder.viewForeground.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The Integer id is passed as it is, with no unboxing here.
                leaveRequestActivity.setLeaveModeList(item.getLeavetypeid(),item.getLeavetype());
            }
        });

        // A selectedId of 0 leaves every row unhighlighted, while a nonzero value marks the row
        // with the same leave type id. The comparison unboxes getLeavetypeid, so that id must not
        // be null here.
        if(selectedId!=0) {

            if (selectedId == item.getLeavetypeid()) {
                holder.viewForeground.setBackground(context.getResources().getDrawable(R.drawable.green_bg));
                holder.townName.setTextColor(context.getResources().getColor(R.color.white));

            } else {
                holder.viewForeground.setBackgroundColor(context.getResources().getColor(R.color.lite_grey3));
                holder.townName.setTextColor(context.getResources().getColor(R.color.black_low));


            }
        } else {
            holder.viewForeground.setBackgroundColor(context.getResources().getColor(R.color.lite_grey3));
            holder.townName.setTextColor(context.getResources().getColor(R.color.black_low));

        }
    }

    @Override
    public int getItemCount() {
        // Counts the filtered list. allItems keeps the full set.
        return cartList.size();
    }


    /**
     * Rebuilds cartList in place from allItems by case-insensitive substring on the type name,
     * and empty text restores all. A null text or a null type name throws.
     */
    public void filter(String charText) {
        charText = charText.toLowerCase(Locale.getDefault());
        cartList.clear();
        if (charText.length() == 0) {
            cartList.addAll(allItems);
        } else {
            for (LeaveModeResponse wp : allItems) {
                // For example, the text "SiCK" becomes "sick", which keeps a type named "Sick
                // Leave" and drops "Casual".
                if (wp.getLeavetype().toLowerCase(Locale.getDefault()).contains(charText)) {
                    cartList.add(wp);
                }
            }
        }
        // Rebinds every row, so the highlight is worked out again from selectedId for the rows
        // that remain.
        notifyDataSetChanged();
    }
}
