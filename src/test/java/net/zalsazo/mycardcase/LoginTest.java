/*
 * Checks the login screen against the local UploadApiServer and the one account AppTestSupport
 * gives it. A right login is stored in preferences and leads back to the launcher, and opening the
 * screen again shows the form filled from DataMemory with a cancel button; a wrong password, an
 * empty field or no network each raise one toast and store nothing.
 */
package net.zalsazo.mycardcase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.EditText;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class LoginTest extends AppTestSupport {

    private LoginActivity openLogin() {
        ScanActivity scan = launch();
        scan.findViewById(R.id.loginButton).performClick();
        return next(scan, LoginActivity.class);
    }

    private static void login(LoginActivity login, String username, String password) {
        ((EditText) login.findViewById(R.id.usernameText)).setText(username);
        ((EditText) login.findViewById(R.id.passwordText)).setText(password);
        login.findViewById(R.id.loginButton).performClick();
    }

    @Test
    public void rightPasswordStoresTheLoginAndOpensTheLauncher() throws Exception {
        LoginActivity login = openLogin();
        assertEquals(View.GONE, login.findViewById(R.id.cancelButton).getVisibility());

        login(login, "ana", "secret");
        // The server answers asynchronously, so the test polls for the success toast before
        // looking for the started screen.
        waitUntil(() -> "Login success!".equals(ShadowToast.getTextOfLatestToast()));

        next(login, ScanActivity.class);
        assertEquals("7", prefs().getString("ID", ""));
        assertEquals("ana@example.com", prefs().getString("EMAIL", ""));
        // After a restart the form is prefilled and offers cancel.
        login = openLogin();
        assertEquals("ana", ((EditText) login.findViewById(R.id.usernameText)).getText().toString());
        assertEquals("secret", ((EditText) login.findViewById(R.id.passwordText)).getText().toString());
        assertEquals(View.VISIBLE, login.findViewById(R.id.cancelButton).getVisibility());
    }

    @Test
    public void failedLoginsSayWhyAndStoreNothing() throws Exception {
        LoginActivity login = openLogin();

        login(login, "ana", "wrong");
        waitUntil(() -> "Wrong password".equals(ShadowToast.getTextOfLatestToast()));
        // No ID key at all means saveCredentials never ran, since it writes all four keys.
        assertFalse(prefs().contains("ID"));
        assertEquals("", DataMemory.getInstance().user.getId());
        assertNull(shadowOf(login).getNextStartedActivity());

        // Clearing the toasts lets the counts below show that each bad attempt raises exactly one
        // toast, and that the empty field and the missing network are caught at once, with no
        // wait.
        ShadowToast.reset();
        login(login, "ana", "");
        assertEquals("Fields can't be empty", ShadowToast.getTextOfLatestToast());
        assertEquals(1, ShadowToast.shownToastCount());

        ConnectivityManager cm = (ConnectivityManager) login.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Without a network the check fails before any request is sent.
        shadowOf(cm).setActiveNetworkInfo(null);
        login(login, "ana", "secret");
        assertEquals("Check your internet connection, then try again!", ShadowToast.getTextOfLatestToast());
        assertEquals(2, ShadowToast.shownToastCount());
    }
}
