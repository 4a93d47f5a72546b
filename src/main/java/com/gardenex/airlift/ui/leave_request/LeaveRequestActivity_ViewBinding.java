/*
 * Wires LeaveRequestActivity's layout to its fields and click handlers. Each view is looked up by
 * id under a root view, cast to the field's type and stored on the activity. Ten of these views
 * get a click listener that calls an activity method. unbind undoes this by clearing the fields
 * and listeners, and a second call throws. The binding must be built after the activity's content
 * view is set, since any missing id fails at once.
 */
package com.gardenex.airlift.ui.leave_request;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gardenex.airlift.R;

public class LeaveRequestActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses it to detect a repeated call.
   */
  private LeaveRequestActivity target;

  /**
   * Each clickable view is kept so that unbind can remove its listener. The request button is kept
   * only for this, since it has no field on the activity.
   */
  private View boundFromDate;
  private View boundToDate;
  private View boundComboDate;
  private View boundStartTime;
  private View boundEndTime;
  private View boundPermissionDate;
  private View boundForward;
  private View boundLeaveType;
  private View boundLeaveMode;
  private View boundRequestButton;

  public LeaveRequestActivity_ViewBinding(LeaveRequestActivity target) {
    // Uses the window's decor view as root, so each id is searched for across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public LeaveRequestActivity_ViewBinding(final LeaveRequestActivity target, View source) {
    this.target = target;

    // Reused for each clickable view in turn, while the matching bound field keeps each one.
    View view;
    // findRequiredView throws IllegalStateException, with the field and method named in its
    // message, when the id is not found. castView throws when the view is not a Button.
    view = Utils.findRequiredView(source, R.id.from_date, "field 'fromDate' and method 'fromDate'");
    target.fromDate = Utils.castView(view, R.id.from_date, "field 'fromDate'", Button.class);
    boundFromDate = view;
    // DebouncingOnClickListener drops further clicks until the main thread has run again, so a
    // quick double tap calls fromDate once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fromDate();
      }
    });
    view = Utils.findRequiredView(source, R.id.to_date, "field 'toDate' and method 'toDate'");
    target.toDate = Utils.castView(view, R.id.to_date, "field 'toDate'", Button.class);
    boundToDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toDate();
      }
    });
    view = Utils.findRequiredView(source, R.id.combo_date, "field 'dateCombo' and method 'comboDate'");
    target.dateCombo = Utils.castView(view, R.id.combo_date, "field 'dateCombo'", Button.class);
    boundComboDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.comboDate();
      }
    });
    // The field and method names differ here: start_time calls inpunch, and end_time calls
    // punchtime.
    view = Utils.findRequiredView(source, R.id.start_time, "field 'start_time' and method 'inpunch'");
    target.start_time = Utils.castView(view, R.id.start_time, "field 'start_time'", Button.class);
    boundStartTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.inpunch();
      }
    });
    view = Utils.findRequiredView(source, R.id.end_time, "field 'end_time' and method 'punchtime'");
    target.end_time = Utils.castView(view, R.id.end_time, "field 'end_time'", Button.class);
    boundEndTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.punchtime();
      }
    });
    // permission_date is bound as a TextView rather than a Button, yet it takes clicks like the
    // buttons do.
    view = Utils.findRequiredView(source, R.id.permission_date, "field 'permission_date' and method 'setPermission_date'");
    target.permission_date = Utils.castView(view, R.id.permission_date, "field 'permission_date'", TextView.class);
    boundPermissionDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setPermission_date();
      }
    });
    // Views with no handler are looked up and cast in one step by findRequiredViewAsType.
    target.reason = Utils.findRequiredViewAsType(source, R.id.reason, "field 'reason'", EditText.class);
    target.noofdays = Utils.findRequiredViewAsType(source, R.id.no_days, "field 'noofdays'", TextView.class);
    view = Utils.findRequiredView(source, R.id.forward_to, "field 'forward' and method 'forwardedTo'");
    target.forward = Utils.castView(view, R.id.forward_to, "field 'forward'", Button.class);
    boundForward = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.forwardedTo();
      }
    });
    target.status = Utils.findRequiredViewAsType(source, R.id.leave_status, "field 'status'", TextView.class);
    // leaveType calls fromArea, and leaveMode below calls leavemodetype. Both are bound as
    // TextViews.
    view = Utils.findRequiredView(source, R.id.leave_type, "field 'leaveType' and method 'fromArea'");
    target.leaveType = Utils.castView(view, R.id.leave_type, "field 'leaveType'", TextView.class);
    boundLeaveType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fromArea();
      }
    });
    target.no_days_text = Utils.findRequiredViewAsType(source, R.id.noDays, "field 'no_days_text'", LinearLayout.class);
    target.balance_leave = Utils.findRequiredViewAsType(source, R.id.balance_leave, "field 'balance_leave'", TextView.class);
    view = Utils.findRequiredView(source, R.id.leave_mode, "field 'leaveMode' and method 'leavemodetype'");
    target.leaveMode = Utils.castView(view, R.id.leave_mode, "field 'leaveMode'", TextView.class);
    boundLeaveMode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.leavemodetype();
      }
    });
    target.date_comboll = Utils.findRequiredViewAsType(source, R.id.date_combo, "field 'date_comboll'", LinearLayout.class);
    target.permissionDate = Utils.findRequiredViewAsType(source, R.id.permissionDate, "field 'permissionDate'", LinearLayout.class);
    target.bal_leave = Utils.findRequiredViewAsType(source, R.id.bal_leave, "field 'bal_leave'", LinearLayout.class);
    target.date_to = Utils.findRequiredViewAsType(source, R.id.date_to, "field 'date_to'", LinearLayout.class);
    target.time_permission = Utils.findRequiredViewAsType(source, R.id.time_permission, "field 'time_permission'", LinearLayout.class);
    target.mode_leave = Utils.findRequiredViewAsType(source, R.id.mode_leave, "field 'mode_leave'", LinearLayout.class);
    // The request button is only looked up and never stored on the activity, so its one use is
    // calling submitRequest.
    view = Utils.findRequiredView(source, R.id.request_button, "method 'submitRequest'");
    boundRequestButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitRequest();
      }
    });
  }

  @Override
  public void unbind() {
    LeaveRequestActivity target = this.target;
    // A second unbind finds target null and throws, so each binding can be unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the later steps, so a repeat call is caught even if one of those steps
    // throws.
    this.target = null;

    // Every field set in the constructor is nulled, so the activity must not use them after
    // unbind.
    target.fromDate = null;
    target.toDate = null;
    target.dateCombo = null;
    target.start_time = null;
    target.end_time = null;
    target.permission_date = null;
    target.reason = null;
    target.noofdays = null;
    target.forward = null;
    target.status = null;
    target.leaveType = null;
    target.no_days_text = null;
    target.balance_leave = null;
    target.leaveMode = null;
    target.date_comboll = null;
    target.permissionDate = null;
    target.bal_leave = null;
    target.date_to = null;
    target.time_permission = null;
    target.mode_leave = null;

    // Each listener is removed before its reference is dropped, so a click on a view that is still
    // shown no longer reaches the activity.
    boundFromDate.setOnClickListener(null);
    boundFromDate = null;
    boundToDate.setOnClickListener(null);
    boundToDate = null;
    boundComboDate.setOnClickListener(null);
    boundComboDate = null;
    boundStartTime.setOnClickListener(null);
    boundStartTime = null;
    boundEndTime.setOnClickListener(null);
    boundEndTime = null;
    boundPermissionDate.setOnClickListener(null);
    boundPermissionDate = null;
    boundForward.setOnClickListener(null);
    boundForward = null;
    boundLeaveType.setOnClickListener(null);
    boundLeaveType = null;
    boundLeaveMode.setOnClickListener(null);
    boundLeaveMode = null;
    boundRequestButton.setOnClickListener(null);
    boundRequestButton = null;
  }
}
