package com.ixvano.mierudenwa.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.ixvano.mierudenwa.AnalyticsTracker;
import com.ixvano.mierudenwa.IntentConstants;
import com.ixvano.mierudenwa.LaunchRouterActivity;

// 権限と最前面表示の許可を求め、結果コード100で呼び出し元へ戻る
public class PermissionActivity extends LaunchRouterActivity
{
    public static final int RESULT_PERMISSION_DONE = 100;

    private ActivityResultLauncher<String[]> permissionLauncher;
    private ActivityResultLauncher<Intent> overlayLauncher;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        logTag = getClass().getSimpleName();
        super.onCreate(savedInstanceState);

        permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), result -> requestOverlay());
        overlayLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> finishWithResult());

        AnalyticsTracker.setPermissionRequested(getApplicationContext(), true);

        String[] permissions = getIntent().getStringArrayExtra(IntentConstants.permissionListIntent);
        if (permissions != null && permissions.length > 0) {
            permissionLauncher.launch(permissions);
        } else {
            requestOverlay();
        }
    }

    public void requestOverlay()
    {
        if (canDrawOverlay()) {
            finishWithResult();
        } else {
            overlayLauncher.launch(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName())));
        }
    }

    private void finishWithResult()
    {
        setResult(RESULT_PERMISSION_DONE);
        finish();
    }
}
