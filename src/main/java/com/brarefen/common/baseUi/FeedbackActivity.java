/*
 * Takes the user's feedback text and hands it to a mail app together with a subject built from the
 * app name, then closes the screen.
 */
package com.brarefen.common.baseUi;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.brarefen.basics.R;
import com.brarefen.common.utils.ToastUtils;

/**
 * Sends the user's feedback through a mail app.
 */
public class FeedbackActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        EditText etFeedback = findViewById(R.id.et_feedback);
        findViewById(R.id.btn_send).setOnClickListener(view -> {
            // Trimming means text of only spaces counts as empty, so it gets the 请输入反馈内容 toast
            // instead of a mail.
            String content = etFeedback.getText().toString().trim();
            if (TextUtils.isEmpty(content)) {
                ToastUtils.showShort("请输入反馈内容");
                return;
            }
            // With ACTION_SENDTO and a bare mailto URI only mail apps can take the intent; no
            // recipient is set, so the user enters one.
            Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
            intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name) + " 意见反馈");
            intent.putExtra(Intent.EXTRA_TEXT, content);
            startActivity(intent);
            // The screen closes as soon as the mail app is started, whether or not the mail is
            // sent.
            finish();
        });
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}
