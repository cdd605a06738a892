/*
 * Chooses the title and text by the type extra, filling the privacy policy string's two
 * placeholders with the company name and then the app name.
 */
package com.brarefen.common.baseUi;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.brarefen.basics.R;

/**
 * Shows the document named by the extra "type", with the company and app names of the extras
 * "replayCompanyName" and "replayAppName" filled in.
 */
public class UserPrivacyOrAgreementActivity extends AppCompatActivity {

    /**
     * A constant's name is the value the type extra must hold; privacy is the only one handled.
     */
    public enum PRIVACY {
        privacy
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        String companyName = getIntent().getStringExtra("replayCompanyName");
        String appName = getIntent().getStringExtra("replayAppName");
        TextView tvPrivacy = findViewById(R.id.tv_privacy);
        // valueOf throws if the type extra is missing or names no constant, so callers must pass
        // exactly "privacy".
        switch (PRIVACY.valueOf(getIntent().getStringExtra("type"))) {
            case privacy:
                setTitle("隐私政策");
                tvPrivacy.setText(getString(R.string.privacy_policy, companyName, appName));
                break;
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}
