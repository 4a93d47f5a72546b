/*
 * Shows shifts by name as a tappable list; a tap hands the row's shift id, name, start time and
 * end time to MissPunchActivity.setShift. Rows are green with white text when the shift id equals
 * a non-zero selectedId, and grey otherwise. filter narrows the list in place by shift name,
 * working from a copy made at construction.
 */
package com.gardenex.airlift.ui.MissPunch;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gardenex.airlift.R;
import com.gardenex.airlift.datas.models.SessionManager;
import com.gardenex.airlift.datas.models.remote.ShiftList;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ShiftAdapter extends RecyclerView.Adapter<ShiftAdapter.MyViewHolder> {
    private Context context;

    private List<ShiftList> cartList = new ArrayList<>();
    /**
     * Snapshot of the constructor's list, empty when that list is null; filter refills cartList
     * only from here.
     */
    private ArrayList<ShiftList> allItems;
    MissPunchActivity missPunchActivity;
    int selectedId;
    SessionManager sessionManager;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView townName, serialNumber;
        public LinearLayout viewForeground;

        public MyViewHolder(View view) {
            super(view);

            townName = view.findViewById(R.id.town_name);
            serialNumber = view.findViewById(R.id.serial_number);

            viewForeground = view.findViewById(R.id.view_foreground);

        }


    }

    /**
     * The given list is shared, not copied, so filter changes the caller's list too.
     */
    public ShiftAdapter(Context context, List<ShiftList> cartList, MissPunchActivity missPunchActivity, int popupMask) {
        this.context = context;
        this.cartList = cartList;
        this.missPunchActivity = missPunchActivity;
        this.allItems = new ArrayList<>();
        if (cartList!=null)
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
        final ShiftList item = cartList.get(position);
        holder.townName.setText(item.getShiftName());

        // Set again on every bind with this position's item, so a recycled row sends the shift it
        // currently displays.
        holder.viewForeground.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                missPunchActivity.setShift(item.getShiftId(), item.getShiftName(),item.getStartTime(),item.getEndTime());
            }
        });


        // selectedId 0 means no highlighted shift, so a shift id of 0 never shows as selected.
        if (selectedId != 0 && selectedId == (item.getShiftId())) {
            holder.viewForeground.setBackground(context.getResources().getDrawable(R.drawable.green_bg));

            holder.townName.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            holder.viewForeground.setBackgroundColor(context.getResources().getColor(R.color.lite_grey3));

            holder.townName.setTextColor(context.getResources().getColor(R.color.black_low));

        }
    }

    @Override
    public int getItemCount() {
        return cartList.size();
    }

    // Filters the list by shift name
    public void filter(String charText) {


        // Query and names are lower-cased in the default locale, so "NIGHT" matches a shift named
        // "Night A" and one named "Late night".
        charText = charText.toLowerCase(Locale.getDefault());
        cartList.clear();
        // With an empty query, every stored shift comes back in its original order.
        if (charText.length() == 0) {
            cartList.addAll(allItems);
        } else {
            for (ShiftList wp : allItems) {
                if (wp.getShiftName().toLowerCase(Locale.getDefault())
                        .contains(charText)) {

                    cartList.add(wp);
                }
            }
        }

        // Rebinds all rows, since any of them may have been removed or added.
        notifyDataSetChanged();

    }


}
