/*
 * Shows one image held in the shared DataMemory singleton and either saves it with a note or
 * manages a record that is already stored. onCreate wires the views, then fillComponents picks the
 * visible buttons and status widgets from typeToOpen, the record status and whether the user id is
 * empty. onClick drives every action. Saving writes a full-size and a 256-pixel-wide JPEG, appends
 * an UNSENT record to jsonItems, persists it and starts an upload; resend uploads the stored id
 * again; remove drops the record and both files. The record id, the file name on disk and the
 * idFile upload parameter are one string, which keeps these paths in step.
 */
package net.zalsazo.mycardcase;

import android.app.Service;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.RequiresApi;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen for one captured image; DataMemory holds the shared state. A typeToOpen of
 * Item.FIRST_TIME opens a new image for save-and-send; any other value shows a stored item
 * read-only, with resend and remove.
 */
public class ItemActivity extends AppCompatActivity implements View.OnClickListener{

    //Gui
    private ImageView itemImageView, statusImageView;
    private Button resendButton, cancelButton, closeButton, saveAndSendButton, removeButton;
    private EditText noteEditText;
    private TextView noteTextView, statusTextView, messageTextView;
    private RelativeLayout progressRelativeLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Window features must be requested before setContentView, so the no-title and fullscreen
        // settings come first; the support action bar is hidden only after the layout is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_item);
        getSupportActionBar().hide();

        // Publishes this activity into the shared singleton so code outside it can reach the
        // current context; whichever activity was created last overwrites these fields.
        DataMemory.getInstance().context = this;
        DataMemory.getInstance().itemActivity = this;

        // Order matters: views must be looked up before listeners, fonts and content are applied
        // to them.
        initComponents();
        initListeners();
        setFonts();
        fillComponents();
    }

    private void initComponents(){
        itemImageView = findViewById(R.id.itemImageView);
        statusImageView = findViewById(R.id.statusImageView);
        resendButton = findViewById(R.id.resendButton);
        cancelButton = findViewById(R.id.cancelButton);
        closeButton = findViewById(R.id.closeButton);
        saveAndSendButton = findViewById(R.id.saveAndSendButton);
        removeButton = findViewById(R.id.removeButton);
        noteEditText = findViewById(R.id.noteEditText);
        noteTextView = findViewById(R.id.noteTextView);
        statusTextView = findViewById(R.id.statusTextView);
        messageTextView = findViewById(R.id.messageTextView);
        progressRelativeLayout = findViewById(R.id.progressRelativeLayout);

        // Clearing the transformation method stops the theme from showing these labels in all
        // caps, so text such as the padded "Save" label appears exactly as set.
        cancelButton.setTransformationMethod(null);
        closeButton.setTransformationMethod(null);
        saveAndSendButton.setTransformationMethod(null);
        removeButton.setTransformationMethod(null);
    }

    private void initListeners(){
        resendButton.setOnClickListener(this);
        removeButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        saveAndSendButton.setOnClickListener(this);
    }

    private void setFonts(){
        // The font is loaded from the assets folder once and shared by every text widget below.
        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/Helvetica-Regular.otf");
        cancelButton.setTypeface(font);
        closeButton.setTypeface(font);
        saveAndSendButton.setTypeface(font);
        noteEditText.setTypeface(font);
        messageTextView.setTypeface(font);
        statusTextView.setTypeface(font);
        resendButton.setTypeface(font);
        removeButton.setTypeface(font);
    }

    private void fillComponents(){
        // The read-only note label is hidden in both modes; the note is always shown through the
        // edit field, which is disabled for stored items.
        noteTextView.setVisibility(View.GONE);

        if(DataMemory.getInstance().currentImageBitmap != null){
            Bitmap bitmap = DataMemory.getInstance().currentImageBitmap;
            // Scales the preview to 384 pixels wide (256 × 1.5) and keeps the aspect ratio: a
            // 1920×1080 bitmap gives ratio 0.2 and a 384×216 preview. Filtering is on for smoother
            // display.
            double ratio = 256*1.5 / bitmap.getWidth();
            int newHeight = (int)(bitmap.getHeight()*ratio);
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap, (int)(256*1.5), newHeight, true);
            itemImageView.setImageBitmap(scaled);
        }

        // FIRST_TIME means a new, unsaved image; any other value means an item already stored in
        // jsonItems.
        if(DataMemory.getInstance().typeToOpen == Item.FIRST_TIME){
            resendButton.setVisibility(View.GONE);

            messageTextView.setVisibility(View.GONE);
            statusTextView.setVisibility(View.GONE);
            statusImageView.setVisibility(View.GONE);

            saveAndSendButton.setVisibility(View.VISIBLE);
            cancelButton.setVisibility(View.VISIBLE);
            closeButton.setVisibility(View.GONE);
            removeButton.setVisibility(View.GONE);
        }else{
            resendButton.setVisibility(View.VISIBLE);

            messageTextView.setVisibility(View.VISIBLE);
            statusTextView.setVisibility(View.VISIBLE);
            statusImageView.setVisibility(View.VISIBLE);

            saveAndSendButton.setVisibility(View.GONE);
            cancelButton.setVisibility(View.GONE);
            closeButton.setVisibility(View.VISIBLE);
            removeButton.setVisibility(View.VISIBLE);

            noteEditText.setEnabled(false);
            noteEditText.setText(DataMemory.getInstance().note);

            // Only SENT and UNSENT are styled; any other status leaves the layout's default icon
            // and text, and the message view stays visible.
            if(DataMemory.getInstance().status.equals("SENT")){
                statusImageView.setImageResource(R.drawable.check_icon);
                messageTextView.setVisibility(View.GONE);
                statusTextView.setText("Message delivered");
                statusTextView.setTextColor(getResources().getColor(R.color.colorSuccess));
            }else if(DataMemory.getInstance().status.equals("UNSENT")){
                statusImageView.setImageResource(R.drawable.alert_icon);
                statusTextView.setText("This message was not delivered.");
                statusTextView.setTextColor(getResources().getColor(R.color.colorWait));
            }
        }

        // An empty user id overrides both modes: the save button is relabelled to save only and
        // every resend and status widget is hidden. This matches the save branch, which finishes
        // without uploading in that case.
        if(DataMemory.getInstance().user.getId().equals("")){
            saveAndSendButton.setText("Save     ");
            resendButton.setVisibility(View.GONE);
            messageTextView.setVisibility(View.GONE);
            statusTextView.setVisibility(View.GONE);
            statusImageView.setVisibility(View.GONE);
        }
    }

    /**
     * JSONArray.remove, used by the remove branch, exists only from API 19, hence the KitKat
     * requirement.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            // Cancel and close share one branch; neither touches stored data.
            case R.id.cancelButton:
            case R.id.closeButton:
                finish();
                break;
            case R.id.removeButton:
                JSONObject auxObj;

                // Deletes the first record whose ID equals the open item's id. Breaking right
                // after remove avoids walking the shifted indices. A JSONException on one element
                // is logged and the scan goes on.
                for (int i = 0; i < DataMemory.getInstance().jsonItems.length(); i++) {
                    try {
                        auxObj = (JSONObject) DataMemory.getInstance().jsonItems.get(i);
                        if (auxObj.get("ID").equals(DataMemory.getInstance().id)) {
                            DataMemory.getInstance().jsonItems.remove(i);
                            break;
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                // Persists the list through DataMemory, even when no record matched.
                DataMemory.getInstance().saveJsonItem(this);

                File storageDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera");
                // Stored ids already end in .jpg, so id and RES_ plus id name the same two files
                // that saveToStorage writes for a record.
                File myPath = new File(storageDir.getPath() + "/" + DataMemory.getInstance().id);
                File myPathRes = new File(storageDir.getPath() + "/RES_" + DataMemory.getInstance().id);

                if (myPath.exists()) {
                    myPath.delete();
                }

                if (myPathRes.exists()) {
                    myPathRes.delete();
                }

                finish();
                break;
            case R.id.resendButton:
                // Resend reuses the stored id and the note shown in the disabled field, so it
                // uploads the same file under the same idFile as the first send.
                File storageDir2 = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera");
                String pathMain2 = storageDir2.getPath();

                if(DataMemory.getInstance().isConnected(this)){
                    try {
                        Log.d("LOGH","ABCD");
                        // Each query value is URL-encoded as UTF-8. HttpRequest receives the
                        // action name, the full URL, the folder path and the file name.
                        new HttpRequest().execute("UPLOAD",
                                DataMemory.getInstance().server + "DoUploadN.php?userId="+ URLEncoder.encode(DataMemory.getInstance().user.getId(), "UTF-8")
                                        +"&note="+ URLEncoder.encode(noteEditText.getText().toString(), "UTF-8")
                                        +"&idFile="+ URLEncoder.encode(DataMemory.getInstance().id, "UTF-8"), pathMain2, DataMemory.getInstance().id);
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }

                    Log.d("IDFILE",""+DataMemory.getInstance().id);
                }else{
                    Toast.makeText(this, "Check your internet connection, then try again!", Toast.LENGTH_SHORT).show();
                }

                break;
            case R.id.saveAndSendButton:
                //SAVE AND SEND

                //Save
                File storageDir3 = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera");
                String pathMain3 = storageDir3.getPath();

                Bitmap bitmapToSave = DataMemory.getInstance().currentImageBitmap;

                // One Calendar reading feeds both formats, so the file name and the record's
                // DATETIME describe the same second. The underscore form goes into the name
                // because it has no spaces or colons.
                Calendar c = Calendar.getInstance();

                SimpleDateFormat df = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss");
                String formattedDate = df.format(c.getTime());

                SimpleDateFormat rdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                String rightFormattedDate = rdf.format(c.getTime());

                // Example: username u gives IMGAV_u_ followed by the underscore timestamp.
                String fileName = "IMGAV_"+ DataMemory.getInstance().user.getUsername()+"_"+formattedDate;

                //Save main version
                saveToStorage(bitmapToSave, fileName, false);
                //Save resized version
                saveToStorage(bitmapToSave, "RES_"+fileName, true);

                //Save into the file
                JSONObject newRecord = new JSONObject();
                try {
                    // ID carries the .jpg suffix that saveToStorage appends, so it matches the
                    // main file name and, with RES_ prefixed, the resized one.
                    newRecord.put("ID", fileName+".jpg");
                    newRecord.put("FK_USER", DataMemory.getInstance().user.getId());
                    newRecord.put("DATETIME", rightFormattedDate);
                    newRecord.put("NOTE", noteEditText.getText().toString());
                    // Every new record starts as UNSENT, whatever happens to the upload that
                    // follows.
                    newRecord.put("STATUS", "UNSENT");
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // The record is appended and persisted before any upload is attempted, so it is
                // kept even when offline.
                DataMemory.getInstance().jsonItems.put(newRecord);
                DataMemory.getInstance().saveJsonItem(this);

                //Send
                if(!DataMemory.getInstance().user.getId().equals("")){
                    if(DataMemory.getInstance().isConnected(this)){
                        progressRelativeLayout.setVisibility(View.VISIBLE);

                        try {
                            Log.d("LOGH","ABC");
                            new HttpRequest().execute("UPLOAD",
                                    DataMemory.getInstance().server + "DoUploadN.php?userId="+ URLEncoder.encode(DataMemory.getInstance().user.getId(), "UTF-8")
                                            +"&note="+ URLEncoder.encode(noteEditText.getText().toString(), "UTF-8")
                                            +"&idFile="+ URLEncoder.encode(fileName+".jpg", "UTF-8"), pathMain3, fileName+".jpg");
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }

                    }else{
                        Toast.makeText(this, "Check your internet connection, then try again!", Toast.LENGTH_SHORT).show();
                    }
                }else{
                    finish();
                }

                // The keyboard is dismissed in every save outcome, including after finish has been
                // requested.
                InputMethodManager imm =  (InputMethodManager)getSystemService(Service.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(noteEditText.getWindowToken(), 0);

                break;
        }
    }

    /**
     * Writes the bitmap as a quality-90 JPEG named name plus .jpg in DCIM/Camera and creates the
     * folder if needed. With resized set it first scales to 256 pixels wide without filtering:
     * 1920×1080 gives a ratio of about 0.133 and a 256×144 image. Write errors are logged, not
     * thrown, and the path is returned either way.
     */
    private String saveToStorage(Bitmap bitmapImage, String name, boolean resized){
        if(resized){
            double ratio = (double)256 / bitmapImage.getWidth();
            int newHeight = (int)(bitmapImage.getHeight()*ratio);
            bitmapImage = Bitmap.createScaledBitmap(bitmapImage, 256, newHeight, false);
        }

        File storageDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera");
        storageDir.mkdirs();

        File imageFile = new File(storageDir.getPath() + "/" + name + ".jpg");

        FileOutputStream outputStream = null;

        try {
            outputStream = new FileOutputStream(imageFile);

            bitmapImage.compress(Bitmap.CompressFormat.JPEG, 90, outputStream);
        } catch (Exception e){
            e.printStackTrace();
        }
        finally {
            try{
                if (outputStream != null) {
                    outputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return imageFile.getAbsolutePath();
    }
}
