/*
 * Binds OverallAttendanceActivity's list, date button and shimmer container by resource id, and
 * routes taps on the date button to startDate. The select_date view serves as both the dateStart
 * field and the click source, so it is kept in selectDateView for unbind to detach its listener.
 * unbind nulls the three fields and throws when called again.
 */
package com.gardenex.airlift.ui.overall_attendance;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.gardenex.airlift.R;

public class OverallAttendanceActivity_ViewBinding implements Unbinder {
  private OverallAttendanceActivity target;

  private View selectDateView;

  public OverallAttendanceActivity_ViewBinding(OverallAttendanceActivity target) {
    // Searches from the window's decor view, so it must run after the activity's layout is set.
    this(target, target.getWindow().getDecorView());
  }

  public OverallAttendanceActivity_ViewBinding(final OverallAttendanceActivity target, View source
  ) {
    this.target = target;

    View view;
    target.itemsDataList = Utils.findRequiredViewAsType(source, R.id.items_data_list, "field 'itemsDataList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.select_date, "field 'dateStart' and method 'startDate'");
    // Casts the view already found instead of looking it up again; a view that is not a Button
    // fails here.
    target.dateStart = Utils.castView(view, R.id.select_date, "field 'dateStart'", Button.class);
    selectDateView = view;
    // Debounced, so a tap arriving right after another does not call startDate a second time.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.startDate();
      }
    });
    target.mShimmerViewContainer = Utils.findRequiredViewAsType(source, R.id.shimmer_view_container, "field 'mShimmerViewContainer'", ShimmerFrameLayout.class);
  }

  @Override
  public void unbind() {
    OverallAttendanceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemsDataList = null;
    target.dateStart = null;
    target.mShimmerViewContainer = null;

    selectDateView.setOnClickListener(null);
    selectDateView = null;
  }
}
