package com.ixvano.mierudenwa.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.ixvano.mierudenwa.LaunchRouterActivity;
import com.ixvano.mierudenwa.R;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * OpenSourceLicenseActivity shows the licences of the libraries the app ships with.
 */
public class OpenSourceLicenseActivity extends LaunchRouterActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        logTag = this.getClass().getSimpleName();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_open_source_license);

        try (InputStream in = getResources().openRawResource(R.raw.open_source_licenses)) {
            byte[] text = new byte[in.available()];
            in.read(text);
            ((TextView) findViewById(R.id.text_open_source_license)).setText(new String(text, StandardCharsets.UTF_8));
        } catch (IOException e) {
            ((TextView) findViewById(R.id.text_open_source_license)).setText("");
        }

        findViewById(R.id.open_source_license_back).setOnClickListener(view -> finish());
    }
}
