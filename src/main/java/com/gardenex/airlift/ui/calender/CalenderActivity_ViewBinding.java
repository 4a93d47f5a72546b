/*
 * Connects CalenderActivity's leaveReason, fromDate and toDate fields to views under the given
 * root and sends clicks on the two date buttons to fromDate() and toDate(). The lookups are
 * required, so a missing view id fails as soon as binding runs. unbind clears the fields and click
 * listeners and works only once; a second call throws IllegalStateException.
 */
package com.gardenex.airlift.ui.calender;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gardenex.airlift.R;

public class CalenderActivity_ViewBinding implements Unbinder {
  private CalenderActivity target;

  private View view2131230863;

  private View view2131231077;

  @UiThread
  public CalenderActivity_ViewBinding(CalenderActivity target) {
    // Uses the window's decor view as the root, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CalenderActivity_ViewBinding(final CalenderActivity target, View source) {
    this.target = target;

    View view;
    target.leaveReason = Utils.findRequiredViewAsType(source, R.id.reason, "field 'leaveReason'", TextView.class);
    view = Utils.findRequiredView(source, R.id.from_date, "field 'fromDate' and method 'fromDate'");
    target.fromDate = Utils.castView(view, R.id.from_date, "field 'fromDate'", Button.class);
    view2131230863 = view;
    // DebouncingOnClickListener ignores a click that follows another too quickly, so a double tap
    // does not open two pickers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fromDate();
      }
    });
    view = Utils.findRequiredView(source, R.id.to_date, "field 'toDate' and method 'toDate'");
    target.toDate = Utils.castView(view, R.id.to_date, "field 'toDate'", Button.class);
    view2131231077 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toDate();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CalenderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leaveReason = null;
    target.fromDate = null;
    target.toDate = null;

    // The saved views let unbind detach the listeners after the target's fields are cleared.
    view2131230863.setOnClickListener(null);
    view2131230863 = null;
    view2131231077.setOnClickListener(null);
    view2131231077 = null;
  }
}
