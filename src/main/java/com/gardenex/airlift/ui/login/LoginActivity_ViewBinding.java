/*
 * Wires a LoginActivity's views by resource id: the email and password fields are stored into the
 * activity, and taps on the login button call openMain. unbind undoes all of this and may run only
 * once, after which the binding holds no activity.
 */
package com.gardenex.airlift.ui.login;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gardenex.airlift.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View loginButtonView;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // Looks up views under the window's decor view, so the activity's layout must already be set
    // or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.emailID = Utils.findRequiredViewAsType(source, R.id.emailID, "field 'emailID'", EditText.class);
    target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", EditText.class);
    view = Utils.findRequiredView(source, R.id.login_button, "method 'openMain'");
    loginButtonView = view;
    // The debouncing listener ignores a tap that arrives right after another, so openMain is not
    // started twice by one quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.openMain();
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emailID = null;
    target.password = null;

    loginButtonView.setOnClickListener(null);
    loginButtonView = null;
  }
}
