/*
 * Shows miss punch types as a tappable list; a tap passes the row's id and text to
 * MissPunchActivity.setPunchList. A row is painted green with white text when its id equals a
 * non-zero selectedId, and grey otherwise. filter narrows the list in place to types whose text
 * contains the query, refilling it from a copy made when the adapter was built.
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

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MisspunchAdapter extends RecyclerView.Adapter<MisspunchAdapter.MyViewHolder> {
    private Context context;

    private List<Misspunch> cartList = new ArrayList<>();
    /**
     * Copy of the constructor's list, left empty when that list is null; filter rebuilds cartList
     * from it.
     */
    private ArrayList<Misspunch> allItems;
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
     * cartList is held by reference, so filter clears and refills the caller's list as well.
     */
    public MisspunchAdapter(Context context, List<Misspunch> cartList, MissPunchActivity missPunchActivity, int popupMask) {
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
        final Misspunch item = cartList.get(position);
        holder.townName.setText(item.getMisspunchtye());
        // The listener captures this bind's item and is replaced on every bind, so a recycled row
        // reports the item it now shows.
        holder.viewForeground.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                missPunchActivity.setPunchList(item.getMisspunchid(), item.getMisspunchtye());
            }
        });


        // selectedId 0 means no selection. The check short-circuits, so a null id is only unboxed,
        // and throws, when selectedId is non-zero.
        if (selectedId != 0 && selectedId == (item.getMisspunchid())) {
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

    // Filters the list by miss punch type
    public void filter(String charText) {


        // Case-insensitive substring match in the default locale: query "Ab" becomes "ab" and
        // keeps "cab" and "ABC" but not "ba".
        charText = charText.toLowerCase(Locale.getDefault());
        cartList.clear();
        // An empty query restores all items in their original order.
        if (charText.length() == 0) {
            cartList.addAll(allItems);
        } else {
            for (Misspunch wp : allItems) {
                if (wp.getMisspunchtye().toLowerCase(Locale.getDefault())
                        .contains(charText)) {

                    cartList.add(wp);
                }
            }
        }

        // Full refresh, since the list contents were replaced in place.
        notifyDataSetChanged();

    }


}
