/*
 * The launcher screen: on create it goes full screen, restores the stored state into the shared
 * DataMemory, then wires its three buttons to this one listener. Scan asks any camera app for a
 * photo and waits for a result; Gallery and Login open their screens directly. When the camera
 * returns a photo, the bitmap and the FIRST_TIME mode are put in DataMemory for ItemActivity to
 * read, so both must be set before ItemActivity starts.
 */
package net.zalsazo.mycardcase;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

/**
 * The launcher: restores the stored state into DataMemory and leads to scanning, the gallery and
 * the login.
 */
public class ScanActivity extends AppCompatActivity implements View.OnClickListener{

    private static final int REQUEST_IMAGE_CAPTURE = 1;

    //Gui
    private Button scanButton, galleryButton, loginButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The no-title request must come before setContentView, because Android rejects window
        // features once the content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_scan);
        getSupportActionBar().hide();

        // Runs on every creation, so anything another screen left in DataMemory is replaced by the
        // stored values whenever this screen is recreated.
        DataMemory.getInstance().load(this);

        initComponents();
        initListeners();
        setFonts();
    }

    private void initComponents(){
        scanButton = findViewById(R.id.scanButton);
        galleryButton = findViewById(R.id.galleryButton);
        loginButton = findViewById(R.id.loginButton);

        // A null transformation method shows the button text as written, not in the capitals the
        // button style would apply.
        scanButton.setTransformationMethod(null);
        galleryButton.setTransformationMethod(null);
        loginButton.setTransformationMethod(null);
    }

    private void initListeners(){
        scanButton.setOnClickListener(this);
        galleryButton.setOnClickListener(this);
        loginButton.setOnClickListener(this);
    }

    private void setFonts(){
        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/Helvetica-Regular.otf");
        scanButton.setTypeface(font);
        galleryButton.setTypeface(font);
        loginButton.setTypeface(font);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.scanButton:
                startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_IMAGE_CAPTURE);
                break;
            case R.id.galleryButton:
                startActivity(new Intent(this, GalleryActivity.class));
                break;
            case R.id.loginButton:
                startActivity(new Intent(this, LoginActivity.class));
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The camera app hands back its photo as the "data" bitmap.
        if(requestCode == REQUEST_IMAGE_CAPTURE && resultCode == RESULT_OK && data != null){
            // A cancelled capture or a missing intent leaves this screen as it is; without an
            // output location the camera returns only a small bitmap in this extra.
            DataMemory.getInstance().currentImageBitmap = (Bitmap) data.getExtras().get("data");
            DataMemory.getInstance().typeToOpen = Item.FIRST_TIME;
            startActivity(new Intent(this, ItemActivity.class));
        }
    }
}
