/*
 * Checks what ScanActivity does at launch: that DataMemory.load copies the stored user, items,
 * FLAG date and SERVER into the shared instance, that with nothing stored each takes its default,
 * and that each launcher button starts the expected screen.
 */
package net.zalsazo.mycardcase;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.provider.MediaStore;

import org.junit.Test;

public class StartTest extends AppTestSupport {

    @Test
    public void launcherRestoresStoredStateAndLeadsToEachScreen() {
        storeLogin();
        prefs().edit().putString("ITEMS", "[{\"ID\":\"a.jpg\",\"FK_USER\":\"7\",\"DATETIME\":\"2026-01-02 03:04:05\",\"NOTE\":\"n\",\"STATUS\":\"SENT\"}]")
                .putString("FLAG", "2026-01-02 03:04:05").commit();

        ScanActivity scan = launch();

        DataMemory memory = DataMemory.getInstance();
        assertEquals("7", memory.user.getId());
        assertEquals("ana", memory.user.getUsername());
        assertEquals("secret", memory.user.getPassword());
        assertEquals(1, memory.jsonItems.length());
        assertEquals("2026-01-02 03:04:05", memory.flagDate);
        assertEquals(server.baseUrl(), memory.server);

        scan.findViewById(R.id.scanButton).performClick();
        // Robolectric only records the camera request, so the test checks its action and stops
        // there.
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shadowOf(scan).getNextStartedActivityForResult().intent.getAction());
        scan.findViewById(R.id.galleryButton).performClick();
        next(scan, GalleryActivity.class);
        scan.findViewById(R.id.loginButton).performClick();
        next(scan, LoginActivity.class);
    }

    @Test
    public void nothingStoredLeavesAnEmptyUserAndAFlagBeforeAnyItem() {
        // AppTestSupport stored SERVER before the test, so it is removed here to reach the
        // built-in default.
        prefs().edit().remove("SERVER").commit();
        // A value left in the shared instance must be overwritten by load with the empty default.
        DataMemory.getInstance().user.setId("left over");

        launch();

        DataMemory memory = DataMemory.getInstance();
        assertEquals("", memory.user.getId());
        assertEquals(0, memory.jsonItems.length());
        assertEquals("2000-01-01 00:00:00", memory.flagDate);
        assertEquals("https://ws.upload-api.example/sendMobile/api/", memory.server);
    }
}
