/*
 * Holds the app-wide state in one lazily created instance: the user, the JSON list of item
 * records, the FLAG date, the server address and the fields of the item currently open. load fills
 * the user, items, flag and server from the default SharedPreferences, and ScanActivity calls it
 * on every launch; saveCredentials and saveJsonItem write the user and the item list back. Screens
 * share the object through getInstance, so whatever one screen sets, such as typeToOpen before it
 * opens ItemActivity, the next screen reads.
 */
package net.zalsazo.mycardcase;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.preference.PreferenceManager;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * State shared by the screens. The user, the items and the FLAG date live in the default
 * SharedPreferences and are read back by load when the app starts.
 */
public class DataMemory {

    private static final String DEFAULT_SERVER = "https://ws.upload-api.example/sendMobile/api/";
    private static final String DEFAULT_FLAG = "2000-01-01 00:00:00";

    private static DataMemory instance;

    // Screens
    public Context context;
    public LoginActivity loginActivity;
    public ItemActivity itemActivity;

    // Stored state
    public User user = new User();
    public JSONArray jsonItems = new JSONArray();
    public String flagDate = DEFAULT_FLAG;
    // The server's base address; the SERVER preference points the app at another one.
    public String server = DEFAULT_SERVER;

    // The item shown by ItemActivity
    public Bitmap currentImageBitmap;
    public int typeToOpen;
    public String id, fkUser, dateTime, note, status;

    /**
     * Not synchronized; the instance is made on the first call and lives for the whole process, so
     * values left by earlier screens stay until load overwrites them.
     */
    public static DataMemory getInstance(){
        if(instance == null){
            instance = new DataMemory();
        }
        return instance;
    }

    /**
     * Reads the stored user, items, FLAG date and SERVER; whatever is not stored takes its default.
     */
    public void load(Context context){
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        user.setId(preferences.getString("ID", ""));
        user.setUsername(preferences.getString("USERNAME", ""));
        user.setEmail(preferences.getString("EMAIL", ""));
        user.setPassword(preferences.getString("PASSWORD", ""));
        try {
            // If ITEMS holds text that is not a JSON array, the exception is printed and jsonItems
            // keeps whatever it held before.
            jsonItems = new JSONArray(preferences.getString("ITEMS", "[]"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        flagDate = preferences.getString("FLAG", DEFAULT_FLAG);
        server = preferences.getString("SERVER", DEFAULT_SERVER);
    }

    public boolean isConnected(Context context){
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        // No active network gives null and so false; an active network counts only once it reports
        // itself connected.
        return networkInfo != null && networkInfo.isConnected();
    }

    public void saveCredentials(Context context){
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putString("ID", user.getId());
        editor.putString("USERNAME", user.getUsername());
        editor.putString("EMAIL", user.getEmail());
        editor.putString("PASSWORD", user.getPassword());
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // the caller never waits.
        editor.apply();
    }

    public void saveJsonItem(Context context){
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putString("ITEMS", jsonItems.toString());
        editor.apply();
    }
}
