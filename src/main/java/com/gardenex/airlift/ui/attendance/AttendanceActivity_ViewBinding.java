/*
 * Connects AttendanceActivity's bound fields and click methods to the views of its layout. The
 * constructor looks up each view by id and stores it in the activity's field. It also gives the
 * two buttons click listeners that call workStarted and workEnded. unbind reverses this by nulling
 * the fields and removing those listeners.
 */
package com.gardenex.airlift.ui.attendance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gardenex.airlift.R;

public class AttendanceActivity_ViewBinding implements Unbinder {
  private AttendanceActivity target;

  /**
   * Holds the work_started button so unbind can still remove its listener after the activity's
   * field is nulled.
   */
  private View view7f080188;

  private View view7f080187;

  @UiThread
  public AttendanceActivity_ViewBinding(AttendanceActivity target) {
    // Uses the window's decor view as the root, so the activity must have set its content view
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AttendanceActivity_ViewBinding(final AttendanceActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.work_started, "field 'workStarted' and method 'workStarted'");
    target.workStarted = Utils.castView(view, R.id.work_started, "field 'workStarted'", Button.class);
    view7f080188 = view;
    // DebouncingOnClickListener ignores a repeat click until the main thread has moved past the
    // previous one, so one tap calls workStarted once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.workStarted();
      }
    });
    view = Utils.findRequiredView(source, R.id.work_ended, "field 'workEnded' and method 'workEnded'");
    target.workEnded = Utils.castView(view, R.id.work_ended, "field 'workEnded'", Button.class);
    view7f080187 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.workEnded();
      }
    });
    target.startLayout = Utils.findRequiredViewAsType(source, R.id.start_layout, "field 'startLayout'", LinearLayout.class);
    target.endLayout = Utils.findRequiredViewAsType(source, R.id.end_layout, "field 'endLayout'", LinearLayout.class);
    target.endTime = Utils.findRequiredViewAsType(source, R.id.end_time, "field 'endTime'", TextView.class);
    target.startTime = Utils.findRequiredViewAsType(source, R.id.start_time, "field 'startTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AttendanceActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.workStarted = null;
    target.workEnded = null;
    target.startLayout = null;
    target.endLayout = null;
    target.endTime = null;
    target.startTime = null;

    view7f080188.setOnClickListener(null);
    view7f080188 = null;
    view7f080187.setOnClickListener(null);
    view7f080187 = null;
  }
}
