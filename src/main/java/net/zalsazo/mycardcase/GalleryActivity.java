/*
 * Shows the signed-in user's saved items as a three-column grid of square thumbnails inside a
 * scrolling relative layout, with a small status badge near each tile's lower-right corner.
 * onCreate sets up the full-screen window, binds views, listeners and fonts, then builds the grid
 * from the jsonItems array held by the DataMemory singleton. Tapping a tile copies that item's
 * fields into DataMemory and opens ItemActivity. The home button closes this screen.
 */
package net.zalsazo.mycardcase;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class GalleryActivity extends AppCompatActivity implements View.OnClickListener{

    /**
     * Kept so the anonymous tile listener can pass the activity as the Intent context, since
     * inside that listener this refers to the listener itself.
     */
    Activity mActivity;

    // Elements
    private Button homeButton;
    private Button galleryButton;
    private LinearLayout layoutScrollView;
    private RelativeLayout relLayoutScrollView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The title feature must be requested before setContentView adds content, or Android
        // throws; the fullscreen flag also hides the status bar.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_gallery);
        getSupportActionBar().hide();

        mActivity = this;
        initComponents();
        initListeners();
        setFonts();
        initScrollItems();
    }

    /**
     * Walks every stored item in order but places only those whose FK_USER equals the current
     * user's id, so row and count follow placed tiles, not the array index. A missing key raises a
     * JSONException that ends the loop early, and tiles already added stay on screen.
     */
    private void initScrollItems() {
        int row = 0;
        int count = 0;
        try {
            for(int i = 0; i < DataMemory.getInstance().jsonItems.length(); i++) {
                JSONObject itemAux = (JSONObject) DataMemory.getInstance().jsonItems.get(i);
                final String id = (String) itemAux.get("ID");
                final String fkUser = (String) itemAux.get("FK_USER");
                final String dateTime = (String) itemAux.get("DATETIME");
                final String note = (String) itemAux.get("NOTE");
                final String status = (String) itemAux.get("STATUS");
                if(fkUser.equals(DataMemory.getInstance().user.getId())) {
                    // count is the column, from 0 to 2. When it reaches 3, the next tile starts a
                    // new row in column 0, so the fourth placed tile gets row 1, count 0.
                    if (count % 3 == 0 && count > 0){
                        row ++;
                        count = 0;
                    }
                    RelativeLayout.LayoutParams iVlP =new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
                    RelativeLayout.LayoutParams iVlPStatus =new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);

                    Display display = getWindowManager().getDefaultDisplay();
                    Point size = new Point();
                    display.getSize(size);

                    // Three columns share the screen width minus 60 px, which is four 15 px gaps:
                    // the left edge, two gaps between columns and the right edge. On a 1080 px
                    // wide screen each tile is (1080-60)/3 = 340 px square and the badge is 340/5
                    // = 68 px.
                    int widthItem = (size.x - 60) / 3;
                    int heightItem = (size.x - 60) / 3;
                    int widthItemStatus = (size.x - 60) / 3 / 5;
                    int heightItemStatus = (size.x - 60) / 3 / 5;

                    final CustomImageView iV = new CustomImageView(this);
                    iV.id = id;
                    iV.fkUser = fkUser;
                    iV.note = note;
                    iV.dateTime = dateTime;
                    iV.status = status;
                    // The thumbnail is read from the camera folder under RES_ plus the item id. If
                    // that file can't be read the bitmap is null and the tile shows nothing.
                    iV.setImageBitmap(loadImageFromStorage("RES_" + id));
                    // Each tile is offset by its column and row plus one 15 px gap per slot up to
                    // and including its own. With 340 px tiles, column 1 of row 2 sits at left
                    // 340+30 = 370 and top 680+45 = 725.
                    iVlP.leftMargin =widthItem*count + 15*(count+1);
                    iVlP.topMargin = heightItem*row + 15*(row+1);

                    // Adds space below the tile for the last array element so the scroll area
                    // doesn't end flush with it. The check uses the array index, so it applies
                    // only when that last element belongs to this user.
                    if (i==DataMemory.getInstance().jsonItems.length()-1) {
                        iVlP.bottomMargin = 15;
                    }

                    iVlP.width = widthItem;
                    iVlP.height = heightItem;
                    iV.setLayoutParams(iVlP);
                    iV.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    iV.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Reads the values stored on the tile rather than loop variables, and
                            // hands them to ItemActivity through the DataMemory singleton, marking
                            // the open as OTHER_TIME.
                            DataMemory.getInstance().currentImageBitmap = loadImageFromStorage(iV.id);
                            DataMemory.getInstance().typeToOpen = Item.OTHER_TIME;
                            DataMemory.getInstance().id = iV.id;
                            DataMemory.getInstance().fkUser = iV.fkUser;
                            DataMemory.getInstance().dateTime = iV.dateTime;
                            DataMemory.getInstance().note = iV.note;
                            DataMemory.getInstance().status = iV.status;
                            Intent mIntent = new Intent(mActivity, ItemActivity.class);
                            startActivity(mIntent);
                        }
                    });
                    relLayoutScrollView.addView(iV);

                    // Badges are added only when a user id is set. SENT shows a check, UNSENT an
                    // alert, and any other status leaves the badge view blank.
                    if(!DataMemory.getInstance().user.getId().equals("")) {
                        ImageView iVStatus = new ImageView(this);
                        if(status.equals("SENT"))
                            iVStatus.setImageResource(R.drawable.check_icon);
                        else if (status.equals("UNSENT"))
                            iVStatus.setImageResource(R.drawable.alert_icon);
                        // Places the badge 10 px inside the tile's lower-right corner. With the
                        // tile at left 370, a 340 px tile and a 68 px badge, left is 370+340-68-10
                        // = 632.
                        iVlPStatus.leftMargin = widthItem*count + 15*(count+1) + widthItem - widthItemStatus - 10;
                        iVlPStatus.topMargin = heightItem*row + 15*(row+1) + heightItem - heightItemStatus - 10;
                        iVlPStatus.width = widthItemStatus;
                        iVlPStatus.height = heightItemStatus;
                        iVStatus.setLayoutParams(iVlPStatus);
                        iVStatus.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        relLayoutScrollView.addView(iVStatus);
                    }
                    count ++;
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Log.d("ERROR", "#02");
        }
    }

    private void initComponents() {
        homeButton = findViewById(R.id.homeButton);
        galleryButton = findViewById(R.id.galleryButton);
        layoutScrollView = findViewById(R.id.layoutScrollView);
        relLayoutScrollView = findViewById(R.id.relLayoutScrollView);

        // Clearing the transformation method turns off the default all-caps styling, so the button
        // labels show as written.
        homeButton.setTransformationMethod(null);
        galleryButton.setTransformationMethod(null);
    }

    private void initListeners() {
        homeButton.setOnClickListener(this);
    }

    private void setFonts(){
        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/Helvetica-Regular.otf");
        homeButton.setTypeface(font);
        galleryButton.setTypeface(font);
    }

    /**
     * Looks the name up directly in the public DCIM/Camera directory. It returns null when the
     * file can't be opened or read, and BitmapFactory also yields null for data it can't decode.
     */
    private Bitmap loadImageFromStorage(String name) {
        Bitmap bitmapImage = null;

        File mediaStorageDir = new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DCIM), "Camera");

        String path = mediaStorageDir.getPath() + "/" + name;
        try {
            File f = new File(path);
            FileInputStream fileInputStream = new FileInputStream(f);
            bitmapImage = BitmapFactory.decodeStream(fileInputStream);
            fileInputStream.close();
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
        return bitmapImage;
    }

    @Override
    public void onClick(View v) {
        // Only the home button is registered with this listener; finishing returns to the activity
        // underneath.
        switch(v.getId()) {
            case R.id.homeButton : {
                finish();
                break;
            }
            default : { }
        }
    }
}
