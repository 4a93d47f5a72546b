/*
 * Connects MissPunchActivity's view fields and click methods to the views of its layout, and
 * disconnects them in unbind. The constructor finds each view by id under the given root, casts it
 * to the field's type and stores it on the activity. Clickable views also get a listener that
 * calls the matching activity method, and they are kept here. unbind may run only once: it clears
 * the activity's fields, detaches the listeners and drops the kept views.
 */
package com.gardenex.airlift.ui.MissPunch;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gardenex.airlift.R;

public class MissPunchActivity_ViewBinding implements Unbinder {
  /**
   * Set until unbind runs and null afterwards, which is how a second unbind is detected.
   */
  private MissPunchActivity target;

  /**
   * Views that get a click listener are kept in fields like this one so unbind can remove the
   * listener; views bound without a handler are not kept.
   */
  private View viewRequestFor;

  private View viewForwardTo;

  private View viewFromDate;

  private View viewToDate;

  private View viewTime;

  private View viewDate;

  private View viewDateOfMisspunch;

  private View viewInTime;

  private View viewOutTime;

  private View viewShiftType;

  private View viewRequestButton;

  /**
   * Searches from the window's decor view, so the activity's content view must be set before this,
   * or the required lookups below throw.
   */
  public MissPunchActivity_ViewBinding(MissPunchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MissPunchActivity_ViewBinding(final MissPunchActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException quoting this description when the id is
    // missing from the layout, so a layout mismatch fails at bind time rather than later through a
    // null field.
    view = Utils.findRequiredView(source, R.id.request_for, "field 'request_for' and method 'misspunchtype'");
    // castView throws, again quoting the description, when the view found is not a TextView.
    target.request_for = Utils.castView(view, R.id.request_for, "field 'request_for'", TextView.class);
    viewRequestFor = view;
    // DebouncingOnClickListener ignores taps that arrive right after an accepted one, so a rapid
    // double tap calls misspunchtype once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.misspunchtype();
      }
    });
    // Views without a click handler are found and cast in one step and need no field here.
    target.misspunchstatus = Utils.findRequiredViewAsType(source, R.id.leave_status, "field 'misspunchstatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.forward_to, "field 'forward_to' and method 'forwardedTos'");
    target.forward_to = Utils.castView(view, R.id.forward_to, "field 'forward_to'", Button.class);
    viewForwardTo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.forwardedTos();
      }
    });
    // Field and id names differ here: R.id.from_date is stored as punch_date, and its click runs
    // indate.
    view = Utils.findRequiredView(source, R.id.from_date, "field 'punch_date' and method 'indate'");
    target.punch_date = Utils.castView(view, R.id.from_date, "field 'punch_date'", TextView.class);
    viewFromDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.indate();
      }
    });
    view = Utils.findRequiredView(source, R.id.to_date, "field 'to_date' and method 'outdate'");
    target.to_date = Utils.castView(view, R.id.to_date, "field 'to_date'", TextView.class);
    viewToDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.outdate();
      }
    });
    // R.id.time is stored as punch_time, and its click runs outtime.
    view = Utils.findRequiredView(source, R.id.time, "field 'punch_time' and method 'outtime'");
    target.punch_time = Utils.castView(view, R.id.time, "field 'punch_time'", TextView.class);
    viewTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.outtime();
      }
    });
    target.punch_reason = Utils.findRequiredViewAsType(source, R.id.reason_misspunch, "field 'punch_reason'", EditText.class);
    view = Utils.findRequiredView(source, R.id.date, "field 'inout_date' and method 'inoutdate'");
    target.inout_date = Utils.castView(view, R.id.date, "field 'inout_date'", TextView.class);
    viewDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.inoutdate();
      }
    });
    view = Utils.findRequiredView(source, R.id.date_of_misspunch, "field 'date_of_misspunch' and method 'missDate'");
    target.date_of_misspunch = Utils.castView(view, R.id.date_of_misspunch, "field 'date_of_misspunch'", TextView.class);
    viewDateOfMisspunch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.missDate();
      }
    });
    view = Utils.findRequiredView(source, R.id.in_time, "field 'in_time' and method 'inpunch'");
    target.in_time = Utils.castView(view, R.id.in_time, "field 'in_time'", TextView.class);
    viewInTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.inpunch();
      }
    });
    // A click on out_time runs punchtime, while in_time above runs inpunch.
    view = Utils.findRequiredView(source, R.id.out_time, "field 'out_time' and method 'punchtime'");
    target.out_time = Utils.castView(view, R.id.out_time, "field 'out_time'", TextView.class);
    viewOutTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.punchtime();
      }
    });
    // shiftType names both the field and the click method on the activity.
    view = Utils.findRequiredView(source, R.id.shift_type, "field 'shiftType' and method 'shiftType'");
    target.shiftType = Utils.castView(view, R.id.shift_type, "field 'shiftType'", TextView.class);
    viewShiftType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shiftType();
      }
    });
    target.inout_reason = Utils.findRequiredViewAsType(source, R.id.reason_inout, "field 'inout_reason'", TextView.class);
    target.in_out_punch = Utils.findRequiredViewAsType(source, R.id.in_out_punch, "field 'in_out_punch'", LinearLayout.class);
    target.inout_punch = Utils.findRequiredViewAsType(source, R.id.inout_punch, "field 'inout_punch'", LinearLayout.class);
    target.to_datell = Utils.findRequiredViewAsType(source, R.id.to_datell, "field 'to_datell'", LinearLayout.class);
    // The request button is bound only for its click; the activity keeps no field for it.
    view = Utils.findRequiredView(source, R.id.request_button, "method 'submitRequest'");
    viewRequestButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitRequest();
      }
    });
  }

  @Override
  public void unbind() {
    // Copying target to a local and clearing the field first lets the rest of unbind use it, while
    // any later call finds null and throws.
    MissPunchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every view field set in the constructor is nulled, so the activity no longer holds these
    // views.
    target.request_for = null;
    target.misspunchstatus = null;
    target.forward_to = null;
    target.punch_date = null;
    target.to_date = null;
    target.punch_time = null;
    target.punch_reason = null;
    target.inout_date = null;
    target.date_of_misspunch = null;
    target.in_time = null;
    target.out_time = null;
    target.shiftType = null;
    target.inout_reason = null;
    target.in_out_punch = null;
    target.inout_punch = null;
    target.to_datell = null;

    // Each kept view loses its listener before being dropped, so later clicks cannot call back
    // into the activity.
    viewRequestFor.setOnClickListener(null);
    viewRequestFor = null;
    viewForwardTo.setOnClickListener(null);
    viewForwardTo = null;
    viewFromDate.setOnClickListener(null);
    viewFromDate = null;
    viewToDate.setOnClickListener(null);
    viewToDate = null;
    viewTime.setOnClickListener(null);
    viewTime = null;
    viewDate.setOnClickListener(null);
    viewDate = null;
    viewDateOfMisspunch.setOnClickListener(null);
    viewDateOfMisspunch = null;
    viewInTime.setOnClickListener(null);
    viewInTime = null;
    viewOutTime.setOnClickListener(null);
    viewOutTime = null;
    viewShiftType.setOnClickListener(null);
    viewShiftType = null;
    viewRequestButton.setOnClickListener(null);
    viewRequestButton = null;
  }
}
