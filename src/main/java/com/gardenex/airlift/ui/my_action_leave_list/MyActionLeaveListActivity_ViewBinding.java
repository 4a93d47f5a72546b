/*
 * Fills MyActionLeaveListActivity's itemsDataList with the RecyclerView found by id
 * items_data_list, failing when the layout lacks it. unbind sets the field back to null and throws
 * if it is called a second time.
 */
package com.gardenex.airlift.ui.my_action_leave_list;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gardenex.airlift.R;

public class MyActionLeaveListActivity_ViewBinding implements Unbinder {
  private MyActionLeaveListActivity target;

  public MyActionLeaveListActivity_ViewBinding(MyActionLeaveListActivity target) {
    // Looks up views under the window's decor view, so the activity's content must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public MyActionLeaveListActivity_ViewBinding(MyActionLeaveListActivity target, View source) {
    this.target = target;

    target.itemsDataList = Utils.findRequiredViewAsType(source, R.id.items_data_list, "field 'itemsDataList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MyActionLeaveListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemsDataList = null;
  }
}
