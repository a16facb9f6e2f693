/*
 * Base for the app's Robolectric tests: before each test it starts an UploadApiServer on a free
 * port that saves uploads in a fresh temporary folder and knows one account with id 7, and stores
 * its address under SERVER so DataMemory.load points the app at it; after each test the server is
 * stopped. The static helpers store a login, start the launcher, follow the intent a screen has
 * just fired and poll for work finished off the main thread.
 */
package net.zalsazo.mycardcase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Environment;
import android.os.Looper;
import android.preference.PreferenceManager;

import java.io.File;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import uploadapi.UploadApiServer;

/** Starts the server stand-in with one account and points the app's SERVER setting at it. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestSupport {

    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    UploadApiServer server;
    File received;
    /**
     * The Camera folder under DCIM on the emulated external storage, where the item tests write
     * and look for photo files.
     */
    File camera = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera");

    @Before
    public void startServer() throws Exception {
        received = temp.newFolder("received");
        server = new UploadApiServer(0, received, new String[]{"7", "ana", "ana@example.com", "secret"});
        // commit writes synchronously, so the address is stored before the test builds any screen.
        prefs().edit().putString("SERVER", server.baseUrl()).commit();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    /** Stores a login as a successful one leaves it. */
    static void storeLogin() {
        prefs().edit().putString("ID", "7").putString("USERNAME", "ana")
                .putString("EMAIL", "ana@example.com").putString("PASSWORD", "secret").commit();
    }

    static ScanActivity launch() {
        return Robolectric.buildActivity(ScanActivity.class).setup().get();
    }

    /** Opens the screen that from has just started, as Android would. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        // Fails if nothing was started or the intent names another class; the intent itself is
        // passed on so its extras reach the new screen.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static void waitUntil(BooleanSupplier done) throws InterruptedException {
        // Up to 500 rounds of draining the main looper and sleeping 20 ms, about ten seconds in
        // all, so callbacks posted by a background request get run between checks.
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        fail("timed out");
    }

    static Context app() {
        return RuntimeEnvironment.getApplication();
    }
}
