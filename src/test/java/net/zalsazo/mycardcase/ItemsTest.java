/*
 * Drives the item flows end to end through the screens: capturing a photo from the launcher,
 * saving it with or without a login, sending it to the local UploadApiServer, and listing,
 * opening, resending and removing items in the gallery. Records are written by hand into the ITEMS
 * preference with matching image files in the camera folder, so each test starts from a known
 * stored state. Uploads are checked by comparing the files the server wrote into received with
 * those left in the camera folder.
 */
package net.zalsazo.mycardcase;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class ItemsTest extends AppTestSupport {

    @Before
    public void makeCameraFolder() {
        // The folder may not exist on the emulated storage; stored writes into it, and camera.list
        // would give null without it.
        camera.mkdirs();
    }

    /** From the launcher, the camera app answers with a photo and the new item opens. */
    private ItemActivity capture() {
        ScanActivity scan = launch();
        scan.findViewById(R.id.scanButton).performClick();
        // The camera's answer is a 1024 by 768 bitmap under the data extra, where ScanActivity
        // reads it.
        Intent photo = new Intent().putExtra("data", Bitmap.createBitmap(1024, 768, Bitmap.Config.ARGB_8888));
        // receiveResult feeds onActivityResult with the intent the scan button fired, so the
        // request code matches.
        shadowOf(scan).receiveResult(shadowOf(scan).getNextStartedActivityForResult().intent, Activity.RESULT_OK, photo);
        return next(scan, ItemActivity.class);
    }

    /** Stores a record and writes its two files, as a save leaves them. */
    private JSONObject stored(JSONArray items, String id, String user, String status) throws Exception {
        JSONObject record = new JSONObject().put("ID", id).put("FK_USER", user)
                .put("DATETIME", "2026-03-04 05:06:07").put("NOTE", "note of " + id).put("STATUS", status);
        items.put(record);
        prefs().edit().putString("ITEMS", items.toString()).commit();
        // Writes the photo under its id and a RES_ copy, both 90 by 60 JPEGs, so the gallery and
        // item screens find files to decode.
        for (String name : new String[]{id, "RES_" + id}) {
            try (FileOutputStream out = new FileOutputStream(new File(camera, name))) {
                Bitmap.createBitmap(90, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
        }
        return record;
    }

    /**
     * Reads from the stored preference, not from DataMemory, so it checks what was really saved.
     */
    private static JSONObject storedRecord(int index) throws Exception {
        return new JSONArray(prefs().getString("ITEMS", "[]")).getJSONObject(index);
    }

    private GalleryActivity openGallery() {
        ScanActivity scan = launch();
        scan.findViewById(R.id.galleryButton).performClick();
        return next(scan, GalleryActivity.class);
    }

    /**
     * child indexes the grid's children, where with marks shown each item takes two slots, so item
     * n sits at 2n.
     */
    private ItemActivity openItem(GalleryActivity gallery, int child) {
        ((RelativeLayout) gallery.findViewById(R.id.relLayoutScrollView)).getChildAt(child).performClick();
        return next(gallery, ItemActivity.class);
    }

    @Test
    public void saveWithoutLoginKeepsTheJpegItsCopyAndAnUnsentRecord() throws Exception {
        ItemActivity item = capture();
        Button save = item.findViewById(R.id.saveAndSendButton);
        assertEquals("Save", save.getText().toString().trim());
        ((EditText) item.findViewById(R.id.noteEditText)).setText("a note");
        save.performClick();

        JSONObject record = storedRecord(0);
        String id = record.getString("ID");
        // With no user the username part is empty, which gives the double underscore, followed by
        // the time in six number groups.
        assertTrue(id, id.matches("IMGAV__\\d{4}_\\d\\d_\\d\\d_\\d\\d_\\d\\d_\\d\\d\\.jpg"));
        assertEquals("UNSENT", record.getString("STATUS"));
        assertEquals("a note", record.getString("NOTE"));
        assertEquals("", record.getString("FK_USER"));
        assertTrue(new File(camera, id).exists());
        // The copy is scaled to 256 pixels wide from the 1024-pixel capture.
        assertEquals(256, BitmapFactory.decodeFile(new File(camera, "RES_" + id).getPath()).getWidth());
        assertTrue(item.isFinishing());
    }

    @Test
    public void cancelKeepsNothing() {
        ItemActivity item = capture();
        item.findViewById(R.id.cancelButton).performClick();
        assertTrue(item.isFinishing());
        // The count is 0 because launch loaded an empty ITEMS and cancel added nothing.
        assertEquals(0, DataMemory.getInstance().jsonItems.length());
        assertEquals(0, camera.list().length);
    }

    @Test
    public void saveAndSendUploadsThePhotoAndNoteAndMarksTheItemSent() throws Exception {
        storeLogin();
        ItemActivity item = capture();
        ((EditText) item.findViewById(R.id.noteEditText)).setText("call back & pay");
        // The ampersand in the note checks that it survives URL encoding in the upload's query
        // string.
        item.findViewById(R.id.saveAndSendButton).performClick();

        // The send completes asynchronously, so the test polls until the stored list holds a SENT
        // status.
        waitUntil(() -> prefs().getString("ITEMS", "").contains("\"SENT\""));
        JSONObject record = storedRecord(0);
        String id = record.getString("ID");
        // With a login the username fills the part between IMGAV_ and the time.
        assertTrue(id, id.startsWith("IMGAV_ana_"));
        assertArrayEquals(Files.readAllBytes(new File(camera, id).toPath()), Files.readAllBytes(new File(received, id).toPath()));
        assertEquals("call back & pay", new String(Files.readAllBytes(new File(received, id + ".note.txt").toPath()), "UTF-8"));
        waitUntil(item::isFinishing);
        // After a send the FLAG date becomes the sent record's DATETIME.
        assertEquals(record.getString("DATETIME"), prefs().getString("FLAG", ""));
    }

    @Test
    public void saveAndSendOfflineKeepsTheItemUnsent() throws Exception {
        storeLogin();
        ItemActivity item = capture();
        ConnectivityManager cm = (ConnectivityManager) item.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes DataMemory.isConnected false, so no request is made.
        shadowOf(cm).setActiveNetworkInfo(null);
        item.findViewById(R.id.saveAndSendButton).performClick();

        assertEquals("Check your internet connection, then try again!", ShadowToast.getTextOfLatestToast());
        assertEquals("UNSENT", storedRecord(0).getString("STATUS"));
        assertEquals(0, received.list().length);
    }

    @Test
    public void galleryShowsOnlyTheUsersItemsThreeToARowWithTheirMarks() throws Exception {
        storeLogin();
        JSONArray items = new JSONArray();
        // Four records belong to user 7 and one to user 9, in mixed statuses, so both the
        // filtering and the order are checked.
        stored(items, "a.jpg", "7", "SENT");
        stored(items, "other.jpg", "9", "SENT");
        stored(items, "b.jpg", "7", "UNSENT");
        stored(items, "c.jpg", "7", "SENT");
        stored(items, "d.jpg", "7", "UNSENT");

        GalleryActivity gallery = openGallery();
        RelativeLayout grid = gallery.findViewById(R.id.relLayoutScrollView);
        // Each item is followed by its mark.
        assertEquals(8, grid.getChildCount());
        String[] ids = {"a.jpg", "b.jpg", "c.jpg", "d.jpg"};
        int[] marks = {R.drawable.check_icon, R.drawable.alert_icon, R.drawable.check_icon, R.drawable.alert_icon};
        for (int i = 0; i < 4; i++) {
            // Thumbnails sit at even indexes with their marks right after them; SENT gets the
            // check icon and UNSENT the alert icon.
            CustomImageView thumb = (CustomImageView) grid.getChildAt(2 * i);
            assertEquals(ids[i], thumb.id);
            assertTrue(ids[i], thumb.getDrawable() != null);
            ImageView mark = (ImageView) grid.getChildAt(2 * i + 1);
            assertEquals(ids[i], marks[i], shadowOf(mark.getDrawable()).getCreatedFromResId());
        }
        // Three to a row: the fourth item, at index 6, starts a new row at the first one's left
        // margin and one thumbnail height plus 15 pixels lower.
        RelativeLayout.LayoutParams fourth = (RelativeLayout.LayoutParams) grid.getChildAt(6).getLayoutParams();
        RelativeLayout.LayoutParams first = (RelativeLayout.LayoutParams) grid.getChildAt(0).getLayoutParams();
        assertEquals(first.leftMargin, fourth.leftMargin);
        assertEquals(first.topMargin + first.height + 15, fourth.topMargin);

        gallery.findViewById(R.id.homeButton).performClick();
        assertTrue(gallery.isFinishing());
    }

    @Test
    public void galleryShowsNoMarksWithoutLogin() throws Exception {
        stored(new JSONArray(), "a.jpg", "", "UNSENT");
        RelativeLayout grid = openGallery().findViewById(R.id.relLayoutScrollView);
        // Without a login the record with an empty FK_USER still shows, but with no mark, so the
        // grid holds one child.
        assertEquals(1, grid.getChildCount());
    }

    @Test
    public void anOpenedItemShowsItsPhotoNoteAndStatus() throws Exception {
        storeLogin();
        JSONArray items = new JSONArray();
        stored(items, "a.jpg", "7", "SENT");
        stored(items, "b.jpg", "7", "UNSENT");
        GalleryActivity gallery = openGallery();

        // Index 0 is the first thumbnail; index 2 below skips its mark to reach the second item.
        ItemActivity sent = openItem(gallery, 0);
        assertTrue(((ImageView) sent.findViewById(R.id.itemImageView)).getDrawable() != null);
        EditText note = sent.findViewById(R.id.noteEditText);
        assertEquals("note of a.jpg", note.getText().toString());
        // A SENT item opens read only: the note can't be edited and the save-and-send button is
        // hidden.
        assertFalse(note.isEnabled());
        TextView status = sent.findViewById(R.id.statusTextView);
        assertEquals("Message delivered", status.getText().toString());
        assertEquals(sent.getResources().getColor(R.color.colorSuccess), status.getCurrentTextColor());
        assertEquals(View.GONE, sent.findViewById(R.id.saveAndSendButton).getVisibility());

        ItemActivity unsent = openItem(gallery, 2);
        status = unsent.findViewById(R.id.statusTextView);
        assertEquals("This message was not delivered.", status.getText().toString());
        assertEquals(unsent.getResources().getColor(R.color.colorWait), status.getCurrentTextColor());
        assertEquals(View.VISIBLE, unsent.findViewById(R.id.resendButton).getVisibility());
    }

    @Test
    public void resendUploadsAnUnsentItemAndMarksItSent() throws Exception {
        storeLogin();
        stored(new JSONArray(), "b.jpg", "7", "UNSENT");
        ItemActivity item = openItem(openGallery(), 0);

        item.findViewById(R.id.resendButton).performClick();

        waitUntil(() -> prefs().getString("ITEMS", "").contains("\"SENT\""));
        assertArrayEquals(Files.readAllBytes(new File(camera, "b.jpg").toPath()), Files.readAllBytes(new File(received, "b.jpg").toPath()));
        assertEquals("note of b.jpg", new String(Files.readAllBytes(new File(received, "b.jpg.note.txt").toPath()), "UTF-8"));
        waitUntil(item::isFinishing);
    }

    @Test
    public void removeTakesOutTheFirstMatchingRecordAndBothFiles() throws Exception {
        storeLogin();
        JSONArray items = new JSONArray();
        stored(items, "a.jpg", "7", "SENT");
        stored(items, "b.jpg", "7", "UNSENT");
        // Two records share the id b.jpg, UNSENT then SENT; opening index 2 picks the first of
        // them.
        stored(items, "b.jpg", "7", "SENT");
        ItemActivity item = openItem(openGallery(), 2);

        item.findViewById(R.id.removeButton).performClick();

        assertTrue(item.isFinishing());
        JSONArray left = new JSONArray(prefs().getString("ITEMS", "[]"));
        assertEquals(2, left.length());
        assertEquals("a.jpg", left.getJSONObject(0).getString("ID"));
        // Only the first matching record goes, so the SENT b.jpg record stays second, while both
        // files are deleted.
        assertEquals("SENT", left.getJSONObject(1).getString("STATUS"));
        assertFalse(new File(camera, "b.jpg").exists());
        assertFalse(new File(camera, "RES_b.jpg").exists());
        // Two records left, each with a mark, make four grid children.
        assertEquals(4, ((RelativeLayout) openGallery().findViewById(R.id.relLayoutScrollView)).getChildCount());
    }
}
