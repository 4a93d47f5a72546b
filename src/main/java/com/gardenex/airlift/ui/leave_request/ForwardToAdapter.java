/*
 * Shows a searchable, multi-select list of Forwardto entries and reports each checkbox change to
 * LeaveRequestActivity through setForwardToList. Whether a row is checked is read from
 * forwardToList, a list the activity also holds, through iFiveEngine's hasForwardTo. filter
 * rebuilds the shown list from the copy taken at construction, so filtering never loses entries.
 * After notifyDataSetChanged, each bind redraws its row from forwardToList.
 */
package com.gardenex.airlift.ui.leave_request;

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

import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.List;
import java.util.Locale;

/**
 * Multi-select list of Forwardto entries. cartList is the shown list, and allItems is a
 * fixed copy used to rebuild it when filtering.
 */
public class ForwardToAdapter extends RecyclerView.Adapter<ForwardToAdapter.MyViewHolder> {

    private Context context;
    /**
     * The caller's list. filter clears and refills it in place, so the caller sees the filtered
     * contents too.
     */
    private List<Forwardto> cartList;
    LeaveRequestActivity leaveRequestActivity;
    /**
     * Not copied. It is read on every bind and after each change, so changes the activity makes
     * show up on the next read.
     */
    List<Forwardto>  forwardToList;
    int selectedId;
    /**
     * Taken once in the constructor. Later changes to the caller's list made outside filter are
     * not reflected here.
     */
    private ArrayList<Forwardto> allItems;

    public class MyViewHolder extends RecyclerView.ViewHolder {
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


    public ForwardToAdapter(Context context, List<Forwardto> cartList, LeaveRequestActivity leaveRequestActivity, List<Forwardto>  forwardToList, int selectedId) {
        this.context = context;
        this.cartList = cartList;
        this.leaveRequestActivity = leaveRequestActivity;
        this.forwardToList = forwardToList;
        this.selectedId = selectedId;
        // Copied before any filter call so that empty search text can restore the full set. A null
        // cartList throws here.
        this.allItems = new ArrayList<Forwardto>() ;
        allItems.addAll(cartList);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.product_list_multi, parent, false);

        return new MyViewHolder(itemView);
    }

    /**
     * A bound row shows whether its entry is chosen, set before the listener so that nothing is
     * reported for it. The listener then sets the look as the box changes.
     */
    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
       final Forwardto item = cartList.get(position);
        holder.productName.setText(item.getFirstname());
        boolean chosen = iFiveEngine.myInstance.hasForwardTo(forwardToList, item);
        holder.selectProduct.setOnCheckedChangeListener(null);
        holder.selectProduct.setChecked(chosen);
        // Chosen rows use the green_bg drawable with white text, and the others use lite_grey3
        // with black_low text. The listener's final block uses the same pairs.
        holder.viewForeground.setBackgroundResource(chosen ? R.drawable.green_bg : R.color.lite_grey3);
        holder.productName.setTextColor(context.getResources().getColor(chosen ? R.color.white : R.color.black_low));


        // Each bind replaces the listener left by the row this holder showed before, so the
        // closure holds the current item.
        holder.selectProduct.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView,  boolean isChecked) {


                if(isChecked){
                    holder.viewForeground.setBackground(context.getResources().getDrawable(R.color.green));
                    holder.productName.setTextColor(context.getResources().getColor(R.color.white));


                }
                else {
                    holder.viewForeground.setBackgroundColor(context.getResources().getColor(R.color.lite_grey3));
                    holder.productName.setTextColor(context.getResources().getColor(R.color.black_low));



                }

                try {
                    // The activity receives the item, the new state and the employee id. The block
                    // below then reads forwardToList again, so whatever the activity did to that
                    // list decides the final look.
                    leaveRequestActivity.setForwardToList(item,isChecked,item.getEmpid());
                }catch (ConcurrentModificationException e){
                    Toast.makeText(context,"You Mobile is too Slow",Toast.LENGTH_SHORT).show();

                }


                // A selectedId of 0 means no entry is marked. Otherwise the row whose employee id
                // equals selectedId gets the green look.
                if(selectedId!=0 ) {

                    if (selectedId == item.getEmpid()) {


                        holder.viewForeground.setBackground(context.getResources().getDrawable(R.drawable.green_bg));
                        holder.productName.setTextColor(context.getResources().getColor(R.color.white));


                    } else {


                        holder.viewForeground.setBackgroundColor(context.getResources().getColor(R.color.lite_grey3));
                        holder.productName.setTextColor(context.getResources().getColor(R.color.black_low));


                    }
                } else {
                    holder.viewForeground.setBackgroundColor(context.getResources().getColor(R.color.lite_grey3));
                    holder.productName.setTextColor(context.getResources().getColor(R.color.black_low));
                }
                // Runs after the selectedId block and overrides its look, so forwardToList
                // membership wins. For example, with selectedId 7 and a row whose empid is 7 but
                // which is not in forwardToList, the row ends unchecked and grey.
                if(forwardToList.size()!=0&&iFiveEngine.myInstance.hasForwardTo(forwardToList,item)) {


                    // Re-syncs the box with forwardToList. When this changes the box's state, this
                    // same listener is called again for the row.
                    holder.selectProduct.setChecked(true);
                    holder.viewForeground.setBackground(context.getResources().getDrawable(R.drawable.green_bg));
                    holder.productName.setTextColor(context.getResources().getColor(R.color.white));


                }
                else {
                    holder.selectProduct.setChecked(false);
                    holder.viewForeground.setBackgroundColor(context.getResources().getColor(R.color.lite_grey3));
                    holder.productName.setTextColor(context.getResources().getColor(R.color.black_low));
                }



            }
        });



    }

    @Override
    public int getItemCount() {
        return cartList.size();
    }


    /**
     * Matches a case-insensitive substring of the first name, lowercasing both sides in the
     * default locale, and empty text restores every item. For example, "ab" keeps "Abc" and "Cab".
     * A null text or a null first name throws NullPointerException.
     */
    public void filter(String charText) {
        charText = charText.toLowerCase(Locale.getDefault());
        cartList.clear();
        if (charText.length() == 0) {
            cartList.addAll(allItems);
        } else {
            for (Forwardto wp : allItems) {
                if (wp.getFirstname().toLowerCase(Locale.getDefault()).contains(charText)) {
                    cartList.add(wp);
                }
            }
        }
        // Redraws every row, so each bind re-reads forwardToList for the rows now shown.
        notifyDataSetChanged();
    }
}
