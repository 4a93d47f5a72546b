/*
 * Fills the activity's list and empty-state fields from the layout by id. A missing id fails with
 * an error naming the field. unbind() clears both fields and throws if it is called a second time.
 */
package com.gardenex.airlift.ui.leave_request;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gardenex.airlift.R;

public class MyLeaveRequestActivity_ViewBinding implements Unbinder {
  private MyLeaveRequestActivity target;

  public MyLeaveRequestActivity_ViewBinding(MyLeaveRequestActivity target) {
    // The one-argument form searches the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public MyLeaveRequestActivity_ViewBinding(MyLeaveRequestActivity target, View source) {
    this.target = target;

    target.itemsDataList = Utils.findRequiredViewAsType(source, R.id.items_data_list, "field 'itemsDataList'", RecyclerView.class);
    target.hideView = Utils.findRequiredViewAsType(source, R.id.hide_view, "field 'hideView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyLeaveRequestActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemsDataList = null;
    target.hideView = null;
  }
}
