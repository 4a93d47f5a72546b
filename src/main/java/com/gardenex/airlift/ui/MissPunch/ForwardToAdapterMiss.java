/*
 * Shows a checkable list of people by first name, whose chosen entries live in the forwardToList
 * shared with MissPunchActivity. Binding paints a row checked and green when hasForwardTo finds
 * its item in forwardToList, and grey otherwise. A checkbox change reports the item, the new state
 * and its employee id to setForwardToList, then repaints the row from forwardToList. filter
 * narrows the shown list in place, drawing on a copy made when the adapter was built.
 */
package com.gardenex.airlift.ui.MissPunch;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.gardenex.airlift.R;
import com.gardenex.airlift.engine.iFiveEngine;
import com.gardenex.airlift.ui.leave_request.Forwardto;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.List;
import java.util.Locale;

public class ForwardToAdapterMiss extends RecyclerView.Adapter<ForwardToAdapterMiss.MyViewHolder> {

    private Context context;

    /**
     * Copy of cartList as it was at construction. filter searches only this copy, so a filter call
     * also removes any item added to cartList afterwards.
     */
    private ArrayList<Forwardto> allItems;
    List<Forwardto> forwardToList;
    private List<Forwardto> cartList = new ArrayList<>();
    MissPunchActivity missPunchActivity;
    int selectedId;

    /**
     * Looks up the checkbox, name and background once per inflated row, so rebinding a recycled
     * row needs no view search.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder  {
        CheckBox selectProduct;
            public TextView productName;
            public LinearLayout viewForeground;

        public MyViewHolder(View view) {
                super(view);
                selectProduct = view.findViewById(R.id.select_product);
                productName = view.findViewById(R.id.product_name);
                viewForeground = view.findViewById(R.id.view_foreground);

        }
    }


    /**
     * cartList is kept by reference and is what the list shows, so filter clears and refills the
     * caller's list too. forwardToList holds earlier choices used to restore checks. selectedId is
     * an employee id to highlight, with 0 meaning none.
     */
    public ForwardToAdapterMiss(Context context, List<Forwardto> cartList, MissPunchActivity missPunchActivity,List<Forwardto> forwardToList,int selectedId) {
        this.context = context;
        this.cartList = cartList;
        this.missPunchActivity = missPunchActivity;
        this.forwardToList = forwardToList;
        this.selectedId = selectedId;

        // A separate copy is required: filter clears cartList, and without this copy there would
        // be nothing left to refill it from.
        allItems = new ArrayList<>();
        allItems.addAll(cartList);

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.product_list_multi, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // position indexes the current, possibly filtered cartList, not allItems.
        final Forwardto item = cartList.get(position);
        holder.productName.setText(item.getFirstname());
        // A recycled or refiltered row shows its own item's choice, set before the listener so
        // that nothing is reported for it.
        boolean chosen = iFiveEngine.myInstance.hasForwardTo(forwardToList, item);
        holder.selectProduct.setOnCheckedChangeListener(null);
        holder.selectProduct.setChecked(chosen);
        holder.viewForeground.setBackgroundResource(chosen ? R.drawable.green_bg : R.color.lite_grey3);
        holder.productName.setTextColor(context.getResources().getColor(chosen ? R.color.white : R.color.black_low));

        holder.selectProduct.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {


                // Immediate repaint from the tapped state; the forwardToList check at the end of
                // this method paints the row again after the activity has been told.
                if (isChecked) {

                    // If the box is checked:

                    holder.viewForeground.setBackground(context.getResources().getDrawable(R.color.green));
                    holder.productName.setTextColor(context.getResources().getColor(R.color.white));

                } else {
                    // If the box is unchecked:

                    holder.viewForeground.setBackgroundColor(context.getResources().getColor(R.color.lite_grey3));
                    holder.productName.setTextColor(context.getResources().getColor(R.color.black_low));
                }
                // A ConcurrentModificationException from setForwardToList becomes a short toast
                // instead of a crash, and the repaint below still runs.
                try {
                    // Report the selection change to the activity:

                    missPunchActivity.setForwardToList(item, isChecked, item.getEmpid());
                } catch (ConcurrentModificationException e) {
                    // Show error message:

                    Toast.makeText(
                            ForwardToAdapterMiss.this.context,
                            "You Mobile is too Slow",
                            Toast.LENGTH_SHORT
                    ).show();
                }

                // Highlight the row whose employee id matches selectedId:
                if (selectedId != 0 && selectedId == item.getEmpid()) {
                       holder.viewForeground.setBackground(context.getResources().getDrawable(R.drawable.green_bg));
                        holder.productName.setTextColor(context.getResources().getColor(R.color.white));

                }
                else
                {
                        holder.viewForeground.setBackgroundColor(context.getResources().getColor(R.color.lite_grey3));
                        holder.productName.setTextColor(context.getResources().getColor(R.color.black_low));
                }

                //check previous checkbox

                if (forwardToList.size() != 0) {
                    if (iFiveEngine.myInstance.hasForwardTo(forwardToList, item)) {

                        holder.selectProduct.setChecked(true);
                        holder.viewForeground.setBackground(context.getResources().getDrawable(R.drawable.green_bg));
                        holder.productName.setTextColor(context.getResources().getColor(R.color.white));

                    } else {
                        holder.selectProduct.setChecked(false);
                        holder.viewForeground.setBackgroundColor(context.getResources().getColor(R.color.lite_grey3));
                        holder.productName.setTextColor(context.getResources().getColor(R.color.black_low));

                    }
                }else {
                    holder.selectProduct.setChecked(false);
                    holder.viewForeground.setBackgroundColor(context.getResources().getColor(R.color.lite_grey3));
                    holder.productName.setTextColor(context.getResources().getColor(R.color.black_low));

                }
            }

        });

    }


    @Override
    public int getItemCount() {
        // Counts the filtered list, so the row count drops while a query is active.
        return cartList.size();
    }

    // Filters the list by first name
    public void filter(String charText) {


        // Lower-casing the query here and each name below in the default locale makes the match
        // case-insensitive: query "AN" becomes "an" and keeps "Anna" and "Dan" but drops "Tom".
        charText = charText.toLowerCase(Locale.getDefault());
        cartList.clear();
        // An empty query puts back every item of allItems in its original order.
        if (charText.length() == 0) {
            cartList.addAll(allItems);
        } else {
            for (Forwardto wp : allItems) {
                if (wp.getFirstname().toLowerCase(Locale.getDefault())
                        .contains(charText)) {
                    cartList.add(wp);
                }
            }
        }

        // A full refresh, because the list contents were replaced in place and any rows may have
        // come or gone.
        notifyDataSetChanged();

    }

}
