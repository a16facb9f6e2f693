/*
 * Runs as a Robolectric test rather than on a device: it starts an UploadApiServer on a free local
 * port with one account, stores its base address under SERVER before any screen exists, then
 * builds ScanActivity through its full lifecycle and prints the text of every visible TextView in
 * its window. The order matters, since ScanActivity's call to load reads SERVER when the screen is
 * created, and a later change would not be seen.
 */
package net.zalsazo.mycardcase;

import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import uploadapi.UploadApiServer;

/**
 * Starts the app the way the launcher does, under Robolectric (which plays the phone here), with the
 * server stand-in on this machine, and prints what the launcher screen shows. Run it with the
 * README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        UploadApiServer server = new UploadApiServer(0, Files.createTempDirectory("uploads").toFile(),
                new String[]{"1", "demo", "demo@example.com", "demo"});
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("SERVER", server.baseUrl()).commit();
        System.out.println("Server stand-in at " + server.baseUrl() + " (account demo / demo)");

        ScanActivity scan = Robolectric.buildActivity(ScanActivity.class).setup().get();
        System.out.println("Launcher screen " + scan.getClass().getSimpleName() + " shows:");
        print(scan.getWindow().getDecorView());
        server.stop();
    }

    /**
     * Walks the view tree depth first; a view that is not VISIBLE is skipped along with all its
     * children, and Buttons are printed too because they extend TextView.
     */
    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            System.out.println("  [" + view.getClass().getSimpleName() + "] " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
