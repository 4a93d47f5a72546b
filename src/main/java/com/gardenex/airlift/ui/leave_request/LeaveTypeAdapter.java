/*
 * Lists leave types as tappable rows, paints the row whose id equals selectedId green with white
 * text, and hands a tapped row's id and name to LeaveRequestActivity.setLeaveTypeList. filter()
 * narrows the rows to names that contain the query, ignoring case, by refilling cartList from
 * allItems and redrawing. onBindViewHolder and getItemCount both read cartList, so positions
 * follow the current filter.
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

public class LeaveTypeAdapter extends RecyclerView.Adapter<LeaveTypeAdapter.MyViewHolder> {
    SessionManager sessionManager;

    private Context context;
    private List<LeaveTypeResponse> cartList = new ArrayList<>();
    LeaveRequestActivity leaveRequestActivity;
    /**
     * Leave type id to highlight; 0 means no row is highlighted, so every row gets the plain
     * colours.
     */
    int selectedId;
    private ArrayList<LeaveTypeResponse> allItems;

    /**
     * cartList is the caller's own list object, so filter() changes the caller's list in place.
     * allItems is a separate copy taken here, and every filter pass rebuilds from it.
     */
    public LeaveTypeAdapter(Context context, List<LeaveTypeResponse> leavemode, LeaveRequestActivity leaveRequestActivity, int selectedId) {

        this.context = context;
        this.cartList = leavemode;
        this.leaveRequestActivity = leaveRequestActivity;
        this.selectedId = selectedId;
        allItems = new ArrayList<>();
        if (leavemode != null) {
            this.allItems.addAll(leavemode);

        }
    }

    @Override


    public LeaveTypeAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // The row is inflated with attachToRoot false because the RecyclerView attaches it itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.town_list, parent, false);


        return new LeaveTypeAdapter.MyViewHolder(itemView);
    }


    @Override
    public void onBindViewHolder(LeaveTypeAdapter.MyViewHolder holder, int position) {
        // The position indexes cartList, so after filter() it refers to the filtered rows, not the
        // full set.
        LeaveTypeResponse item = cartList.get(position);
        holder.townName.setText(item.getLeavetype());
        holder.viewForeground.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The item captured here is the one bound to this row, and rebinding replaces the
                // listener, so a tap reports the id and name of the item the row currently shows.
                leaveRequestActivity.setLeaveTypeList(item.getLeavetypeid(), item.getLeavetype());
            }
        });
        // Each branch sets both the background and the text colour because holders are reused; a
        // row that was green would otherwise keep its highlight when rebound to another item.
        if (selectedId != 0) {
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

        return cartList.size();
    }

    // Filter Class
    public void filter(String charText) {
        // The query and the names are both lower-cased with the default locale, so matching
        // ignores case; for example "sick" matches "Sick Leave". charText must not be null.
        charText = charText.toLowerCase(Locale.getDefault());
        cartList.clear();
        // An empty query restores every item from allItems.
        if (charText.length() == 0) {
            cartList.addAll(allItems);
        } else {
            for (LeaveTypeResponse wp : allItems) {
                if (wp.getLeavetype().toLowerCase(Locale.getDefault()).contains(charText)) {
                    cartList.add(wp);
                }
            }
        }
        // The whole list is redrawn, since rows may have been removed or added anywhere.
        notifyDataSetChanged();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        public TextView townName;
        public TextView serialNumber;
        public LinearLayout viewForeground;

        public MyViewHolder(View view) {
            super(view);
            // Views are looked up once per holder, so binding does not search the row again.
            townName = view.findViewById(R.id.town_name);
            serialNumber = view.findViewById(R.id.serial_number);
            viewForeground = view.findViewById(R.id.view_foreground);


        }
    }
}
