/*
 * A dial pad screen. The on-screen keys edit an EditText at its cursor, and a TextWatcher keeps
 * that text normalised: no spaces while it has focus, the spaced phone format while it does not.
 * After each change the number is looked up in the loaded contacts to show a name. The call button
 * checks the runtime permissions, then shows a call confirmation dialog through DialogHelper, asks
 * for the missing permissions, or opens a settings screen. The shown dialog is kept in the dialog
 * field so that onResume, dismissDialog and toggleDialogVisibility can show it again or drop it.
 * When ActivationPrefs reports the feature off, an overlay covers the screen and swallows every
 * touch.
 */
package com.ixvano.mierudenwa;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;

import com.ixvano.mierudenwa.activity.MainActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DialFragment extends Fragment implements View.OnClickListener {
    private ImageView oneButton;
    private ImageView twoButton;
    private ImageView threeButton;
    private ImageView fourButton;
    private ImageView fiveButton;
    private ImageView sixButton;
    private ImageView sevenButton;
    private ImageView eightButton;
    private ImageView nineButton;
    private ImageView asteriskButton;
    private ImageView zeroButton;
    private ImageView hashButton;
    /**
     * The single number field: every key writes into it, and its text drives the contact lookup
     * and the number passed to the confirm dialog.
     */
    private EditText phoneNumberText;
    private ImageView deleteButton;
    private View callButton;
    private TextView contactNameText;
    private TextView phoneCallHint;
    /**
     * Tapping this area outside the digits moves the cursor to the end of the number through
     * focusPhoneNumber.
     */
    private View dialZone;

    /**
     * 表示中の発信確認ダイアログ。
     */
    private Dialog dialog = null;

    // ナビゲーション
    private View activationOffLayout;

    /**
     * Reloaded on every onResume; findContactName replaces a null list with an empty one if it
     * runs before the first load.
     */
    private List<ContactItem> contacts;
    /**
     * Set as a side effect of findContactName and reset to null when no entry matches, so it
     * always reflects the last looked-up text; its display name goes into the confirm dialog.
     */
    private ContactItem currentContact;
    /**
     * Cached in onCreateView, so onResume and the click handlers rely on the view having been
     * created first.
     */
    private MainActivity activity;
    private ActivityResultLauncher<String[]> permissionLauncher;
    /**
     * Used when the dialog is dismissed: only the stored reference is dropped and the typed number
     * stays.
     */
    private final DialogHelper.DialogCallback dismissCallback = () -> clearDialog();
    /**
     * Used when the dialog is cancelled: the reference is dropped and the number field is emptied.
     */
    private final DialogHelper.DialogCallback cancelCallback = () -> onDialogDismissed();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        DebugLog.log(StringTable.decode("", 188));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DebugLog.log(StringTable.decode("", 1763));
        // The Activity Result API requires registration before the fragment is started, which is
        // why this happens in onCreate; granted or denied results arrive in onPermissionResult.
        permissionLauncher = registerForActivityResult(
                new ActivityResultContracts.RequestMultiplePermissions(),
                result -> onPermissionResult(result)
        );
    }

    /**
     * フラグメントを生成する。
     * @return View
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The cast throws ClassCastException if the host is any activity other than MainActivity.
        activity = (MainActivity) getActivity();
        return inflater.inflate(R.layout.fragment_dial, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        DebugLog.log(StringDecoder.decode(1431, ""));
    }
    /**
     * 画面が前面になった場合の処理を行う。
     */
    @Override
    public void onResume() {
        super.onResume();
        DebugLog.log(StringTable.decode("", 351));
        // Reloading here lets contacts edited while the screen was in the background match right
        // away.
        contacts = ContactLookup.loadContacts(activity);
        if (phoneNumberText != null) {
            // Runs the lookup again against the fresh list so the shown name and currentContact
            // match the current number.
            updateContactName(phoneNumberText.getText().toString());
            if (!phoneNumberText.hasFocus()) {
                phoneNumberText.setSelection(phoneNumberText.getText().length());
            }
        }
        boolean isActivating = ActivationPrefs.isActivated(activity);
        if (isActivating) {
            // 待ち受け有効化ステータスの反映
            activationOffLayout.setVisibility(View.GONE);
            // 発信確認ダイアログの再表示
            if (dialog != null && !activity.isShowingDialog() && !TelephonyHelper.isInCall(activity)) {
                dialog.show();
            }
        } else {
            // Feature off: any kept dialog is dropped, closed on screen only when the activity is
            // not finishing, and the blocking overlay is shown.
            activity.refreshActivationState();
            if (dialog != null) {
                if (activity == null || activity.isFinishing()) {
                    DebugLog.log(StringTable.decode("", 1715));
                } else {
                    dialog.dismiss();
                }
                dialog = null;
            }
            // This button is found in the activity's view tree, not in this fragment's inflated
            // view.
            activity.findViewById(R.id.button_activation_off_trans_setting).setOnClickListener(this::onActivationSettingClick);
            activationOffLayout.setVisibility(View.VISIBLE);
            // クリックイベントを無効化するためのリスナー登録
            activationOffLayout.setOnTouchListener((v, event) -> ignoreTouch(v, event));
            Tracker.sendScreen(Tracker.Screen.ACTIVATION_OFF);
        }
        DebugLog.log(StringTable.decode("", 20));
    }

    @Override
    public void onStart() {
        // A GuardException from the start-up or the screen tracking is swallowed, so only the
        // tracking is lost.
        try {
            super.onStart();
            Tracker.sendScreen(Tracker.Screen.DIAL);
        } catch (GuardException ex) {
            // ハンドルしない
        }
    }

    /**
     * 待ち受け有効化画面への遷移
     */
    private void onActivationSettingClick(View view) {
        activity.showScreen(MainActivity.Screen.ACTIVATION_SETTING);
        Tracker.sendEvent(
                R.string.ga_category_activation_dial,
                R.string.ga_action_button_tap,
                R.string.ga_label_go_setting,
                1L
        );
    }

    /**
     * 無効化されている間のタッチイベント対策
     */
    private static boolean ignoreTouch(View v, MotionEvent event) {
        // Returning true marks every touch as consumed, so nothing reaches the views below.
        return true;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        dialZone = view.findViewById(R.id.layout_dial_zone);
        phoneNumberText = view.findViewById(R.id.phone_number_text);
        deleteButton = view.findViewById(R.id.phone_number_delete);
        phoneCallHint = view.findViewById(R.id.phone_call_hint);
        contactNameText = view.findViewById(R.id.contact_name_text);
        oneButton = view.findViewById(R.id.view_digit_one);
        twoButton = view.findViewById(R.id.view_digit_two);
        threeButton = view.findViewById(R.id.view_digit_three);
        fourButton = view.findViewById(R.id.view_digit_four);
        fiveButton = view.findViewById(R.id.view_digit_five);
        sixButton = view.findViewById(R.id.view_digit_six);
        sevenButton = view.findViewById(R.id.view_digit_seven);
        eightButton = view.findViewById(R.id.view_digit_eight);
        nineButton = view.findViewById(R.id.view_digit_nine);
        asteriskButton = view.findViewById(R.id.view_digit_asterisk);
        zeroButton = view.findViewById(R.id.view_digit_zero);
        hashButton = view.findViewById(R.id.view_digit_hash);
        callButton = view.findViewById(R.id.view_call_start);
        activationOffLayout = view.findViewById(R.id.layout_contact_activation_off);
        // Binding has to come after every lookup above, because bindListeners dereferences each of
        // these fields.
        bindListeners();
    }

    /**
     * イベントリスナーをバインドする。
     */
    private void bindListeners() {
        // Keeps the soft keyboard hidden when the field gains focus, so input comes only from the
        // on-screen keys while the cursor stays visible.
        phoneNumberText.setShowSoftInputOnFocus(false);
        phoneNumberText.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            public void onTextChanged(CharSequence pre, int start, int before, int count) {
                String current = pre.toString();
                // Matches of the decoded pattern and all spaces are stripped. For example, if "12
                // 34" is pasted at start 0 (count 5) while focused, s is "1234", removed is 1 and
                // the cursor lands at 0+5-1=4, the end.
                String s = TextHelper.removeMatches(pre.toString(), StringDecoder.decode(1911, ""));
                s = s.replaceAll(" ", "");
                String sp = TextHelper.formatPhoneNumberSpaced(s);
                // フォーカス中はスペースなし、非フォーカス時は整形済みの表記にそろえる
                if (phoneNumberText.hasFocus()) {
                    if (!current.equals(s)) {
                        // setText calls this watcher again; that second pass finds the text
                        // already equal to s and stops, which ends the recursion.
                        phoneNumberText.setText(s);
                        int removed = current.length() - s.length();
                        phoneNumberText.setSelection(start + count - removed);
                    }
                } else {
                    if (!current.equals(sp)) {
                        // Without focus the whole text is replaced by its spaced form and the
                        // cursor goes to the end; the re-entered call sees matching text and does
                        // nothing.
                        phoneNumberText.setText(sp);
                        phoneNumberText.setSelection(sp.length());
                    }
                }
            }
            public void afterTextChanged(Editable s) {
                try {
                    // Runs after every change, including the watcher's own setText calls, so the
                    // shown name follows the final text.
                    updateContactNameSafely(DialFragment.this, s.toString());
                } catch (GuardException ex) {
                    // ハンドルしない
                }
            }
        });
        // A focus change rewrites the whole field in the format for the new focus state.
        phoneNumberText.setOnFocusChangeListener((view, f) -> formatNumberOnFocus(view, f));
        dialZone.setOnClickListener(view -> onDialZoneClick(view));
        deleteButton.setOnClickListener(this);
        oneButton.setOnClickListener(this);
        twoButton.setOnClickListener(this);
        threeButton.setOnClickListener(this);
        fourButton.setOnClickListener(this);
        fiveButton.setOnClickListener(this);
        sixButton.setOnClickListener(this);
        sevenButton.setOnClickListener(this);
        eightButton.setOnClickListener(this);
        nineButton.setOnClickListener(this);
        asteriskButton.setOnClickListener(this);
        hashButton.setOnClickListener(this);
        zeroButton.setOnClickListener(this);
        // The long press on zero has its own handler, separate from onClick.
        zeroButton.setOnLongClickListener(v -> onZeroLongPress(v));
        callButton.setOnClickListener(v -> onCallClick(v));
    }

    /**
     * カーソル位置を補正する。
     */
    private void focusPhoneNumber(boolean clearDigit) {
        // Clearing the text fires the watcher with an empty value, so updateContactName shows the
        // hint again.
        if (clearDigit) {
            phoneNumberText.setText("");
        }
        if (phoneNumberText.hasFocus()) {
            // Turning focusability off makes the view drop focus, which fires formatNumberOnFocus
            // with false. Turning it back on only lets the field take focus again later; it does
            // not focus it.
            phoneNumberText.setFocusable(false);
            phoneNumberText.setFocusableInTouchMode(false);
            phoneNumberText.setFocusable(true);
            phoneNumberText.setFocusableInTouchMode(true);
            phoneNumberText.setSelection(phoneNumberText.getText().length());
        }
    }

    /**
     * phoneNumberTextをフォーカス状態に応じて加工する。
     * @param v もとになった View
     * @param f フォーカス状態
     */
    private void formatNumberOnFocus(View v, boolean f) {
        // The focus state has already changed when this runs, so the watcher fired by setText
        // finds the text already in the matching form and leaves it alone.
        String pre = phoneNumberText.getText().toString();
        String s = f ? pre.replaceAll(" ", "") : TextHelper.formatPhoneNumberSpaced(pre);
        phoneNumberText.setText(s);
    }

    /**
     * ゼロの長押しが発生した場合の処理。
     * @param v 対象 View
     * @return 常に true
     */
    private boolean onZeroLongPress(View v) {
        phoneNumberText.getText().insert(phoneNumberText.getSelectionStart(), "");
        // Returning true consumes the long press, so Android does not also run the normal click
        // that would insert a 0.
        return true;
    }

    /**
     * 文字を入力していない領域を押下した場合、カーソル位置を最後尾に移動させる。
     */
    private void onDialZoneClick(View v) {
        try {
            // A GuardException here is swallowed and the tap is ignored.
            focusPhoneNumber(false);
        } catch (GuardException ex) {
            // ハンドルしない
        }
    }

    /**
     * ダイアログを破棄し、PhoneNumberTextを無条件にクリアする。
     */
    private void onDialogDismissed() {
        try {
            // Cancel path: the reference is dropped first, then the number is cleared, which also
            // resets the name display.
            dialog = null;
            focusPhoneNumber(true);
        } catch (GuardException ex) {
            // ハンドルしない
        }
    }

    private void clearDialog() {
        try {
            // Dismiss path: only the reference goes, so the typed number remains for another
            // attempt.
            dialog = null;
        } catch (GuardException ex) {
            // ハンドルしない
        }
    }

    /**
     * 発信ボタンを押下した場合のハンドリング。
     * @param view 対象 View
     */
    private void onCallClick(View view) {
        String number = phoneNumberText.getText().toString();
        // An empty number returns early, so neither a dialog nor the tap event is sent.
        if (TextHelper.isEmpty(number)) return;
        ArrayList<String> perms;
        // API 33 and above asks for three permissions, older versions for two;
        // getDeniedPermissions returns those still missing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            perms = activity.getDeniedPermissions(new String[] {
                    StringDecoder.decode(97, ""),
                    StringDecoder.decode(-115, ""),
                    StringDecoder.decode(4, "")
            });
        } else {
            perms = activity.getDeniedPermissions(new String[] {
                    StringDecoder.decode(1617, ""),
                    StringDecoder.decode(54, "")
            });
        }
        // With everything granted the dialog opens at once; the display name from the last lookup
        // goes with it when currentContact is set.
        if (perms.size() == 0) {
            if (currentContact == null) {
                dialog = DialogHelper.showCallConfirmDialog(activity, ContactLookup.createContact(phoneNumberText.getText().toString(), null), dismissCallback, cancelCallback, R.string.ga_category_call_confirm_dial);
            } else {
                dialog = DialogHelper.showCallConfirmDialog(activity, ContactLookup.createContact(phoneNumberText.getText().toString(), currentContact.getDisplayName()), dismissCallback, cancelCallback, R.string.ga_category_call_confirm_dial);
            }
            Tracker.sendScreen(Tracker.Screen.CALL_CONFIRM);
        } else {
            // The system request is launched only if rationale may be shown for every missing
            // permission, or if the app has never asked before. Otherwise the system would not
            // show a prompt, so an intent for this app's package opens a settings screen.
            boolean isShouldShowRequestPermissionRationale = true;
            for (String s: perms) {
                if (!shouldShowRequestPermissionRationale(s)) {
                    isShouldShowRequestPermissionRationale = false;
                    break;
                }
            }
            if (isShouldShowRequestPermissionRationale || PermissionPrefs.isFirstRequest(activity)) {
                permissionLauncher.launch(perms.toArray(new String[0]));
                // Recorded after the first launch, so later refusals without rationale lead to the
                // settings screen instead.
                PermissionPrefs.setFirstRequest(activity, false);
            } else {
                Intent intent = new Intent(StringDecoder.decode(375, ""));
                intent.setData(Uri.fromParts(StringDecoder.decode(148, ""), activity.getPackageName(), null));
                startActivity(intent);
            }
        }
        // Sent for every tap with a non-empty number, whichever branch ran above.
        Tracker.sendEvent(R.string.ga_category_dial, R.string.ga_action_button_tap, R.string.ga_label_phone_call, 1L);
    }

    /**
     * 許諾ダイアログから戻ってきたときの処理。
     */
    private void onPermissionResult (Map<String, Boolean> result) {
        // A single refusal returns without a dialog; an empty result map passes the loop and does
        // show one.
        for (Map.Entry<String, Boolean> item: result.entrySet()) {
            if (!item.getValue()) return;
        }
        // Skips the dialog during a call, just as onResume does when showing it again.
        if (!TelephonyHelper.isInCall(activity)) {
            if (currentContact == null) {
                dialog = DialogHelper.showCallConfirmDialog(activity, ContactLookup.createContact(phoneNumberText.getText().toString(), null), dismissCallback, cancelCallback, R.string.ga_category_call_confirm_dial);
            } else {
                dialog = DialogHelper.showCallConfirmDialog(activity, ContactLookup.createContact(phoneNumberText.getText().toString(), currentContact.getDisplayName()), dismissCallback, cancelCallback, R.string.ga_category_call_confirm_dial);
            }
        }
    }

    /**
     * 電話帳上の名前のセットもしくはクリア。
     * @param input 読み込む最新の入力値
     */
    private void updateContactName(String input) {
        // Empty input shows the hint and hides the name line; any other input hides the hint and
        // shows whatever name findContactName returns.
        if (TextHelper.isEmpty(input)) {
            phoneCallHint.setVisibility(View.VISIBLE);
            contactNameText.setText("");
            contactNameText.setVisibility(View.GONE);
        } else {
            phoneCallHint.setVisibility(View.GONE);
            contactNameText.setText(findContactName(input));
            contactNameText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 指定された電話番号に対応する電話帳の名前があるかどうか調べる。
     */
    private String findContactName(String input) {
        // Numbers that ContactLookup.hasEntry recognises get a fixed string resource as their
        // name. This branch returns before currentContact is updated.
        if (input != null && ContactLookup.hasEntry(input.replace(" ", "").replace("", ""))) {
            return getString(R.string.contact_trial_dial_name);
        }
        if (contacts == null) {
            contacts = new ArrayList<>();
        }
        // 電話帳上の対応する名前を探す
        for (ContactItem con : contacts) {
            for (Object item : con.getEntries()) {
                ContactEntry number = (ContactEntry) item;
                if (number.getNumber().replace("", "").equals(input.replace(" ", ""))) {
                    currentContact = con;
                    // A contact whose name is hidden still becomes currentContact, but an empty
                    // name is shown.
                    return currentContact.isNameHidden() ? "" : con.getDisplayName();
                }
            }
        }
        // No match clears currentContact so the confirm dialog gets no name.
        currentContact = null;
        return "";
    }

    /**
     * TextViewへの更新時の例外を無視するように設定したメソッド。
     */
    private static void updateContactNameSafely(DialFragment fragment, String input) {
        // Called from the TextWatcher; a GuardException from updating the TextViews is dropped so
        // the text edit itself still goes through.
        try {
            fragment.updateContactName(input);
        } catch (GuardException ex) {
            // ハンドルしない
        }
    }

    /**
     * 表示中の発信確認ダイアログを除去する。
     */
    public void dismissDialog() {
        // The dialog is closed on screen only while the activity is alive and not finishing, but
        // the reference is always cleared so it is never shown again.
        if (dialog != null) {
            if (activity == null || activity.isFinishing()) {
                DebugLog.log(StringTable.decode("", 1595));
            } else {
                dialog.dismiss();
            }
            dialog = null;
        }
    }

    /**
     * 発信確認ダイアログの表示状態を切り替える。
     * @param isShowing true の場合は非表示にし、false の場合は再表示する
     */
    public void toggleDialogVisibility(boolean isShowing) {
        // Unlike dismissDialog, neither branch clears the reference, so a dialog hidden with true
        // can be shown again with false or by onResume.
        DebugLog.log(StringDecoder.decode(5, "") + isShowing);
        if (isShowing) {
            if (dialog == null) return;
            if (activity == null || activity.isFinishing()) {
                DebugLog.log(StringDecoder.decode(170, ""));
            } else {
                dialog.dismiss();
            }
        } else {
            if (dialog == null) return;
            if (activity == null || activity.isFinishing()) {
                DebugLog.log(StringDecoder.decode(10, ""));
            } else {
                dialog.show();
            }
        }
    }

    /**
     * ボタンをクリックした場合の動作。
     */
    @Override
    public void onClick(View v) {
        // Each key replaces a selected range or inserts at the caret. For example, with start 2
        // and end 5 the three selected characters become the one pressed digit.
        if (v != null) {
            EditText pnt = phoneNumberText;
            int start = pnt.getSelectionStart();
            int end = pnt.getSelectionEnd();
            boolean isMod = start != end;
            int viewId = v.getId();
            switch (viewId) {
                case R.id.view_digit_one:
                    if (isMod) {
                        pnt.getText().replace(start, end, "1");
                    } else {
                        pnt.getText().insert(start, "1");
                    }
                    break;
                case R.id.view_digit_two:
                    if (isMod) {
                        pnt.getText().replace(start, end, "2");
                    } else {
                        pnt.getText().insert(start, "2");
                    }
                    break;
                case R.id.view_digit_three:
                    if (isMod) {
                        pnt.getText().replace(start, end, "3");
                    } else {
                        pnt.getText().insert(start, "3");
                    }
                    break;
                case R.id.view_digit_four:
                    if (isMod) {
                        pnt.getText().replace(start, end, "4");
                    } else {
                        pnt.getText().insert(start, "4");
                    }
                    break;
                case R.id.view_digit_five:
                    if (isMod) {
                        pnt.getText().replace(start, end, "5");
                    } else {
                        pnt.getText().insert(start, "5");
                    }
                    break;
                case R.id.view_digit_six:
                    if (isMod) {
                        pnt.getText().replace(start, end, "6");
                    } else {
                        pnt.getText().insert(start, "6");
                    }
                    break;
                case R.id.view_digit_seven:
                    if (isMod) {
                        pnt.getText().replace(start, end, "7");
                    } else {
                        pnt.getText().insert(start, "7");
                    }
                    break;
                case R.id.view_digit_eight:
                    if (isMod) {
                        pnt.getText().replace(start, end, "8");
                    } else {
                        pnt.getText().insert(start, "8");
                    }
                    break;
                case R.id.view_digit_nine:
                    if (isMod) {
                        pnt.getText().replace(start, end, "9");
                    } else {
                        pnt.getText().insert(start, "9");
                    }
                    break;
                case R.id.view_digit_asterisk:
                    if (isMod) {
                        pnt.getText().replace(start, end, "*");
                    } else {
                        pnt.getText().insert(start, "*");
                    }
                    break;
                case R.id.view_digit_zero:
                    if (isMod) {
                        pnt.getText().replace(start, end, "0");
                    } else {
                        pnt.getText().insert(start, "0");
                    }
                    break;
                case R.id.view_digit_hash:
                    if (isMod) {
                        pnt.getText().replace(start, end, "#");
                    } else {
                        pnt.getText().insert(start, "#");
                    }
                    break;
                // Delete removes a selected range, or one character before the caret. With "123"
                // and the caret at 3, delete(2,3) leaves "12"; at caret 0, del is 0 and
                // delete(0,0) changes nothing. The event is sent only when the field was not
                // empty.
                case R.id.phone_number_delete:
                    if (pnt.getText().length() > 0) {
                        if (isMod) {
                            pnt.getText().delete(start, end);
                        } else {
                            int del = Math.max(0, start - 1);
                            pnt.getText().delete(del, end);
                        }
                        Tracker.sendEvent(
                                R.string.ga_category_dial,
                                R.string.ga_action_button_tap,
                                R.string.ga_label_delete,
                                1L
                        );
                    }
                    break;
            }
        }
    }
}
