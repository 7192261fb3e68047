package com.ixvano.mierudenwa.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.ixvano.mierudenwa.Analytics;
import com.ixvano.mierudenwa.AnalyticsTracker;
import com.ixvano.mierudenwa.AuthRequest;
import com.ixvano.mierudenwa.AppRequest;
import com.ixvano.mierudenwa.ConnectionHelper;
import com.ixvano.mierudenwa.ContactFragment;
import com.ixvano.mierudenwa.ContractResponse;
import com.ixvano.mierudenwa.DialFragment;
import com.ixvano.mierudenwa.DialogHelper;
import com.ixvano.mierudenwa.DraftFragment;
import com.ixvano.mierudenwa.HistoryFragment;
import com.ixvano.mierudenwa.JsonStateStore;
import com.ixvano.mierudenwa.LaunchRouterActivity;
import com.ixvano.mierudenwa.MessageResponse;
import com.ixvano.mierudenwa.MessageSender;
import com.ixvano.mierudenwa.R;
import com.ixvano.mierudenwa.SettingFragment;
import com.ixvano.mierudenwa.SettingItemClickListener;
import com.ixvano.mierudenwa.StatePayload;
import com.ixvano.mierudenwa.StringDecoder;
import com.ixvano.mierudenwa.StringTable;
import com.ixvano.mierudenwa.TokenResponse;

import java.util.ArrayList;

// メイン画面: ダイヤル、連絡先、履歴、定型文、設定のタブを切り替える
public class MainActivity extends LaunchRouterActivity
{
    // The state of the auth upkeep (contract check, token recovery, push refresh)
    public enum Status { IDLE, UPDATING }

    // What the intent's extra (its ordinal) asks to open
    public enum SettingTarget { DEFAULT, ACTIVATED, LATER, GUIDANCE_MODE, ACTIVATION }

    public enum Screen { ACTIVATION_SETTING }

    public enum ProgressType { ACTIVATION, NOTICE }

    public enum LoadingState { DONE }

    // A tab that redraws itself when the activation state changes
    public interface ActivityListener
    {
        void refresh();
    }

    private static final String TAB_TAG = "tab";
    private static final String KEY_CURRENT_TAB = "current_tab";
    private static final int TAB_DIAL = 0;
    private static final int TAB_CONTACT = 1;
    private static final int TAB_HISTORY = 2;
    private static final int TAB_DRAFT = 3;
    private static final int TAB_SETTING = 4;
    private static final int[] TAB_VIEW_IDS = {
            R.id.main_tab_dial, R.id.main_tab_contact, R.id.main_tab_history, R.id.main_tab_draft, R.id.main_tab_setting };

    private final Fragment[] tabs = new Fragment[TAB_VIEW_IDS.length];
    private int currentTab = -1;
    private View tabBar;

    private Status status = Status.IDLE;
    private boolean authChecked = false;
    private Dialog alertDialog = null;

    private boolean pushCheckActive = false;
    private int pushCategory = R.string.ga_category_activation;
    private Handler pushHandler = null;

    // 通話の開始と終了をタブに伝える
    private final BroadcastReceiver callStateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String state = intent.getStringExtra(TelephonyManager.EXTRA_STATE);
            if (TelephonyManager.EXTRA_STATE_OFFHOOK.equals(state)) {
                onCallStateChanged(true);
            } else if (TelephonyManager.EXTRA_STATE_IDLE.equals(state)) {
                onCallStateChanged(false);
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        logTag = getClass().getSimpleName();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        tabBar = findViewById(R.id.main_tab_bar);
        FragmentManager manager = getSupportFragmentManager();
        for (int i = 0; i < tabs.length; i++) {
            tabs[i] = manager.findFragmentByTag(TAB_TAG + i);
            if (tabs[i] == null) {
                tabs[i] = createTab(i);
            }
            final int index = i;
            findViewById(TAB_VIEW_IDS[i]).setOnClickListener(v -> showTab(index));
        }

        registerReceiver(callStateReceiver, new IntentFilter(TelephonyManager.ACTION_PHONE_STATE_CHANGED));

        if (savedInstanceState != null) {
            currentTab = savedInstanceState.getInt(KEY_CURRENT_TAB, -1);
            selectTabView(currentTab);
            return;
        }

        // お知らせの確認は起動ごとに一度、設定タブが開いたときに行う
        getSettingFragment().markPendingCheck();

        // GuidanceModeSelectActivity.goToMainAndFinish puts the target under this key,
        // the other senders under LaunchRouterActivity's
        int subSequence = StringTable.subSequence();
        int target = getIntent().getIntExtra(StringTable.subSequence(10,
                subSequence * 3 % subSequence == 0 ? "ida#`{du}p{xy9up\u007fiiy{qw`,jjqci|'~jn#`n}t"
                : StringTable.subSequence(61, ",.1rrumvusiyxr")),
                getIntent().getIntExtra(StringDecoder.decode(-48, ""), SettingTarget.DEFAULT.ordinal()));
        openSetting(SettingTarget.values()[target]);
    }

    @Override
    public void onResume()
    {
        super.onResume();
        refreshStatus();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);
        outState.putInt(KEY_CURRENT_TAB, currentTab);
    }

    @Override
    public void onDestroy()
    {
        cancelPushCheck(this);
        unregisterReceiver(callStateReceiver);
        super.onDestroy();
    }

    @Override
    public void onBackPressed()
    {
        if (currentTab == TAB_CONTACT && ((ContactFragment) tabs[TAB_CONTACT]).onBackPressed()) {
            return;
        }
        if (currentTab == TAB_HISTORY && ((HistoryFragment) tabs[TAB_HISTORY]).handleBackPressed()) {
            return;
        }
        super.onBackPressed();
    }

    // ---- tabs ----

    private Fragment createTab(int index)
    {
        switch (index) {
            case TAB_DIAL:
                return new DialFragment();
            case TAB_CONTACT:
                return new ContactFragment();
            case TAB_HISTORY:
                return new HistoryFragment();
            case TAB_DRAFT:
                return new DraftFragment();
            default:
                return new SettingFragment();
        }
    }

    private SettingFragment getSettingFragment()
    {
        return (SettingFragment) tabs[TAB_SETTING];
    }

    // Only the shown tab's views are in the window, so the tabs' lookups in it find their own views
    private void showTab(int index)
    {
        if (index == currentTab) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (currentTab >= 0) {
            leaveTab(currentTab);
            transaction.detach(tabs[currentTab]);
        }
        if (tabs[index].isDetached()) {
            transaction.attach(tabs[index]);
        } else {
            transaction.add(R.id.main_tab_content, tabs[index], TAB_TAG + index);
        }
        transaction.commitNow();
        currentTab = index;
        selectTabView(index);
    }

    private void leaveTab(int index)
    {
        if (index == TAB_DIAL) {
            ((DialFragment) tabs[TAB_DIAL]).dismissDialog();
        } else if (index == TAB_CONTACT) {
            ((ContactFragment) tabs[TAB_CONTACT]).dismissDialog();
        } else if (index == TAB_HISTORY) {
            ((HistoryFragment) tabs[TAB_HISTORY]).exitSearchMode();
        }
    }

    private void selectTabView(int index)
    {
        for (int i = 0; i < TAB_VIEW_IDS.length; i++) {
            findViewById(TAB_VIEW_IDS[i]).setSelected(i == index);
        }
    }

    // Redraws the shown tab after the activation state changed
    private void refreshTab()
    {
        if (currentTab >= 0 && tabs[currentTab] instanceof ActivityListener && tabs[currentTab].getView() != null) {
            ((ActivityListener) tabs[currentTab]).refresh();
        }
    }

    private void onCallStateChanged(boolean inCall)
    {
        ((DialFragment) tabs[TAB_DIAL]).toggleDialogVisibility(inCall);
        ((ContactFragment) tabs[TAB_CONTACT]).toggleDialog(inCall);
        if (getSettingFragment().getView() == null) {
            return;
        }
        if (inCall) {
            getSettingFragment().onCallStarted();
        } else {
            getSettingFragment().onCallEnded();
        }
    }

    // 履歴の編集中はタブを切り替えない
    public void enterEditMode()
    {
        tabBar.setVisibility(View.GONE);
    }

    public void exitEditMode()
    {
        tabBar.setVisibility(View.VISIBLE);
    }

    // Opens the tab or the screen a target names
    public void openSetting(SettingTarget target)
    {
        switch (target) {
            case ACTIVATED:
                showTab(TAB_SETTING);
                startPushCheck(R.string.ga_category_activation);
                break;
            case GUIDANCE_MODE:
                showTab(TAB_SETTING);
                break;
            case ACTIVATION:
                // The activation screen leads on to a new main screen
                startActivity(new Intent(this, ActivationSettingActivity.class));
                finish();
                break;
            default:
                showTab(TAB_DIAL);
                break;
        }
    }

    public void showScreen(Screen screen)
    {
        openSetting(SettingTarget.ACTIVATION);
    }

    // The setting tab's items: view id -> the screen it opens
    public void openSettingItem(int viewId)
    {
        new SettingItemClickListener(getSettingFragment()).onClick(findViewById(viewId));
    }

    // ---- permissions and dialogs the tabs ask about ----

    public ArrayList<String> getDeniedPermissions(String[] permissions)
    {
        return getUngrantedPermissions(permissions);
    }

    public boolean hasContactPermission()
    {
        return getUngrantedPermissions(new String[]{Manifest.permission.READ_CONTACTS}).isEmpty();
    }

    public boolean hasRequiredSettings()
    {
        return canDrawOverlay();
    }

    // A dialog of this screen is up: the tabs keep their call-confirm dialog hidden
    public boolean isShowingDialog()
    {
        return (alertDialog != null && alertDialog.isShowing()) || loadingDialog != null;
    }

    public boolean isDialogSuppressed()
    {
        return isShowingDialog();
    }

    public void showProgress(ProgressType type)
    {
        if (loadingDialog == null) {
            loadingDialog = showLoadingDialog(null);
        }
    }

    public void hideProgress(ProgressType type)
    {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    public void setLoadingState(LoadingState state)
    {
        hideProgress(ProgressType.ACTIVATION);
    }

    // The notices request's reply
    public void setConfig(MessageResponse config)
    {
        syncRecords(config);
    }

    public static void showErrorDialog(MainActivity activity, int messageId, int category, int label, boolean refresh)
    {
        Analytics.sendEvent(category, R.string.ga_action_alert, label, 1L);
        if (activity.isFinishing()) {
            return;
        }
        activity.alertDialog = DialogHelper.showErrorDialog(activity, messageId, () -> activity.onAlertClosed(refresh));
    }

    public static void showAlertDialog(MainActivity activity, int messageId, int category, int label, boolean refresh)
    {
        showErrorDialog(activity, messageId, category, label, refresh);
    }

    public static void showPushErrorDialog(MainActivity activity, int messageId, int category, int label)
    {
        showErrorDialog(activity, messageId, category, label, false);
    }

    private void onAlertClosed(boolean refresh)
    {
        alertDialog = null;
        if (refresh) {
            refreshTab();
        }
    }

    // ---- auth upkeep: contract check -> token recovery -> push refresh ----

    public void updateStatus(Status status)
    {
        this.status = status;
    }

    // Runs the upkeep once per screen while activated
    public void refreshStatus()
    {
        if (authChecked || status != Status.IDLE || !ConnectionHelper.isActivated(this)) {
            return;
        }
        authChecked = true;
        updateStatus(Status.UPDATING);

        // 契約の確認
        JsonStateStore request = new JsonStateStore(getApplicationContext());
        request.setSettings(new StatePayload());
        request.execute(new ContractResponse(), new ContractCheckCallback(this));
    }

    // Not activated: nothing to keep up
    public void resetStatus()
    {
        cancelPushCheck(this);
        updateStatus(Status.IDLE);
    }

    public void refreshActivationState()
    {
        resetStatus();
    }

    // 認証情報をクリアし、サービスを無効にする
    public void clearAuthInfo()
    {
        AnalyticsTracker.setServiceEnabled(this, false);
        AnalyticsTracker.setScnToken(this, null);
        AnalyticsTracker.setAuthToken(this, null);
    }

    // 認証情報の再採番
    public static void reissueAuth(MainActivity activity, String extDeviceId, String token, String limit)
    {
        new AppRequest(activity.getApplicationContext(), extDeviceId)
                .execute(new TokenResponse(token, limit), new TokenRecoveryCallback(activity));
    }

    public static String getDeviceId(MainActivity activity)
    {
        return Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    // プッシュ更新: the push token is registered again for this phone
    public static void onDeviceChanged(MainActivity activity)
    {
        PushRefreshCallback callback = new PushRefreshCallback(activity);
        Task<String> tokenTask = FirebaseMessaging.getInstance().getToken();
        tokenTask.addOnCompleteListener(task -> {
            if (!task.isSuccessful()) {
                callback.onFailure();
                return;
            }
            new AuthRequest(activity, callback).send(AnalyticsTracker.getUserId(activity), task.getResult());
        });
    }

    // ---- push check: the server sends a push that has to arrive within 15 s ----

    private void startPushCheck(int category)
    {
        pushCategory = category;
        pushCheckActive = true;
        new MessageSender(getApplicationContext(), new PushCheckCallback(this))
                .send(AnalyticsTracker.getUserId(this), getDeviceId(this));
    }

    public static boolean isPushCheckActive(MainActivity activity)
    {
        return activity.pushCheckActive;
    }

    public static void endPushCheck(MainActivity activity)
    {
        activity.pushCheckActive = false;
    }

    public static void cancelPushCheck(MainActivity activity)
    {
        if (activity.pushHandler != null) {
            activity.pushHandler.removeCallbacksAndMessages(null);
            activity.pushHandler = null;
        }
        endPushCheck(activity);
    }

    public static int getPushCategory(MainActivity activity)
    {
        return activity.pushCategory;
    }

    public static void setHandler(MainActivity activity, Handler handler)
    {
        activity.pushHandler = handler;
    }

    public static Handler getHandler(MainActivity activity)
    {
        return activity.pushHandler;
    }
}
