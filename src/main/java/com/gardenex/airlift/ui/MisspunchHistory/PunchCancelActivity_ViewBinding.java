/*
 * Fills PunchCancelActivity's eight view fields from its layout by id, and each lookup requires
 * the view to exist with the stated type. No click listeners are set here; the reject button's
 * listener is set in onCreate. The one-argument constructor uses the window's decor view as the
 * source, so the content must already be set. unbind nulls every field, and a second call throws
 * IllegalStateException.
 */
package com.gardenex.airlift.ui.MisspunchHistory;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gardenex.airlift.R;

public class PunchCancelActivity_ViewBinding implements Unbinder {
  private PunchCancelActivity target;

  @UiThread
  public PunchCancelActivity_ViewBinding(PunchCancelActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PunchCancelActivity_ViewBinding(PunchCancelActivity target, View source) {
    this.target = target;

    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.misspunchtype = Utils.findRequiredViewAsType(source, R.id.misspunchtype, "field 'misspunchtype'", TextView.class);
    target.time_misspunch = Utils.findRequiredViewAsType(source, R.id.time_misspunch, "field 'time_misspunch'", TextView.class);
    target.reason = Utils.findRequiredViewAsType(source, R.id.reason, "field 'reason'", TextView.class);
    target.dates = Utils.findRequiredViewAsType(source, R.id.dates, "field 'dates'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    target.comments = Utils.findRequiredViewAsType(source, R.id.comments, "field 'comments'", EditText.class);
    // The reject_button id is bound to the field named reject.
    target.reject = Utils.findRequiredViewAsType(source, R.id.reject_button, "field 'reject'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PunchCancelActivity target = this.target;
    // A second unbind fails here instead of clearing an already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.date = null;
    target.misspunchtype = null;
    target.time_misspunch = null;
    target.reason = null;
    target.dates = null;
    target.status = null;
    target.comments = null;
    target.reject = null;
  }
}
