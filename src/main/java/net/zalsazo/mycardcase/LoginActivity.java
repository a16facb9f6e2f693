/*
 * Login screen that collects a username and password and hands them to HttpRequest as a LOGIN
 * request against the DoLogin.php endpoint on DataMemory's server. On creation it registers itself
 * in the shared singleton, prefills both fields from the stored user and offers cancel only when a
 * user id is already stored. A request starts only when both fields are filled and DataMemory
 * reports a connection; otherwise a toast explains why nothing happened.
 */
package net.zalsazo.mycardcase;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

public class LoginActivity extends AppCompatActivity implements View.OnClickListener{

    //Gui
    private Button cancelButton, loginButton;
    private TextView usernameView, passwordView;
    private EditText usernameText, passwordText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_login);
        getSupportActionBar().hide();

        DataMemory.getInstance().context = this;
        DataMemory.getInstance().loginActivity = this;

        initComponents();
        initListeners();
        setFonts();
        fillComponents();
    }

    private void initComponents(){
        cancelButton = findViewById(R.id.cancelButton);
        loginButton = findViewById(R.id.loginButton);

        usernameView = findViewById(R.id.usernameView);
        passwordView = findViewById(R.id.passwordView);

        usernameText = findViewById(R.id.usernameText);
        passwordText = findViewById(R.id.passwordText);

        cancelButton.setTransformationMethod(null);
        loginButton.setTransformationMethod(null);

        // Cancel is shown only when a user id is already stored; with an empty id the login button
        // is the only action.
        if(DataMemory.getInstance().user.getId().equals("")){
            cancelButton.setVisibility(View.GONE);
        }else{
            cancelButton.setVisibility(View.VISIBLE);
        }
    }

    private void initListeners(){
        loginButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
    }

    private void setFonts(){
        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/Helvetica-Regular.otf");

        usernameView.setTypeface(font);
        usernameText.setTypeface(font);
        passwordText.setTypeface(font);
        passwordView.setTypeface(font);
        cancelButton.setTypeface(font);
        loginButton.setTypeface(font);
    }

    /**
     * Prefills the fields from the stored user; empty values leave the layout's defaults in place.
     */
    private void fillComponents(){
        if(!DataMemory.getInstance().user.getUsername().equals("")){
            usernameText.setText(DataMemory.getInstance().user.getUsername());
        }
        if(!DataMemory.getInstance().user.getPassword().equals("")){
            passwordText.setText(DataMemory.getInstance().user.getPassword());
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.loginButton:
                // Both fields must be non-empty before the network check, and the connection is
                // checked next so no request starts offline.
                if(usernameText.getText().toString().equals("") || passwordText.getText().toString().equals("")){
                    Toast.makeText(this, "Fields can't be empty", Toast.LENGTH_LONG).show();
                }else{
                    if(DataMemory.getInstance().isConnected(this)){
                        Toast.makeText(this, "Connecting ...", Toast.LENGTH_SHORT).show();
                        // HttpRequest gets the LOGIN action, the DoLogin.php URL and the raw
                        // username and password; unlike the upload calls, nothing here is
                        // URL-encoded.
                        new HttpRequest().execute("LOGIN", DataMemory.getInstance().server + "DoLogin.php", usernameText.getText().toString(), passwordText.getText().toString());
                    }else{
                        Toast.makeText(this, "Check your internet connection, then try again!", Toast.LENGTH_SHORT).show();
                    }
                }

                break;
            case R.id.cancelButton:
                // Cancel only closes the screen and leaves the stored user unchanged.
                finish();
                break;
        }
    }
}
