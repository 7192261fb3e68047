/*
 * Routes the app at launch to its next screen and then closes itself, choosing by flags read
 * through AnalyticsTracker. The possible screens are the tutorial, the terms, activation setting,
 * the main screen and guidance mode selection. onCreate registers a receiver that closes the
 * activity when a permission-guarded broadcast arrives, and onDestroy unregisters it. onResume
 * stops CallBackViewService, after a 200 ms delay on Android 12 and later. Other helpers cover
 * startup: permission checks and a permission-request launcher, a loading dialog, a settings
 * request, and syncRecords, which writes a server response into the message, config and blacklist
 * stores.
 */
package com.ixvano.mierudenwa;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.ixvano.mierudenwa.activity.ActivationSettingActivity;
import com.ixvano.mierudenwa.activity.GuidanceModeSelectActivity;
import com.ixvano.mierudenwa.activity.LaunchCheckActivity;
import com.ixvano.mierudenwa.activity.MainActivity;
import com.ixvano.mierudenwa.activity.PermissionActivity;
import com.ixvano.mierudenwa.activity.PermissionRActivity;
import com.ixvano.mierudenwa.activity.TermActivity;
import com.ixvano.mierudenwa.activity.TutorialActivity;
import com.ixvano.mierudenwa.service.CallBackViewService;

import java.text.DateFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

// 起動時の画面遷移を制御する
public class  LaunchRouterActivity extends AppCompatActivity
{
    public LaunchRouterActivity()
    {
    }

    /**
     * Passed as the message to Logger.debug by onCreate, onResume, onDestroy and the finish
     * receiver.
     */
    public String logTag;
    /**
     * showLoadingDialog returns its dialog to the caller and does not store it in this field.
     */
    public Dialog loadingDialog = null;

    /**
     * Shared by every subclass, so one broadcast with the matching action closes each open
     * instance except a LaunchCheckActivity.
     */
    private BroadcastReceiver finishReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                Logger.debug(logTag);
                final String action = intent.getAction();
                // An intent without an action is ignored here, because calling equals on a null
                // action would throw.
                if (action == null) {
                    return;
                }
                if (action.equals(StringCipher.decode("", 49))) {
                    // A LaunchCheckActivity instance stays open when the broadcast arrives; any
                    // other instance of this class or its subclasses calls finish.
                    if (!(LaunchRouterActivity.this instanceof LaunchCheckActivity)) {
                        finish();
                    }
                }
            } catch (CodecException2 ignored) {
            }
        }
    };

    /**
     * Called from the delayed lambda in onResume; it only delegates to stopCallbackService.
     */
    private final void runStopCallbackService() {
        stopCallbackService();;
    }

    /**
     * navigateNext passes its isAfterSyncProc argument here, so the splash-end event is logged
     * only when that argument is true. The path that opens MainActivity never calls this.
     */
    private final void logSplashEnd(boolean isNext)
    {
        if (isNext) {
            Analytics.logEvent(R.string.dapp_log_event_next_splash_end, null);
        }
    }

    /**
     * Resets the setup flag to false and clears the send setting and permission-granted values to
     * null. A CodecException2 from any call skips the remaining resets without reporting anything.
     */
    public void clearPreferences() {

        try {

            AnalyticsTracker.setSetupFlag(getApplicationContext(), false);

            AnalyticsTracker.setSendSetting(getApplicationContext(), null);

            AnalyticsTracker.setPermissionGranted(getApplicationContext(), null);

        } catch (CodecException2 ignored) {}
    }

    // すべての権限を許可されているかを取得する
    public boolean hasAllPermissions() {
        // Checks a single permission, so the result is true exactly when getUngrantedPermissions
        // returns an empty list for it.
        return getUngrantedPermissions(new String[]{StringDecoder.decode(155, "")}).size() == 0;
    }

    /**
     * Returns a dialog that is already showing, and the caller must dismiss it. The animation
     * starts only when the image background is present, and the message text is replaced only when
     * it is non-empty.
     */
    public Dialog showLoadingDialog(String message)
    {
        Dialog dialog = new Dialog(this, android.R.style.Theme_Wallpaper_NoTitleBar_Fullscreen );

        final Window window = dialog.getWindow();

        // With a transparent window background, only the layout content of the fullscreen dialog
        // is drawn over the activity.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        dialog.setContentView(R.layout.dialog_loading);
        View imageView = dialog.findViewById(R.id.image_process_loading);

        // アニメーション
        AnimationDrawable animationDrawable = (AnimationDrawable) imageView.getBackground();
        if( animationDrawable != null ){
            animationDrawable.start();
        }

        final TextView textMsg = (TextView) dialog.findViewById(R.id.text_process_loading);
        // For a null or empty message, the text defined in the layout stays as it is.
        if (!TextHelper.isNullOrEmpty(message))
            textMsg.setText(message);

        dialog.show();

        return dialog;
    }

    public boolean isGuidanceModeActive()
    {
        // When guidance is not enabled, this returns false before the mode and selection are read.
        // Otherwise the result is true only when the mode is ACTIVE and guidance is selected.
        if (!AnalyticsTracker.isGuidanceEnabled(getApplicationContext()))
            return false;

        return AnalyticsTracker.getGuidanceMode(getApplicationContext()) == AnalyticsTracker.Settings2.GuidanceMode.ACTIVE && AnalyticsTracker.isGuidanceSelected(getApplicationContext());
    }

    /**
     * Checks are made in order: terms agreed, then activated, then guidance mode. Terms not agreed
     * opens TutorialActivity when the term version is -1 and TermActivity otherwise. Agreed but
     * not activated opens ActivationSettingActivity. Activated opens MainActivity, or
     * GuidanceModeSelectActivity when guidance mode is active.
     */
    public void navigateNext(boolean isAfterSyncProc)
    {
        Logger.debug(StringDecoder.decode(-48, ""));

        if (!AnalyticsTracker.isTermAgreed(this)) {
            // A stored term version of -1 sends the user to the tutorial instead of the terms
            // screen.
            if (AnalyticsTracker.getTermVersion(getApplicationContext()) == -1)
                startActivity(new Intent(this, TutorialActivity.class));
            else
                startActivity(new Intent(this, TermActivity.class));

            logSplashEnd(isAfterSyncProc);
        } else {
            if (!AnalyticsTracker.isActivated(this)) {
                // Sync is tried only when setup is completed, sync is enabled, the network is
                // available and ConnectionHelper.isUpToDate(this, 0) returns false. In that case
                // the sync-requested flag is set, this method is called again with false, and the
                // return skips this call's finish. The nested call does the routing and the
                // finish.
                if (AnalyticsTracker.isSetupCompleted(this)) {
                    // 設定済みかつ、接続可能の場合は同期処理する
                    if (AnalyticsTracker.isSyncEnabled(this) && ConnectionHelper.isNetworkAvailable(this)) {
                        // 未同期の場合は同期処理を行い、終了
                        if (!ConnectionHelper.isUpToDate(this, 0)) {
                            // 同期処理後の自身を呼び出す
                            AnalyticsTracker.setSyncRequested(this, true);
                            navigateNext(false);

                            logSplashEnd(isAfterSyncProc);
                            return;
                        }
                    }

                    // Both outcomes of the setup check open ActivationSettingActivity; setup
                    // completion only decides whether the sync step is tried first.
                    startActivity(new Intent(this, ActivationSettingActivity.class));
                } else {
                    startActivity(new Intent(this, ActivationSettingActivity.class));
                }

                logSplashEnd(isAfterSyncProc);
            } else {
                if (!isGuidanceModeActive()) {
                    final Intent intent = new Intent(this, MainActivity.class);
                    // MainActivity receives the ordinal of SettingTarget.DEFAULT as an int extra,
                    // not the enum itself.
                    intent.putExtra(StringDecoder.decode(-48, ""), MainActivity.SettingTarget.DEFAULT.ordinal());
                    startActivity(intent);
                } else {
                    // This intent is built with the application object as its context, while the
                    // other intents in this method use the activity.
                    startActivity(new Intent(getApplication(), GuidanceModeSelectActivity.class));
                    logSplashEnd(isAfterSyncProc);
                }
            }
        }

        // Closing the router here means that pressing back on the next screen does not return to
        // it.
        finish();
    }

    /**
     * Returns the permissions that are not granted, in input order. A duplicate input appears once
     * per occurrence, and empty input gives an empty list. Each ungranted permission is logged
     * together with whether a rationale should be shown for it.
     */
    public ArrayList<String> getUngrantedPermissions(String[] permissions) {

        ArrayList<String> ungrantedPermissions = new ArrayList<String>();

        for (String p : permissions) {
            int ret = ActivityCompat.checkSelfPermission(getApplicationContext(), p);
            if (ret != PackageManager.PERMISSION_GRANTED) {
                StringBuilder sb = new StringBuilder();
                sb.append(StringCipher.decode("", -11));
                sb.append(p).append(StringCipher.decode("", 559));
                sb.append(shouldShowRequestPermissionRationale(p));
                Logger.debug(sb.toString());

                ungrantedPermissions.add(p);
            }
        }

        return ungrantedPermissions;
    }

    public void stopCallbackService() {
        final StringBuilder sb = new StringBuilder();
        sb.append(this.getClass().getName()).append("");
        // Index 0 of the stack trace is getStackTrace and index 1 is this method, so index 2 names
        // the method that called stopCallbackService.
        sb.append(Thread.currentThread().getStackTrace()[2].getMethodName());
        Logger.trace(sb.toString());

        // A failure to stop the service is logged and not rethrown, so onResume continues.
        try {
            stopService(new Intent(this.getApplicationContext(), CallBackViewService.class));
        } catch (final Exception e) {
            Logger.error(e.getMessage(), e);
        }
    }

    /**
     * Compares the title with string resources using equals, and the first match picks the key. A
     * null title has its own key, and a title that matches none of the resources returns null.
     */
    public String resolveTitleKey(String gmName)
    {
        String key = null;

        if (gmName == null) {
            key =  StringCipher.decode("", 4);
        } else if (gmName.equals(getString(R.string.guidance_setting_title))) {
            key = StringCipher.decode("", -1);
        } else if (gmName.equals(getString(R.string.draft_title))) {
            key = StringCipher.decode("", 105);
        } else if (gmName.equals(getString(R.string.draft_add_title))) {
            key = StringCipher.decode("", 2457);
        } else if (gmName.equals(getString(R.string.draft_mod_title))) {
            key =  StringCipher.decode("", 53);
        } else if (gmName.equals(getString(R.string.error_word_correction_setting_title))) {
            key =  StringCipher.decode("", 6);
        } else if (gmName.equals(getString(R.string.error_word_correction_add_title))) {
            key =  StringCipher.decode("", 3233);
        } else if (gmName.equals(getString(R.string.error_word_correction_mod_title))) {
            key =  StringCipher.decode("", 2745);
        } else if (gmName.equals(getString(R.string.input_speaking_setting_title))) {
            key =  StringCipher.decode("", 5);
        }

        return key;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        Logger.debug(logTag);

        super.onCreate(savedInstanceState);

        // メッセージ通知(終了)のブロードキャストを待ち受ける
        final IntentFilter filter = new IntentFilter();
        filter.addAction(StringDecoder.decode(-129, ""));
        // Android 13 and later require an export flag when registering. RECEIVER_EXPORTED accepts
        // broadcasts from other apps, but only from senders holding the permission given as the
        // third argument. Both branches pass the same permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(finishReceiver, filter, StringDecoder.decode(252, ""), null, Context.RECEIVER_EXPORTED);
        } else {
            registerReceiver(finishReceiver, filter, StringDecoder.decode(252, ""), null);
        }
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();

        Logger.debug(logTag);

        // This pairs with the single registration in onCreate, so each instance unregisters the
        // receiver once.
        unregisterReceiver(finishReceiver);
    }

    @Override
    public void onResume()
    {
        super.onResume();
        Logger.debug(logTag);

        // On Android 12 and later, the stop runs on the main looper 200 ms after resume; on
        // earlier versions it runs at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                runStopCallbackService();
            }, 200);
        } else {
            this.stopCallbackService();
        }
    }

    /**
     * On Android 11 and later, PermissionRActivity is used and the permission-granted flag is
     * reset to false; earlier versions use PermissionActivity. The permission-requested flag is
     * reset in both cases. The extras carry the calling class, the settings flag and the
     * permission array, and the result comes back through the caller's launcher.
     */
    public void launchPermissionRequest(final String[] permissions, final Class<?> fromClass, final boolean isSetting, final ActivityResultLauncher<Intent> launcher) {

        // バージョン判定
        Intent intent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            AnalyticsTracker.setPermissionGranted(this.getApplicationContext(), false);
            intent = new Intent(this.getApplicationContext(), PermissionRActivity.class);
        } else {
            intent = new Intent(this.getApplicationContext(), PermissionActivity.class);
        }

        AnalyticsTracker.setPermissionRequested(this.getApplicationContext(), false);
        // 呼び出し元を保存
        intent.putExtra(StringCipher.decode("", 73), fromClass);
        // 設定画面からの呼び出しかどうかを保存
        intent.putExtra(StringCipher.decode("", 1003), isSetting);
        // 権限文字列の配列
        intent.putExtra(StringCipher.decode("", 1769), permissions);
        // Activityを起動
        launcher.launch(intent);
    }

    public void broadcastStatus() {

        // Only receivers holding the permission given to sendBroadcast receive this status
        // broadcast.
        Intent intent = new Intent(StringDecoder.decode(85, ""));
        sendBroadcast(intent, StringDecoder.decode(1431, ""));
    }

    /**
     * Returns false for a null response, or when an agreement check or an account check fails;
     * otherwise it returns true. Stored messages are replaced by those in the response. Agreement
     * data is applied after the messages, and the phone number list last.
     */
    public boolean syncRecords(MessageResponse response) {

        boolean isSuccess = true;

        if (response != null) {
            Logger.debug(response.toString());

            MessageRepository repository;

            MessageResponse.ResponseBody responseBody = response.getResponse();
            List<MessageResponse.MessageInfo> messages = responseBody.getMessageInfo();
            MessageResponse.AgreementInfo agreementInfo = response.getResponse().getAgreementInfo();
            MessageResponse.PhoneNumberListInfo phoneInfo = response.getResponse().getPhoneNumberListInfo();

            repository = new MessageRepository();
            // Stored message ids are read before everything is deleted, so a message already
            // stored keeps its not-new state when it arrives again.
            List<String> readMessageIds = repository.getMessageIds();

            repository = new MessageRepository();
            // All messages are deleted even when the response carries none, so a null or empty
            // list leaves the store empty apart from what it saves.
            repository.deleteAllMessages();

            List<Notice> notices = new ArrayList<Notice>();
            if (messages != null && messages.size() != 0) {
                // Each message id that parses as an int larger than the current value replaces it.
                // For example, if the current value parses to 5, ids 12, 30 and 7 leave it at 30.
                // If the starting value does not parse, every comparison fails and the value is
                // never replaced.
                String lastMessageId = StringDecoder.decode(97, "qrstuvwy");
                for (MessageResponse.MessageInfo info : messages) {
                    long startTime;
                    long endTime;
                    try {
                        DateFormat format;
                        format = DateFormats.dateFormat;
                        // If either date fails to parse, only that message is skipped, and the
                        // loop continues with the next one.
                        startTime = format.parse(info.getStartDate()).getTime();
                        format = DateFormats.dateFormat;
                        endTime = format.parse(info.getEndDate()).getTime();
                    } catch (ParseException e) {
                        Logger.error(StringDecoder.decode(145, ""), e);
                        continue;
                    }

                    String messageId = info.getMessageId();
                    Notice notice = new Notice();
                    notice.setMessageId(messageId);
                    notice.setMessageFormat(info.getMessageFormat());
                    notice.setTitle(info.getTitle());
                    notice.setText(info.getBody());
                    notice.setStartTime(startTime);
                    notice.setEndTime(endTime);
                    // A message is new unless its id was among the ids stored before the delete.
                    if (readMessageIds != null && readMessageIds.size() > 0 && readMessageIds.contains(messageId)) {
                        notice.setNew(false);
                    } else {
                        notice.setNew(true);
                    }
                    // The notice is added before the id comparison, so a non-numeric id still
                    // produces a stored notice; it only never becomes the last message id.
                    notices.add(notice);
                    try {
                        final int lastMessageInt = Integer.parseInt(lastMessageId);
                        final int infoMessageInt = Integer.parseInt(info.getMessageId());
                        if (lastMessageInt < infoMessageInt) {
                            lastMessageId = info.getMessageId();
                        }
                    } catch (NumberFormatException e) {
                        Logger.debug(e.getMessage());
                    }
                }

                // 保存
                if (notices.size() != 0) {
                    repository = new MessageRepository();
                    repository.saveMessages(notices);

                    AnalyticsTracker.setLastMessageId(getApplicationContext(), lastMessageId);
                }
            }

            repository = new MessageRepository();
            // Expired messages are removed on every call with a response, whether or not new
            // messages arrived.
            repository.deleteExpiredMessages();

            if (agreementInfo != null) {
                // With both an agreement id and an agreement present, success needs three things
                // in turn: the agreement must be up to date, both files must pass their
                // validators, and the loaded account must be valid. When either value is missing,
                // the stored account and version control are validated instead. A missing
                // agreementInfo leaves the result true.
                if (agreementInfo.getAgreementId() != null && agreementInfo.getAgreement() != null) {
                    String nonce = agreementInfo.getAgreementId();
                    if (ConnectionHelper.isUpToDate(getApplicationContext(), agreementInfo.getAgreement())) {
                        String pubKeyFile = getFilesDir().getPath() + StringDecoder.decode(4, "") +  StringDecoder.decode(-50, "");
                        String encryptedNonce = ConnectionHelper.readFile(pubKeyFile);

                        String privKeyFile = getFilesDir().getPath() + StringDecoder.decode(6, "") +  StringDecoder.decode(1265, "");
                        String signature = ConnectionHelper.readFile(privKeyFile);

                        // The contents of both files are stored as config entries: an entry is
                        // inserted when it is absent and updated otherwise.
                        if (ConnectionHelper.isValidPublicKey(encryptedNonce) && ConnectionHelper.isValidPrivateKey(signature)) {
                            // nonceを保存する。
                            ConfigStore configStore1 = new ConfigStore();
                            ConfigEntry config1 = configStore1.findByKey( StringDecoder.decode(8, ""));
                            if (config1 == null) {
                                config1 = new ConfigEntry();
                                config1.setKey( StringDecoder.decode(-109, ""));
                                config1.setValue(encryptedNonce);

                                ConfigStore store = new ConfigStore();
                                store.insert(config1);
                            } else {
                                config1.setValue(encryptedNonce);

                                ConfigStore store = new ConfigStore();
                                store.update(config1);
                            }

                            // signatureを保存する。
                            ConfigStore configStore2 = new ConfigStore();
                            ConfigEntry config2 = configStore2.findByKey( StringDecoder.decode(1829, ""));
                            if (config2 == null) {
                                config2 = new ConfigEntry();
                                config2.setKey( StringDecoder.decode(2257, ""));
                                config2.setValue(signature);

                                ConfigStore store = new ConfigStore();
                                store.insert(config2);
                            } else {
                                config2.setValue(signature);

                                ConfigStore store = new ConfigStore();
                                store.update(config2);
                            }

                            Account account = ConnectionHelper.loadAccount();
                            isSuccess = ConnectionHelper.isValidAccount(account);
                            if (isSuccess) {
                                // The account status is taken from the term version, and the
                                // account type from the term's versionOfChangeRequest.
                                AnalyticsTracker.setAccountStatus(getApplicationContext(), account.getTerm().getVersion());
                                AnalyticsTracker.setAccountType(getApplicationContext(), account.getTerm().getVersionOfChangeRequest().intValue());

                                // The agreement id is saved as the nonce only after the account
                                // validates.
                                AnalyticsTracker.setNonce(getApplicationContext(), nonce);
                            }
                        } else {
                            isSuccess = false;
                        }
                    } else {
                        isSuccess = false;
                    }
                } else {
                    Account account = ConnectionHelper.loadAccount();
                    VersionControl versionControl = ConnectionHelper.loadVersionControl();
                    isSuccess = ConnectionHelper.isValidAccount(account) && ConnectionHelper.isValidVersionControl(versionControl);
                    if (isSuccess) {
                        AnalyticsTracker.setAccountStatus(getApplicationContext(), account.getTerm().getVersion());
                        AnalyticsTracker.setAccountType(getApplicationContext(), account.getTerm().getVersionOfChangeRequest().intValue());
                    }
                }
            }

            if (phoneInfo != null) {
                // Each item becomes a RecordEntry in list order, numbered from 1. For example,
                // three numbers get sequences 1, 2 and 3. An empty list inserts nothing, but its
                // list id is still saved.
                if (phoneInfo.getPhoneNumberListId() != null && phoneInfo.getPhoneNumberList() != null) {
                    String phoneNumberListId = phoneInfo.getPhoneNumberListId();
                    List<RecordEntry> records = new ArrayList<RecordEntry>();

                    int seq = 1;
                    for (Object item : phoneInfo.getPhoneNumberList()) {
                        String phoneNumber = (String) item;
                        RecordEntry recordEntry = new RecordEntry();
                        recordEntry.setListId(phoneNumberListId);
                        recordEntry.setSequence(seq++);
                        recordEntry.setPhoneNumber(phoneNumber);

                        records.add(recordEntry);

                        Logger.debug( StringDecoder.decode(165, "") + recordEntry);
                    }

                    SyncRequest syncRequest = new SyncRequest();
                    syncRequest.setListId(phoneNumberListId);
                    syncRequest.setRecords(records);
                    // The records are written to BlacklistRepository before the list id is saved
                    // to preferences.
                    new BlacklistRepository().insertAll(records);

                    // 同期リスト状態更新
                    AnalyticsTracker.setPhoneNumberListId(this, phoneNumberListId);
                }
            }
        } else {
            isSuccess = false;
        }

        return isSuccess;
    }

    public void applySetting(ApiCallback callback, boolean isManualStarted)
    {
        // The request uses the application context and the stored user id, and the callback passed
        // here goes to the request. A CodecException2 is swallowed, and nothing is submitted.
        try {
            final MobileCheckRequest profileRequest = new MobileCheckRequest(LaunchRouterActivity.this.getApplicationContext(), callback);

            String userId = AnalyticsTracker.getUserId(getApplicationContext());
            profileRequest.submitRequest(userId, isManualStarted);
        } catch (CodecException2 ignored) {
        }
    }

    /**
     * 最前面表示許可判定
     */
    public boolean canDrawOverlay() {
        try {
            // If a CodecException2 is thrown while the log message is built, the method returns
            // false even when canDrawOverlays returned true.
            boolean rc = Settings.canDrawOverlays(this);
            StringBuilder sb = new StringBuilder();
            sb.append( StringCipher.decode("", 5));
            sb.append(rc);
            Logger.debug(sb.toString());

            return rc;
        } catch (CodecException2 ignored) {
        }
        return false;
    }
}
