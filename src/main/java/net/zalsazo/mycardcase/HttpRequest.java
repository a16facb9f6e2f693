/*
 * Runs one network call off the main thread and applies its JSON reply to shared DataMemory state.
 * The execute() arguments pick the action: params[0] is LOGIN or UPLOAD and params[1] is the URL.
 * LOGIN then takes a username and password, and UPLOAD takes a directory and a file name. LOGIN
 * posts a JSON body and UPLOAD posts the file as multipart form data. Both replies go to
 * jsonParsing, which updates DataMemory and posts any UI work to the main looper, and the raw
 * reply is also the task's result.
 */
package net.zalsazo.mycardcase;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.Log;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HttpRequest extends AsyncTask<String, String, String> {

    /**
     * Raw reply text and the value doInBackground returns; it stays null if no reply was produced.
     */
    String results;
    /**
     * Copy of the execute() arguments. It is set first in doInBackground so the helper methods can
     * read it.
     */
    String[] params;

    HttpRequest(ProgressBar vProgress, TextView downloadText, TextView downloadTextSecondary) { }

    HttpRequest() { }

    @Override
    protected void onProgressUpdate(String... text) {
        super.onProgressUpdate(text);
    }

    @Override
    protected String doInBackground(String... params) {
        this.params = params;
        try {
            // Any other action does nothing and returns null. Exceptions from either the request
            // or the parsing are printed and swallowed here, so the task itself never fails.
            switch (params[0]) {
                case "LOGIN" : {
                    results = doHttpUrlConnectionActionJson(params[1]);
                    jsonParsing(params[0], results);
                    break;
                }
                case "UPLOAD" : {
                    results = doHttpUrlConnectionAction(params[1]);
                    jsonParsing(params[0], results);
                    break;
                }
            }
        } catch(Exception e) {
            e.printStackTrace();
        }
        return results;
    }

    /**
     * Sends the file at params[2]/params[3] as a single multipart part named fileToUpload. It
     * returns the reply body with a newline after each line, or an empty string if any step of the
     * exchange throws.
     */
    private String doHttpUrlConnectionAction(String desiredUrl)
            throws Exception {
        URL url;
        String response = "";
        // The part starts with --boundary and the body ends with --boundary--, each followed by
        // CRLF; the same boundary is declared in the Content-Type header.
        String boundary = "*****";
        String lineEnd = "\r\n";
        String twoHyphens = "--";

        url = new URL(desiredUrl);
        try
        {
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();

            int maxBufferSize = 1024*1024;
            conn.setDoInput(true);
            conn.setDoOutput(true);
            conn.setUseCaches(false);
            conn.setRequestMethod("POST");

            conn.setRequestProperty("Connection", "Keep-Alive");
            conn.setRequestProperty("Content-Type","multipart/form-data;boundary="+boundary);

            DataOutputStream outputStream = new DataOutputStream(conn.getOutputStream());
            outputStream.writeBytes(twoHyphens + boundary + lineEnd);
            String filename = params[3];
            outputStream.writeBytes("Content-Disposition: form-data; name=\"fileToUpload\";"
                    +"filename=\"" + filename +"\"" + lineEnd);
            outputStream.writeBytes(lineEnd);

            // params[2] is the directory and params[3] the file name. The same name is sent to the
            // server and later matched against item IDs in jsonParsing.
            FileInputStream fileInputStream = new FileInputStream(params[2] + "/" + filename);

            int bytesAvailable = fileInputStream.available();

            // Copies the file in chunks of at most 1 MiB, each sized by what the stream reports as
            // available. The loop ends when a read returns 0 or -1.
            int bufferSize = Math.min(bytesAvailable, maxBufferSize);
            byte[] buffer = new byte[bufferSize];

            int bytesRead = fileInputStream.read(buffer, 0, bufferSize);
            while (bytesRead > 0)
            {
                outputStream.write(buffer, 0, bytesRead);
                bytesAvailable = fileInputStream.available();
                bufferSize = Math.min(bytesAvailable, maxBufferSize);
                bytesRead = fileInputStream.read(buffer, 0, bufferSize);
            }
            // Ends the part's data with CRLF and writes the closing boundary. The reply is read
            // only after the body has been flushed and closed.
            outputStream.writeBytes(lineEnd);
            outputStream.writeBytes(twoHyphens + boundary + twoHyphens + lineEnd);

            fileInputStream.close();
            outputStream.flush();
            outputStream.close();

            BufferedReader reader = new BufferedReader(new InputStreamReader(
                    conn.getInputStream()));
            String line = "";
            StringBuilder stringBuilder = new StringBuilder();
            while ((line = reader.readLine()) != null) {
                stringBuilder.append(line + "\n");
            }
            reader.close();
            conn.disconnect();

            response = stringBuilder.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return response;
    }

    /**
     * Posts a JSON body built from params and returns the reply lines joined without separators.
     * On any failure it logs and returns null. Connecting and reading are each capped at 35
     * seconds.
     */
    private String doHttpUrlConnectionActionJson(String desiredUrl) throws Exception {
        URL url;
        HttpURLConnection conn;
        String response;

        try {
            url = new URL(desiredUrl);
            conn = (HttpURLConnection)url.openConnection();
            conn.setDoOutput(true);
            conn.setConnectTimeout(35000);
            conn.setReadTimeout(35000);
            conn.setRequestMethod("POST");
            conn.setRequestProperty("Content-Type", "application/json");

            JSONObject userObject = new JSONObject();
            switch(params[0]) {
                case "LOGIN" : {
                    // Only LOGIN fills the body, with params[2] as username and params[3] as
                    // password; any other action sends an empty object.
                    userObject.put("username", params[2]);
                    userObject.put("password", params[3]);
                    break;
                }
            }

            OutputStream os = conn.getOutputStream();
            os.write(userObject.toString().getBytes());
            os.flush();

            BufferedReader br = new BufferedReader(new InputStreamReader(conn.getInputStream()));
            String output;
            response = "";
            while ((output = br.readLine()) != null) {
                response += output;
            }
            os.close();
            br.close();
            conn.disconnect();

            return response;
        } catch (Exception e) {
            Log.e("EXCEPTION", e.getMessage());
            return null;
        }
    }

    /**
     * Parses the reply as a JSON object and updates shared state for the given action. It runs on
     * the background thread, so every toast, activity start or finish is posted to the main looper
     * of DataMemory's context.
     */
    private void jsonParsing(String type, String jsonResult) {
        try {
            Log.d("RES", jsonResult);
            JSONObject res = new JSONObject(jsonResult);
            switch(type) {
                case "LOGIN" : {
                    String status = res.getString("status");
                    if(status.equals("SUCCESS")) {
                        // The user record comes from the data field, read as text and parsed
                        // again. The password stored is the one sent in params[3], not anything
                        // from the reply.
                        JSONObject data = new JSONObject(res.getString("data"));
                        String id = data.getString("ID");
                        String username = data.getString("USERNAME");
                        String email = data.getString("EMAIL");
                        String password = params[3];

                        DataMemory.getInstance().user.setId(id);
                        DataMemory.getInstance().user.setUsername(username);
                        DataMemory.getInstance().user.setEmail(email);
                        DataMemory.getInstance().user.setPassword(password);

                        // Credentials are saved here, before the main-thread post, so they are
                        // stored before the login screen moves on.
                        DataMemory.getInstance().saveCredentials(DataMemory.getInstance().context);

                        new Handler(DataMemory.getInstance().context.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(DataMemory.getInstance().loginActivity.getApplicationContext(),
                                        "Login success!", Toast.LENGTH_SHORT).show();
                                Intent mIntent = new Intent(DataMemory.getInstance().loginActivity, ScanActivity.class);
                                DataMemory.getInstance().loginActivity.startActivity(mIntent);
                            }
                        });

                    } else if(status.equals("ERROR")) {
                        // On ERROR the data field becomes the toast text. Any other status is
                        // ignored.
                        final String error = res.getString("data");
                        new Handler(DataMemory.getInstance().context.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(DataMemory.getInstance().loginActivity.getApplicationContext(),
                                        error, Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                    break;
                }
                case "UPLOAD" : {
                    // Rebuilds the item list by copying each entry through its string form. The
                    // entry whose ID equals the uploaded file name is marked SENT and its DATETIME
                    // is kept. The new array replaces the old one and is saved before the UI step.
                    JSONArray newJA = new JSONArray();
                    String datetime = "";
                    for(int i = 0; i < DataMemory.getInstance().jsonItems.length(); i++) {
                        JSONObject auxObj = new JSONObject(DataMemory.getInstance().jsonItems.get(i).toString());
                        String id = auxObj.getString("ID");
                        if(id.equals(params[3])) {
                            auxObj.put("STATUS", "SENT");
                            datetime = auxObj.getString("DATETIME");
                        }
                        newJA.put(auxObj);
                    }
                    DataMemory.getInstance().jsonItems = newJA;
                    DataMemory.getInstance().saveJsonItem(DataMemory.getInstance().context);
                    // If no ID matched, dt stays empty, so parsing it throws a ParseException in
                    // the posted task and neither the flag nor the item screen is touched.
                    final String dt = datetime;

                    new Handler(DataMemory.getInstance().context.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                                Date prevDate = format.parse(DataMemory.getInstance().flagDate);
                                Date currDate = format.parse(dt);
                                // FLAG only moves forward. It is replaced, and written to the
                                // default shared preferences, only when the uploaded item's time
                                // is later than the stored one.
                                if (currDate.after(prevDate)) {
                                    DataMemory.getInstance().flagDate = format.format(currDate);
                                    SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(DataMemory.getInstance().context);
                                    SharedPreferences.Editor editor = preferences.edit();
                                    editor.putString("FLAG", DataMemory.getInstance().flagDate);
                                    editor.apply();
                                }
                                // Closes the open item screen, if there is one, once the upload
                                // has been recorded.
                                if (DataMemory.getInstance().itemActivity != null) {
                                    DataMemory.getInstance().itemActivity.finish();
                                }
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        }
                    });
                    break;
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
