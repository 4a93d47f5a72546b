/*
 * Checks the login screen. Valid credentials store a token and the user type "1" and open the
 * dashboard. A missing password shows "Required" on the field and leaves no token stored.
 */
package com.gardenex.airlift.ui.login;

import android.content.Intent;

import com.gardenex.airlift.R;
import com.gardenex.airlift.ScreenTest;
import com.gardenex.airlift.datas.models.SessionManager;
import com.gardenex.airlift.ui.dashboard.DashboardActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class LoginActivityTest extends ScreenTest {

    @Test
    public void loginOpensTheDashboardWithTheTokenStored() throws Exception {
        LoginActivity activity = Robolectric.setupActivity(LoginActivity.class);
        activity.emailID.setText("asha@airlift.test");
        activity.password.setText("asha123");
        // The click sends the login request; the wait below ends once the next activity has been
        // started.
        activity.findViewById(R.id.login_button).performClick();

        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        // The session token is saved to the app's session before the dashboard opens.
        assertNotNull(new SessionManager().getToken(activity));
        assertEquals("1", new SessionManager().getType(activity));
        Intent next = shadowOf(activity).peekNextStartedActivity();
        assertEquals(DashboardActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void anEmptyPasswordSendsNothing() throws Exception {
        LoginActivity activity = Robolectric.setupActivity(LoginActivity.class);
        activity.emailID.setText("asha@airlift.test");
        activity.findViewById(R.id.login_button).performClick();

        // The password field is checked before anything is sent, so the error is there right after
        // the click.
        assertEquals("Required", activity.password.getError().toString());
        // The pause gives any login request that was wrongly sent time to finish before the check
        // that no token was saved.
        Thread.sleep(200);
        assertNull(new SessionManager().getToken(activity));
    }
}
