/*
 * Connects MissPunchListActivity's annotated fields and click methods to the views in its layout,
 * and disconnects them again. The one-argument constructor searches the window's decor view, so it
 * has to run after setContentView. If an id is missing or a view has the wrong type,
 * Utils.findRequired* throws. unbind clears the fields and listeners and may be called only once.
 */
package com.gardenex.airlift.ui.MissPunchList;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gardenex.airlift.R;

public class MissPunchListActivity_ViewBinding implements Unbinder {
  private MissPunchListActivity target;

  private View viewStartDate;

  private View viewEndDate;

  private View viewProceed;

  @UiThread
  public MissPunchListActivity_ViewBinding(MissPunchListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MissPunchListActivity_ViewBinding(final MissPunchListActivity target, View source) {
    this.target = target;

    // Each lookup names the field or method in its message, so a failed lookup says which binding
    // broke.
    target.itemsDataList = Utils.findRequiredViewAsType(source, R.id.items_data_list, "field 'itemsDataList'", RecyclerView.class);
    target.dateStart = Utils.findRequiredViewAsType(source, R.id.date_start, "field 'dateStart'", TextView.class);
    target.dateEnd = Utils.findRequiredViewAsType(source, R.id.date_end, "field 'dateEnd'", TextView.class);
    target.hideView = Utils.findRequiredViewAsType(source, R.id.hide_view, "field 'hideView'", LinearLayout.class);
    viewStartDate = Utils.findRequiredView(source, R.id.start_date, "method 'startDate'");
    // ButterKnife's debouncing listener ignores a click that arrives in the same frame as one just
    // handled, so a quick double tap runs the method once.
    viewStartDate.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.startDate();
      }
    });
    viewEndDate = Utils.findRequiredView(source, R.id.end_date, "method 'endDate'");
    viewEndDate.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.endDate();
      }
    });
    // Proceed runs getLeaveRequested, the same fetch onCreate starts.
    viewProceed = Utils.findRequiredView(source, R.id.proceed_view, "method 'getLeaveRequested'");
    viewProceed.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.getLeaveRequested();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MissPunchListActivity target = this.target;
    // The first unbind nulls target, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemsDataList = null;
    target.dateStart = null;
    target.dateEnd = null;
    target.hideView = null;

    // Removing the listeners drops their hold on the activity, which each listener keeps through
    // the captured target.
    viewStartDate.setOnClickListener(null);
    viewStartDate = null;
    viewEndDate.setOnClickListener(null);
    viewEndDate = null;
    viewProceed.setOnClickListener(null);
    viewProceed = null;
  }
}
