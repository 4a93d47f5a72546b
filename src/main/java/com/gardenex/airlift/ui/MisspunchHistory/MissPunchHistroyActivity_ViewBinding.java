/*
 * Connects MissPunchHistroyActivity's fields to views in its layout and makes the start and end
 * date views call startDate and endDate when tapped. The one-argument constructor uses the
 * window's decor view as the source, so the activity's content must already be set. Each lookup
 * requires the view to exist with the stated type. unbind nulls the four fields and removes both
 * click listeners, and a second unbind throws IllegalStateException.
 */
package com.gardenex.airlift.ui.MisspunchHistory;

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

public class MissPunchHistroyActivity_ViewBinding implements Unbinder {
  private MissPunchHistroyActivity target;

  /**
   * Keeps the date_start view so unbind can remove its listener.
   */
  private View view2131230813;

  /**
   * Keeps the date_end view for the same purpose as the field above.
   */
  private View view2131230811;

  @UiThread
  public MissPunchHistroyActivity_ViewBinding(MissPunchHistroyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MissPunchHistroyActivity_ViewBinding(final MissPunchHistroyActivity target, View source) {
    this.target = target;

    target.punch_item_list = Utils.findRequiredViewAsType(source, R.id.punch_item_list, "field 'punch_item_list'", RecyclerView.class);
    target.hideView = Utils.findRequiredViewAsType(source, R.id.hide_view, "field 'hideView'", LinearLayout.class);
    View view;
    // Looked up once as a plain View because it is both a field and a click source, then cast for
    // the field.
    view = Utils.findRequiredView(source, R.id.date_start, "field 'dateStart' and method 'startDate'");
    target.dateStart = Utils.castView(view, R.id.date_start, "field 'dateStart'", TextView.class);
    view2131230813 = view;
    // ButterKnife's debouncing listener ignores a rapid second tap, so one tap opens one picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startDate();
      }
    });
    view = Utils.findRequiredView(source, R.id.date_end, "field 'dateEnd' and method 'endDate'");
    target.dateEnd = Utils.castView(view, R.id.date_end, "field 'dateEnd'", TextView.class);
    view2131230811 = view;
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
    MissPunchHistroyActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.punch_item_list = null;
    target.hideView = null;
    target.dateStart = null;
    target.dateEnd = null;

    view2131230813.setOnClickListener(null);
    view2131230813 = null;
    view2131230811.setOnClickListener(null);
    view2131230811 = null;
  }
}
