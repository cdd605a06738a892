/*
 * Shows the app label and its version name in one text view, with an up arrow that closes the
 * screen.
 */
package com.brarefen.common.baseUi;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.brarefen.basics.R;

/**
 * The app's name and version, as the package states them.
 */
public class AboutActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        String versionName;
        try {
            versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // If the package lookup fails, the second line shows 版本 with nothing after it.
            versionName = "";
        }
        TextView tvAbout = findViewById(R.id.tv_about);
        // The label and the version go on two lines of the same text view.
        tvAbout.setText(getApplicationInfo().loadLabel(getPackageManager()) + "\n版本 " + versionName);
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}
