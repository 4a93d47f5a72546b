/*
 * Wires PunchHistoryActivity's view fields and click handlers from its layout, and clears them
 * again. The constructor looks up each required id under the given root, casts it to the field's
 * type and fails if it is missing. It then attaches click listeners that call startDate and
 * endDate. The views holding listeners are kept so that unbind can detach them.
 */
package com.gardenex.airlift.ui.PunchListHistory;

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

public class PunchHistoryActivity_ViewBinding implements Unbinder {
  private PunchHistoryActivity target;

  private View startDateView;
  private View endDateView;

  @UiThread
  public PunchHistoryActivity_ViewBinding(PunchHistoryActivity target) {
    // Uses the window's decor view as root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PunchHistoryActivity_ViewBinding(final PunchHistoryActivity target, View source) {
    this.target = target;

    View view;
    target.punch_item_list = Utils.findRequiredViewAsType(source, R.id.punch_item_list, "field 'punch_item_list'", RecyclerView.class);
    target.hideView = Utils.findRequiredViewAsType(source, R.id.hide_view, "field 'hideView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.date_start, "field 'dateStart' and method 'startDate'");
    target.dateStart = Utils.castView(view, R.id.date_start, "field 'dateStart'", TextView.class);
    startDateView = view;
    // The debouncing listener drops quick repeat taps, so a double tap opens one picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startDate();
      }
    });
    view = Utils.findRequiredView(source, R.id.date_end, "field 'dateEnd' and method 'endDate'");
    target.dateEnd = Utils.castView(view, R.id.date_end, "field 'dateEnd'", TextView.class);
    endDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.endDate();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PunchHistoryActivity target = this.target;
    // A second unbind throws, since the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.punch_item_list = null;
    target.hideView = null;
    target.dateStart = null;
    target.dateEnd = null;

    startDateView.setOnClickListener(null);
    startDateView = null;
    endDateView.setOnClickListener(null);
    endDateView = null;
  }
}
