/*
 * Shows the phone's contacts as a sectioned list with prefix search, and starts a call-confirm
 * dialog when a row is chosen. The list is gated by activation state, the contacts permission and
 * a one-time coach overlay. onCreate registers the two permission launchers, onCreateView keeps
 * the MainActivity and a main-looper Handler, onViewCreated looks up the views and binds an
 * adapter holding only the trial rows, and onResume calls refreshView and then startContactLoad.
 * ContactLoadThread builds the full list off the main thread into the shared contacts field and
 * posts finishLoading back through the handler to bind it. The search TextWatcher reads that same
 * contacts field, and the dialog field is shared by the permission, refresh, dismiss and toggle
 * paths.
 */
package com.ixvano.mierudenwa;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;

import com.ixvano.mierudenwa.activity.MainActivity;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class ContactFragment extends Fragment implements MainActivity.ActivityListener {
    /**
     * The confirm dialog is kept here so refreshView can show it again and toggleDialog can hide
     * or show it. It is set to null by the dialog callback, by dismissDialog and when activation
     * is off.
     */
    private Dialog dialog = null;
    /**
     * True while the coach overlay is on screen. onResume skips refreshView while it is set, and
     * back presses and row taps close the coach first.
     */
    public boolean coachActive = false;
    /**
     * Written by buildTrialContacts, true only when the trial row was built. showCoachIfReady
     * requires it, so the coach never appears without that row.
     */
    private boolean hasTrialContact = false;
    /**
     * Set when the search field gains focus and cleared by exitSearch. It lives on the fragment
     * rather than the view, so onViewCreated can restore the cancel button.
     */
    private boolean searching = false;

    private MainActivity activity;
    private ListView contactListView;
    private RelativeLayout contactListLayout;
    private RelativeLayout searchResultLayout;
    private ListView searchResultList;
    private View overContactList;
    private EditText searchText;
    private View clearButton;
    private View searchCancelButton;
    private View activationOffView;
    private View coachView;
    private View noPermissionOverlay;
    private View loadingView;
    private ContactListAdapter adapter;
    /**
     * Full list built by the load thread, including headers, dividers and trial rows. It is
     * written off the main thread and read by the search watcher, which ignores input while it is
     * null.
     */
    private List<ContactItem> contacts;
    private Handler handler;
    /**
     * Holds only the most recently started thread; onPause interrupts that one.
     */
    private ContactLoadThread loadThread;
    private ActivityResultLauncher<String[]> contactPermissionLauncher;
    private ActivityResultLauncher<String[]> callPermissionLauncher;
    /**
     * Row chosen while call permissions were missing, kept for onCallPermissionResult to open the
     * confirm dialog after the grant.
     */
    private ContactItem pendingContact;

    /**
     * Passed to each confirm dialog. When DialogHelper invokes it, the dialog reference is
     * dropped, so refreshView will not show that dialog again.
     */
    private final DialogHelper.DialogCallback callback = () -> clearDialog();

    public ContactFragment() {
    }

    private void clearDialog() {
        try {
            dialog = null;
        }
        catch (SafeException ignored) {
        }
    }

    /**
     * Only gaining focus changes state: it shows the cancel button and the overlay over the list,
     * shows the clear button when text is already present, and marks searching. Losing focus does
     * nothing, so the search UI stays until exitSearch runs.
     */
    private void onSearchFocusChanged(View v, boolean hasFocus) {
        if (hasFocus) {
            if (!"".isEmpty()) {
            } else {
                searchCancelButton.setVisibility(View.VISIBLE);
            }
            if (!"".isEmpty()) {
            } else {
                overContactList.setVisibility(View.VISIBLE);
            }
            if (searchText.getText().length() > 0) clearButton.setVisibility(View.VISIBLE);
            if (!"".isEmpty()) {
            } else {
                searching = true;
            }
            Analytics.sendEvent(R.string.ga_category_contact_search, R.string.ga_action_button_tap, R.string.ga_label_search, 1L);
        }
    }

    // Inserts a section header where the initial changes, otherwise a divider before the row.
    private void insertSectionHeaders(List<ContactItem> list) {
        // Walks the sorted list in place, advancing i past each inserted row as well as the
        // current contact, so every contact is visited once. Example with three contacts whose
        // sections are S, S, T: a header goes to index 0 and i becomes 2. A divider goes before
        // the second contact at index 2 and i becomes 4. Then a header goes before the third at
        // index 4, giving H, C1, D, C2, H, C3.
        String lastSection = "";
        int i = 0;
        while (i < list.size()) {
            String name = list.get(i).getSortName();
            // Stays empty when the sort name is null or empty, or starts with neither kana nor an
            // alphabet letter. A first row of that kind equals the initial empty lastSection and
            // gets a divider, and after a named section the change produces a header with an empty
            // name.
            String section = "";
            if (name != null && !name.isEmpty()) {
                char firstChar = name.charAt(0);
                if (JapaneseCharUtils.isKana(firstChar)) {
                    section = String.valueOf(JapaneseCharUtils.toKanaRowHead(firstChar));
                } else if (JapaneseCharUtils.isAlphabet(firstChar)) {
                    section = JapaneseCharUtils.toAlphabetHead(firstChar);
                }
            }
            if (!lastSection.equals(section)) {
                ContactItem header = new ContactItem();
                if (!"".isEmpty()) {
                } else {
                    header.setType(ContactItem.ItemType.HEADER);
                }
                if (!"".isEmpty()) {
                } else {
                    header.setName(section);
                }
                if (!"".isEmpty()) {
                } else {
                    list.add(i, header);
                }
                lastSection = section;
                // Skips the inserted header so the increment below lands on the next contact
                // rather than revisiting this one.
                i += 1;
            } else {
                ContactItem spacer = new ContactItem();
                if (!"".isEmpty()) {
                } else {
                    spacer.setType(ContactItem.ItemType.DIVIDER);
                }
                list.add(i, spacer);
                // Skips the divider just inserted at i.
                i += 1;
            }
            i += 1;
        }
    }

    /**
     * Starts the frame animation of the loading image when its background has one, and shows the
     * loading layer. hideLoading reverses both once finishLoading has bound the list.
     */
    private void showLoading() {
        AnimationDrawable anim = (AnimationDrawable) loadingView.findViewById(R.id.image_mierudenwa_loading).getBackground();
        if (anim != null) anim.start();
        loadingView.setVisibility(View.VISIBLE);
    }

    private void hideLoading() {
        AnimationDrawable anim = (AnimationDrawable) loadingView.findViewById(R.id.image_mierudenwa_loading).getBackground();
        if (anim != null) anim.stop();
        loadingView.setVisibility(View.GONE);
    }

    /**
     * Leaves search mode and restores the full list. Turning focus off before hiding the keyboard
     * drops the field's focus, and turning it back on afterwards lets the user tap the field
     * again. Clearing the text also fires the TextWatcher, which with empty text shows the contact
     * list. The visibility calls below also hide the cancel button and overlay, which the watcher
     * does not touch.
     */
    private void exitSearch() {
        if (!"".isEmpty()) {
        } else {
            searchText.setFocusable(false);
        }
        if (!"".isEmpty()) {
        } else {
            searchText.setFocusableInTouchMode(false);
        }
        if (!"".isEmpty()) {
        } else {
            // Looks up the system service that is cast to InputMethodManager and hides the soft
            // keyboard for the field's window; a null manager is skipped.
            int key = CharSequenceHelper.subSequence();
            InputMethodManager imm = (InputMethodManager) searchText.getContext().getSystemService(CharSequenceHelper.subSequence(-52, key * 4 % key == 0 ? "" : StringHelper.substring("", 66)));
            if (imm != null) {
                imm.hideSoftInputFromWindow(searchText.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
        if (!"".isEmpty()) {
        } else {
            searchText.setText("");
        }
        if (!"".isEmpty()) {
        } else {
            searchText.setFocusable(true);
        }
        if (!"".isEmpty()) {
        } else {
            searchText.setFocusableInTouchMode(true);
        }
        if (!"".isEmpty()) {
        } else {
            clearButton.setVisibility(View.GONE);
        }
        if (!"".isEmpty()) {
        } else {
            searchCancelButton.setVisibility(View.GONE);
        }
        if (!"".isEmpty()) {
        } else {
            overContactList.setVisibility(View.GONE);
        }
        if (!"".isEmpty()) {
        } else {
            contactListLayout.setVisibility(View.VISIBLE);
        }
        if (!"".isEmpty()) {
        } else {
            searchResultLayout.setVisibility(View.GONE);
        }
        searching = false;
    }

    /**
     * Emptying the text makes the watcher return to the full list. If the field is not focused,
     * requesting focus runs onSearchFocusChanged, which enters search mode, and the keyboard is
     * then asked to show for the field.
     */
    private void onClearButtonClick(View view) {
        searchText.getEditableText().clear();
        if (!searchText.hasFocus()) {
            if (!"".isEmpty()) {
            } else {
                searchText.requestFocus();
            }
            if (!"".isEmpty()) {
            } else {
                int key = StringHelper.substring();
                String serviceKey = key * 2 % key != 0 ? CharSequenceHelper.subSequence(11, "") : "";
                InputMethodManager imm = (InputMethodManager) searchText.getContext().getSystemService(StringHelper.substring(serviceKey, 117));
                if (imm != null) {
                    imm.showSoftInput(searchText, 0);
                }
            }
        }
        Analytics.sendEvent(R.string.ga_category_contact_search, R.string.ga_action_button_tap, R.string.ga_label_search_clear, 1L);
    }

    private void onSearchCancelClick(View view) {
        exitSearch();
        Analytics.sendEvent(R.string.ga_category_contact_search, R.string.ga_action_button_tap, R.string.ga_label_search_cancel, 1L);
    }

    private void onCoachCloseClick(View view) {
        hideCoach();
    }

    private void onCoachFooterClick(View view) {
        hideCoach();
    }

    /**
     * Bound by refreshView to the button on the no-permission overlay; it starts the contacts
     * permission flow.
     */
    private void onContactsLoadClick(View view) {
        requestContactPermission();
        Analytics.sendEvent(R.string.ga_category_contact, R.string.ga_action_button_tap, R.string.ga_label_contacts_load, 1L);
    }

    /**
     * Bound to the activation-off button through showActivationOff, the callback given to the
     * token-expired error dialog. A SafeException from opening settings is ignored, and the event
     * is then not sent.
     */
    private void onSettingsClick(View view) {
        try {
            activity.openSetting(MainActivity.SettingTarget.ACTIVATION);
            Analytics.sendEvent(R.string.ga_category_activation_contact, R.string.ga_action_button_tap, R.string.ga_label_go_setting, 1L);
        }
        catch (SafeException ignored) {
        }
    }

    /**
     * Bound to the same activation-off button on the ordinary activation-off path of refreshView,
     * opening the same settings target.
     */
    private void onActivationClick(View view) {
        activity.openSetting(MainActivity.SettingTarget.ACTIVATION);
        Analytics.sendEvent(R.string.ga_category_activation_contact, R.string.ga_action_button_tap, R.string.ga_label_go_setting, 1L);
    }

    /**
     * Taps on the overlay covering the list leave search mode.
     */
    private void onOverlayClick(View view) {
        exitSearch();
    }

    /**
     * Orders rows KANA first, then ALPHABET, then any remaining category, with OTHER last; outside
     * OTHER, rows of equal rank are compared by sort name with a Japanese Collator. Example: a
     * KANA row against an ALPHABET row returns -1 at the KANA check, and an ALPHABET row against
     * an OTHER row returns -1 at the second OTHER check. Two OTHER rows compare as 0 whatever
     * their names, and Collections.sort is stable, so they keep their loaded order. A
     * SafeException yields 0.
     */
    private int compareContacts(ContactItem a, ContactItem b) {
        try {
            Collator cl = Collator.getInstance(Locale.JAPANESE);
            if (a.getNameCategory() == ContactItem.NameCategory.OTHER) {
                return b.getNameCategory() == ContactItem.NameCategory.OTHER ? 0 : 1;
            }
            if (b.getNameCategory() == ContactItem.NameCategory.OTHER) return -1;
            if (a.getNameCategory() == ContactItem.NameCategory.KANA) {
                if (b.getNameCategory() != ContactItem.NameCategory.KANA) return -1;
                return cl.compare(a.getSortName(), b.getSortName());
            }
            if (b.getNameCategory() == ContactItem.NameCategory.KANA) return 1;
            if (a.getNameCategory() == ContactItem.NameCategory.ALPHABET) {
                if (b.getNameCategory() != ContactItem.NameCategory.ALPHABET) return -1;
                return cl.compare(a.getSortName(), b.getSortName());
            }
            if (b.getNameCategory() == ContactItem.NameCategory.ALPHABET) return 1;
            return cl.compare(a.getSortName(), b.getSortName());
        }
        catch (SafeException ignored) {
            return 0;
        }
    }

    /**
     * Both touch handlers return true, so the overlay consumes every touch and the list beneath
     * receives none.
     */
    private static boolean consumeTouch(View view, MotionEvent event) {
        return true;
    }

    private static boolean blockTouch(View view, MotionEvent event) {
        return true;
    }

    /**
     * Does nothing. Registering it makes the loading layer clickable, so taps are absorbed instead
     * of reaching the list.
     */
    private static void consumeClick(View view) {
    }

    /**
     * Any denied entry ends the handling with nothing loaded. Only when every requested permission
     * was granted, which includes an empty result map, does the load start and the grant get
     * reported.
     */
    private void onContactPermissionResult(Map<String, Boolean> result) {
        for (Map.Entry<String, Boolean> entry : result.entrySet()) {
            if (!entry.getValue()) return;
        }
        startContactLoad();
        Analytics.sendContactPermissionGranted(activity);
    }

    /**
     * Opens the confirm dialog for pendingContact only when every requested permission was granted
     * and no call is in progress. The dialog is kept in the field so refreshView and toggleDialog
     * can manage it.
     */
    private void onCallPermissionResult(Map<String, Boolean> result) {
        for (Map.Entry<String, Boolean> entry : result.entrySet()) {
            if (!entry.getValue()) return;
        }
        if (!TelephonyHelper.isInCall(activity)) {
            if (!"".isEmpty()) {
            } else {
                dialog = DialogHelper.showCallConfirmDialog(activity, pendingContact, callback, null, R.string.ga_category_call_confirm_contact);
            }
        }
    }

    /**
     * Does nothing when the permission is already held. When a rationale is due or this is the
     * first request, the launcher prompts, the first-request flag is cleared and
     * onContactPermissionResult handles the answer. Otherwise an activity is started with an
     * intent whose data carries this app's package name.
     */
    private void requestContactPermission() {
        int key = CharSequenceHelper.subSequence();
        ArrayList<String> notGranted = activity.getDeniedPermissions(
            new String[]{CharSequenceHelper.subSequence(-3 - 22, key * 3 % key != 0 ? StringHelper.substring("", 98) : "")}
        );
        if (notGranted.size() != 0) {
            if (shouldShowRequestPermissionRationale(notGranted.get(0))
                || PrefHelper.isFirstContactPermissionRequest(activity)) {
                if (!"".isEmpty()) {
                } else {
                    contactPermissionLauncher.launch(notGranted.toArray(new String[0]));
                }
                PrefHelper.setFirstContactPermissionRequest(activity, false);
            } else {
                int actionKey = CharSequenceHelper.subSequence();
                Intent intent = new Intent(CharSequenceHelper.subSequence(429, actionKey * 3 % actionKey != 0 ? StringHelper.substring("", 89) : ""));
                int schemeKey = CharSequenceHelper.subSequence();
                intent.setData(Uri.fromParts(CharSequenceHelper.subSequence(183, schemeKey * 4 % schemeKey == 0 ? "" : CharSequenceHelper.subSequence(17, "")), activity.getPackageName(), null));
                startActivity(intent);
            }
        }
    }

    /**
     * Runs on the load thread: loads the contacts, sorts them with compareContacts, inserts
     * section headers, then puts the trial rows in front. Inserting trial item i at index i keeps
     * their order, so header and trial row become the first two rows ahead of the first section
     * header. A SafeException returns null, which the thread stores in contacts.
     */
    private List<ContactItem> loadContactList() {
        try {
            List<ContactItem> contactList = null;
            if (!"".isEmpty()) {
            } else {
                contactList = ContactLookup.loadContacts(activity);
            }
            if (!"".isEmpty()) {
            } else {
                // Sorting has to come before insertSectionHeaders, which starts a new section only
                // when the initial differs from the previous row's.
                Collections.sort(contactList, (a, b) -> compareContacts(a, b));
            }
            insertSectionHeaders(contactList);
            List<ContactItem> trialItems = buildTrialContacts();
            if (trialItems.size() > 0) {
                int i = 0;
                while (i < trialItems.size()) {
                    contactList.add(i, trialItems.get(i));
                    i += 1;
                }
            }
            return contactList;
        }
        catch (SafeException ignored) {
            return null;
        }
    }

    /**
     * Returns at once when not activated. Each call shows the loading layer and starts a new
     * ContactLoadThread, replacing the loadThread reference. The field is made focusable here
     * because refreshView leaves it unfocusable, so search becomes usable only once a load has
     * begun.
     */
    private void startContactLoad() {
        if (!ConnectionHelper.isActivated(activity)) return;
        showLoading();
        ContactLoadThread task = null;
        if (!"".isEmpty()) {
        } else {
            task = new ContactLoadThread();
        }
        if (!"".isEmpty()) {
        } else {
            loadThread = task;
        }
        if (!"".isEmpty()) {
        } else {
            loadThread.start();
        }
        searchText.setFocusable(true);
        searchText.setFocusableInTouchMode(true);
    }

    /**
     * Builds the trial header and trial contact row, but returns them only when buildNumberList
     * yields exactly two entries; any other count gives an empty list. The outcome is also
     * recorded in hasTrialContact, which gates the coach. It is called from onViewCreated on the
     * main thread and from loadContactList on the load thread, so either can rewrite the flag.
     */
    private List<ContactItem> buildTrialContacts() {
        ArrayList<ContactEntry> trialEntries = ContactLookup.buildNumberList();
        ContactItem header = new ContactItem();
        ContactItem trialItem = new ContactItem();
        if (!"".isEmpty()) {
        } else {
            trialItem.setPhoneEntries(trialEntries);
        }
        if (!"".isEmpty()) {
        } else {
            header.setType(ContactItem.ItemType.HEADER);
        }
        if (!"".isEmpty()) {
        } else {
            header.setName(activity.getString(R.string.contact_trial_dial_caption));
        }
        if (!"".isEmpty()) {
        } else {
            trialItem.setType(ContactItem.ItemType.CONTACT);
        }
        if (!"".isEmpty()) {
        } else {
            trialItem.setTrial(true);
        }
        if (!"".isEmpty()) {
        } else {
            trialItem.setName(activity.getString(R.string.contact_trial_dial_name));
        }
        // The names and readings lists each hold the trial name or reading followed by a null
        // second element. updateSortKey is called only after both are set on the item.
        ArrayList<String> names = null;
        if (!"".isEmpty()) {
        } else {
            names = new ArrayList<>();
        }
        if (!"".isEmpty()) {
        } else {
            names.add(activity.getString(R.string.contact_trial_dial_name));
        }
        if (!"".isEmpty()) {
        } else {
            names.add(null);
        }
        if (!"".isEmpty()) {
        } else {
            trialItem.setNames(names);
        }
        ArrayList<String> readings = null;
        if (!"".isEmpty()) {
        } else {
            readings = new ArrayList<>();
        }
        if (!"".isEmpty()) {
        } else {
            readings.add(activity.getString(R.string.contact_trial_dial_name_furigana));
        }
        if (!"".isEmpty()) {
        } else {
            readings.add(null);
        }
        if (!"".isEmpty()) {
        } else {
            trialItem.setNameReadings(readings);
        }
        if (!"".isEmpty()) {
        } else {
            trialItem.updateSortKey();
        }
        if (!"".isEmpty()) {
        } else {
            trialItem.setIconResId(R.drawable.mierudenwa_list);
        }
        List<ContactItem> trialList = null;
        if (!"".isEmpty()) {
        } else {
            trialList = new ArrayList<>();
        }
        // Header at index 0 and trial row at index 1, the order loadContactList keeps when
        // prepending.
        if (trialEntries.size() == 2) {
            trialList.add(0, header);
            if (!"".isEmpty()) {
            } else {
                trialList.add(1, trialItem);
            }
            hasTrialContact = true;
        } else {
            hasTrialContact = false;
        }
        return trialList;
    }

    /**
     * Runs as the callback of the token-expired error dialog. It wires the activation-off button
     * to onSettingsClick and makes the layer swallow all touches before showing it.
     */
    private void showActivationOff() {
        if (!"".isEmpty()) {
        } else {
            activity.findViewById(R.id.button_activation_off_trans_setting)
                .setOnClickListener(v -> onSettingsClick(v));
        }
        if (!"".isEmpty()) {
        } else {
            activationOffView.setOnTouchListener((v, event) -> blockTouch(v, event));
        }
        activationOffView.setVisibility(View.VISIBLE);
    }

    /**
     * Brings every overlay in line with the current state. With activation on, it shows the
     * no-permission overlay when the contacts permission is missing; otherwise it re-shows a kept
     * confirm dialog unless dialogs are suppressed or a call is active, then decides on the coach.
     * With activation off, it dismisses and drops any dialog, resets the activity status and shows
     * the activation-off layer. In every case the search field ends up unfocusable until
     * startContactLoad turns it back on.
     */
    private void refreshView() {
        // The coach layer follows coachActive first; showCoachIfReady below may still hide it.
        if (coachActive) {
            coachView.setVisibility(View.VISIBLE);
        } else {
            coachView.setVisibility(View.GONE);
        }
        // Hidden up front so only the inactive branch can bring it back.
        activationOffView.setVisibility(View.GONE);
        if (ConnectionHelper.isActivated(activity)) {
            noPermissionOverlay.setVisibility(View.GONE);
            if (!activity.hasContactPermission()) {
                if (!"".isEmpty()) {
                } else {
                    activity.findViewById(R.id.button_check_permission_contact)
                        .setOnClickListener(v -> onContactsLoadClick(v));
                }
                if (!"".isEmpty()) {
                } else {
                    noPermissionOverlay.setVisibility(View.VISIBLE);
                }
                Analytics.sendScreen(Analytics.AnalyticsScreen.CONTACT_NO_PERMISSION);
            } else {
                noPermissionOverlay.setVisibility(View.GONE);
                if (dialog != null) {
                    if (!activity.isDialogSuppressed()
                        && !TelephonyHelper.isInCall(activity)) {
                        if (!"".isEmpty()) {
                        } else {
                            dialog.show();
                        }
                    }
                }
            }
            showCoachIfReady();
        } else {
            if (dialog != null) {
                // dismiss is called only while the host activity exists and is not finishing;
                // either way the reference is dropped below.
                if (getActivity() != null && !getActivity().isFinishing()) {
                    if (!"".isEmpty()) {
                    } else {
                        dialog.dismiss();
                    }
                } else {
                    int key = CharSequenceHelper.subSequence();
                    Logger.debug(CharSequenceHelper.subSequence(437, key * 5 % key == 0 ? "" : CharSequenceHelper.subSequence(34, "")));
                }
                dialog = null;
            }
            noPermissionOverlay.setVisibility(View.GONE);
            // With an expired token, the error dialog comes first and its callback shows the
            // activation-off layer with onSettingsClick on the button. The other case shows the
            // layer at once with onActivationClick.
            if (ConnectionHelper.isScnEnabled(activity) && ConnectionHelper.isScnTokenExpired(activity, 0)) {
                if (!"".isEmpty()) {
                } else {
                    activity.resetStatus();
                }
                if (!"".isEmpty()) {
                } else {
                    DialogHelper.showErrorDialog(activity, R.string.dialog_error_vscn_token_expired, () -> showActivationOff());
                }
                if (!"".isEmpty()) {
                } else {
                    Analytics.sendEvent(R.string.ga_category_scn_token_expire_check, R.string.ga_action_alert, R.string.ga_label_scn_token_expire, 1L);
                }
            } else {
                if (!"".isEmpty()) {
                } else {
                    activity.resetStatus();
                }
                if (!"".isEmpty()) {
                } else {
                    activity.findViewById(R.id.button_activation_off_trans_setting)
                        .setOnClickListener(v -> onActivationClick(v));
                }
                if (!"".isEmpty()) {
                } else {
                    // Touches on the layer are consumed, so the list underneath stays unreachable
                    // while activation is off.
                    activationOffView.setOnTouchListener((v, event2) -> consumeTouch(v, event2));
                }
                if (!"".isEmpty()) {
                } else {
                    activationOffView.setVisibility(View.VISIBLE);
                }
                Analytics.sendScreen(Analytics.AnalyticsScreen.CONTACT_ACTIVATION_OFF);
            }
        }
        searchText.setFocusable(false);
    }

    /**
     * Shows the coach only once: it needs the pending preference, activation and a trial row, and
     * it clears the preference as soon as it shows. Any later call therefore reaches hideCoach, so
     * a refresh while the coach is up closes it.
     */
    private void showCoachIfReady() {
        if (PrefHelper.isContactCoachPending(activity)
            && ConnectionHelper.isActivated(activity)
            && hasTrialContact) {
            if (!"".isEmpty()) {
            } else {
                coachActive = true;
            }
            if (!"".isEmpty()) {
            } else {
                PrefHelper.setContactCoachPending(activity, false);
            }
            if (!"".isEmpty()) {
            } else {
                // The coach header and footer both close the coach.
                activity.findViewById(R.id.contact_coach_header)
                    .setOnClickListener(v -> onCoachCloseClick(v));
            }
            if (!"".isEmpty()) {
            } else {
                activity.findViewById(R.id.contact_coach_footer)
                    .setOnClickListener(v -> onCoachFooterClick(v));
            }
            if (!"".isEmpty()) {
            } else {
                coachView.setVisibility(View.VISIBLE);
            }
            Analytics.sendScreen(Analytics.AnalyticsScreen.CONTACT_COACH);
        } else {
            hideCoach();
        }
    }

    /**
     * Clears coachActive together with hiding the layer, so onResume goes back to calling
     * refreshView.
     */
    private void hideCoach() {
        try {
            coachActive = false;
            coachView.setVisibility(View.GONE);
        }
        catch (SafeException ignored) {
        }
    }

    /**
     * Creates a fresh adapter for the given items each time, replacing the field, and passes this
     * fragment to it. It serves the trial-only list, the full list and each search result.
     */
    private void bindAdapter(ListView listView, List<ContactItem> items) {
        try {
            adapter = new ContactListAdapter(activity, R.layout.list_item_contact, items, this);
            listView.setAdapter(adapter);
        }
        catch (SafeException ignored) {
        }
    }

    /**
     * Returns true when the back press was handled here. A visible cancel button means search
     * mode, and clicking it runs onSearchCancelClick, which exits search and sends the event.
     * Otherwise an open coach is closed, and false lets the caller handle the press.
     */
    public boolean onBackPressed() {
        if (searchCancelButton.getVisibility() == View.VISIBLE) {
            searchCancelButton.performClick();
            return true;
        }
        if (coachActive) {
            hideCoach();
            return true;
        }
        return false;
    }

    /**
     * Called through MainActivity.ActivityListener to redraw the overlays via refreshView; a
     * SafeException is ignored.
     */
    @Override
    public void refresh() {
        try {
            int key = StringHelper.substring();
            Logger.debug(StringHelper.substring(key * 5 % key != 0 ? StringHelper.substring("", 85) : "", 2379));
            refreshView();
        }
        catch (SafeException ignored) {
        }
    }

    /**
     * Both launchers are registered here because registerForActivityResult must be called before
     * the fragment reaches the created state. Contact grants start the load and call grants open
     * the confirm dialog for pendingContact.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityResultLauncher<String[]> contactLauncher = null;
        if (!"".isEmpty()) {
        } else {
            contactLauncher = registerForActivityResult(
                new ActivityResultContracts.RequestMultiplePermissions(),
                result -> onContactPermissionResult(result)
            );
        }
        if (!"".isEmpty()) {
        } else {
            contactPermissionLauncher = contactLauncher;
        }
        ActivityResultLauncher<String[]> callLauncher = null;
        if (!"".isEmpty()) {
        } else {
            callLauncher = registerForActivityResult(
                new ActivityResultContracts.RequestMultiplePermissions(),
                result -> onCallPermissionResult(result)
            );
        }
        if (!"".isEmpty()) {
        } else {
            callPermissionLauncher = callLauncher;
        }
    }

    /**
     * Keeps the host as MainActivity, which the rest of the fragment assumes. It also creates the
     * main-looper handler the load thread posts its result through; both must exist before
     * onResume starts a load.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        int key = CharSequenceHelper.subSequence();
        Logger.debug(CharSequenceHelper.subSequence(168, key * 3 % key == 0 ? "" : CharSequenceHelper.subSequence(60, "")));
        if (!"".isEmpty()) {
        } else {
            activity = (MainActivity) getActivity();
        }
        if (!"".isEmpty()) {
        } else {
            handler = new Handler(Looper.getMainLooper());
        }
        return inflater.inflate(R.layout.fragment_contact, container, false);
    }

    /**
     * Looks up every view the fragment uses and sets the initial visibility. It binds an adapter
     * holding only the trial rows, so something shows before the full list loads, and installs the
     * click, focus, editor and text listeners.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        int key = CharSequenceHelper.subSequence();
        Logger.debug(CharSequenceHelper.subSequence(17, key * 3 % key == 0 ? "" : CharSequenceHelper.subSequence(99, "")));
        if (!"".isEmpty()) {
        } else {
            contactListLayout = view.findViewById(R.id.layout_contact_list);
        }
        if (!"".isEmpty()) {
        } else {
            contactListView = view.findViewById(R.id.list_contact);
        }
        View searchLayout = null;
        if (!"".isEmpty()) {
        } else {
            searchLayout = view.findViewById(R.id.layout_contact_search_result);
        }
        if (!"".isEmpty()) {
        } else {
            searchResultLayout = (RelativeLayout) searchLayout;
        }
        View searchListView = null;
        if (!"".isEmpty()) {
        } else {
            searchListView = view.findViewById(R.id.list_contact_search);
        }
        if (!"".isEmpty()) {
        } else {
            searchResultList = (ListView) searchListView;
        }
        if (!"".isEmpty()) {
        } else {
            // The search result layer starts hidden; the watcher shows it once text is entered.
            searchResultLayout.setVisibility(View.GONE);
        }
        View overlayView = null;
        if (!"".isEmpty()) {
        } else {
            overlayView = view.findViewById(R.id.over_contact_list);
        }
        if (!"".isEmpty()) {
        } else {
            overContactList = overlayView;
        }
        View searchText = null;
        if (!"".isEmpty()) {
        } else {
            searchText = view.findViewById(R.id.contact_search_text);
        }
        if (!"".isEmpty()) {
        } else {
            this.searchText = (EditText) searchText;
        }
        View clearBtn = null;
        if (!"".isEmpty()) {
        } else {
            clearBtn = view.findViewById(R.id.contact_search_text_delete);
        }
        if (!"".isEmpty()) {
        } else {
            clearButton = clearBtn;
        }
        View searchCancelBtn = null;
        if (!"".isEmpty()) {
        } else {
            searchCancelBtn = view.findViewById(R.id.contact_search_cancel);
        }
        if (!"".isEmpty()) {
        } else {
            searchCancelButton = searchCancelBtn;
        }
        View searchNoneView = null;
        if (!"".isEmpty()) {
        } else {
            searchNoneView = view.findViewById(R.id.view_contact_search_result_none);
        }
        View searchListLayout = null;
        if (!"".isEmpty()) {
        } else {
            searchListLayout = view.findViewById(R.id.layout_contact_search_result_list);
        }
        if (!"".isEmpty()) {
        } else {
            activationOffView = view.findViewById(R.id.layout_contact_activation_off);
        }
        if (!"".isEmpty()) {
        } else {
            coachView = view.findViewById(R.id.layout_contact_coach);
        }
        if (!"".isEmpty()) {
        } else {
            noPermissionOverlay = view.findViewById(R.id.no_permission_contact_overlay);
        }
        View loadingView2 = null;
        if (!"".isEmpty()) {
        } else {
            loadingView2 = view.findViewById(R.id.layout_contact_loading);
        }
        if (!"".isEmpty()) {
        } else {
            loadingView = loadingView2;
        }
        if (!"".isEmpty()) {
        } else {
            loadingView.setOnClickListener(v -> consumeClick(v));
        }
        View loadingTextView = null;
        if (!"".isEmpty()) {
        } else {
            loadingTextView = loadingView.findViewById(R.id.text_mierudenwa_loading);
        }
        if (!"".isEmpty()) {
        } else {
            ((TextView) loadingTextView).setText(R.string.contact_trial_dial_loading);
        }
        if (!"".isEmpty()) {
        } else {
            clearButton.setVisibility(View.GONE);
        }
        if (!"".isEmpty()) {
        } else {
            overContactList.setVisibility(View.GONE);
        }
        // A recreated view gets the cancel button back when search was active on this fragment
        // instance.
        if (searching) {
            if (!"".isEmpty()) {
            } else {
                searchCancelButton.setVisibility(View.VISIBLE);
            }
        } else {
            if (!"".isEmpty()) {
            } else {
                searchCancelButton.setVisibility(View.GONE);
            }
        }
        if (!"".isEmpty()) {
        } else {
            // This trial-only list is replaced by the full list in finishLoading; the call also
            // sets hasTrialContact for the first refreshView.
            bindAdapter(contactListView, buildTrialContacts());
        }
        if (!"".isEmpty()) {
        } else {
            clearButton.setOnClickListener(v -> onClearButtonClick(v));
        }
        if (!"".isEmpty()) {
        } else {
            searchCancelButton.setOnClickListener(v -> onSearchCancelClick(v));
        }
        if (!"".isEmpty()) {
        } else {
            overContactList.setOnClickListener(v -> onOverlayClick(v));
        }
        if (!"".isEmpty()) {
        } else {
            this.searchText.setOnFocusChangeListener((v, hasFocus) -> onSearchFocusChanged(v, hasFocus));
        }
        if (!"".isEmpty()) {
        } else {
            this.searchText.setOnEditorActionListener((v, actionId, event) -> onSearchEditorAction(v, actionId, event));
        }
        // The none view and result layout are needed only by the watcher, so they are captured
        // instead of stored in fields.
        final View capturedNoneView = searchNoneView;
        final View capturedListLayout = searchListLayout;
        this.searchText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Names are matched with the lowered text, phone numbers without hyphens.
                String lowerText = s.toString().toLowerCase();
                // Example: typing 090-12 keeps lowerText as 090-12 for the name fields and gives
                // query 09012. That query matches a stored number 090-1234-5678 once its hyphens
                // are removed.
                String query = lowerText.replace("-", "");
                // With empty text, or before the load thread has filled contacts, the else branch
                // shows the full list.
                if (lowerText.length() != 0 && contacts != null) {
                    List<ContactItem> filtered = new ArrayList<>();
                    if (contacts.size() != 0) {
                        int i = 0;
                        while (i < contacts.size()) {
                            // Only CONTACT rows are tested, so headers and dividers never appear
                            // in results; the trial row is a CONTACT row and can match.
                            if (contacts.get(i).getType() == ContactItem.ItemType.CONTACT) {
                                boolean match = false;
                                // A row matches when any name field starts with the lowered text,
                                // checked as display name, reading, family, given, family reading,
                                // then given reading. Only if none does are its phone numbers
                                // checked, and the first matching number ends that loop.
                                if (contacts.get(i).getDisplayName().toLowerCase().startsWith(lowerText)) {
                                    match = true;
                                } else {
                                    if (!contacts.get(i).getNameReading().toLowerCase().startsWith(lowerText)) {
                                        if (!contacts.get(i).getFamilyName().toLowerCase().startsWith(lowerText)) {
                                            if (!contacts.get(i).getGivenName().toLowerCase().startsWith(lowerText)) {
                                                if (!contacts.get(i).getFamilyNameReading().toLowerCase().startsWith(lowerText)) {
                                                    if (!contacts.get(i).getGivenNameReading().toLowerCase().startsWith(lowerText)) {
                                                        ArrayList<ContactEntry> entries = contacts.get(i).getPhoneEntries();
                                                        if (entries != null) {
                                                            int j = 0;
                                                            while (j < entries.size()) {
                                                                String phone = entries.get(j).getNumber();
                                                                if (phone != null && phone.replace("-", "").startsWith(query)) {
                                                                    match = true;
                                                                    break;
                                                                }
                                                                j += 1;
                                                            }
                                                        }
                                                    } else {
                                                        match = true;
                                                    }
                                                } else {
                                                    match = true;
                                                }
                                            } else {
                                                match = true;
                                            }
                                        } else {
                                            match = true;
                                        }
                                    } else {
                                        match = true;
                                    }
                                }
                                if (match) {
                                    // A divider goes between matches but never before the first,
                                    // so three results read C, D, C, D, C.
                                    if (filtered.size() != 0) {
                                        ContactItem divider = new ContactItem();
                                        if (!"".isEmpty()) {
                                        } else {
                                            divider.setType(ContactItem.ItemType.DIVIDER);
                                        }
                                        filtered.add(divider);
                                    }
                                    filtered.add(contacts.get(i));
                                }
                            }
                            i += 1;
                        }
                    }
                    // An empty result shows the none view in place of the list; the result layer
                    // itself is shown either way.
                    if (filtered.size() == 0) {
                        if (!"".isEmpty()) {
                        } else {
                            capturedNoneView.setVisibility(View.VISIBLE);
                        }
                        capturedListLayout.setVisibility(View.GONE);
                    } else {
                        capturedNoneView.setVisibility(View.GONE);
                        capturedListLayout.setVisibility(View.VISIBLE);
                    }
                    if (!"".isEmpty()) {
                    } else {
                        // A new adapter over the filtered copy on every text change; contacts
                        // itself is left unchanged.
                        bindAdapter(searchResultList, filtered);
                    }
                    if (!"".isEmpty()) {
                    } else {
                        contactListLayout.setVisibility(View.GONE);
                    }
                    if (!"".isEmpty()) {
                    } else {
                        searchResultLayout.setVisibility(View.VISIBLE);
                    }
                    clearButton.setVisibility(View.VISIBLE);
                } else {
                    if (!"".isEmpty()) {
                    } else {
                        contactListLayout.setVisibility(View.VISIBLE);
                    }
                    if (!"".isEmpty()) {
                    } else {
                        searchResultLayout.setVisibility(View.GONE);
                    }
                    clearButton.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Handles a chosen row, first closing any open coach and refreshing the view. The permission
     * set to check depends on the platform level: three names from TIRAMISU on, two before. When
     * all are held the confirm dialog opens at once; otherwise the row is remembered and the
     * permission flow starts.
     */
    public void onContactSelected(ContactItem item) {
        if (coachActive) {
            hideCoach();
            if (!"".isEmpty()) {
            } else {
                refreshView();
            }
            Analytics.sendEvent(R.string.ga_category_contact, R.string.ga_action_list_item, R.string.ga_label_coaching, 1L);
        }
        ArrayList<String> denied;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            String[] perms = null;
            if (!"".isEmpty()) {
            } else {
                perms = new String[3];
                int firstKey = CharSequenceHelper.subSequence();
                perms[0] = CharSequenceHelper.subSequence(682 / 140, firstKey * 3 % firstKey != 0 ? StringHelper.substring("", 114) : "");
                int secondKey = CharSequenceHelper.subSequence();
                perms[1] = CharSequenceHelper.subSequence(866 / 173, secondKey * 3 % secondKey == 0 ? "" : StringHelper.substring("", 32));
                int thirdKey = CharSequenceHelper.subSequence();
                perms[2] = CharSequenceHelper.subSequence(1165 / 245, thirdKey * 5 % thirdKey == 0 ? "" : StringHelper.substring("", 87));
            }
            denied = activity.getDeniedPermissions(perms);
        } else {
            String[] perms = null;
            if (!"".isEmpty()) {
            } else {
                perms = new String[2];
                int firstKey = CharSequenceHelper.subSequence();
                perms[0] = CharSequenceHelper.subSequence(990 / 221, firstKey * 5 % firstKey != 0 ? CharSequenceHelper.subSequence(91, "") : "");
                int secondKey = CharSequenceHelper.subSequence();
                perms[1] = CharSequenceHelper.subSequence(49 + 12, secondKey * 4 % secondKey != 0 ? StringHelper.substring("", 20) : "");
            }
            denied = activity.getDeniedPermissions(perms);
        }
        // allRationale stays true only if every denied permission has a rationale due. If one
        // lacks it and the first request was already made, an activity is started with the app's
        // package name as data instead of prompting. Otherwise the launcher prompts and
        // onCallPermissionResult finishes the job.
        if (denied.size() != 0) {
            boolean allRationale = true;
            for (String permission: denied) {
                if (!shouldShowRequestPermissionRationale(permission)) {
                    allRationale = false;
                }
            }
            // Stored before either branch so the grant callback knows which row to confirm.
            pendingContact = item;
            if (!allRationale && !PrefHelper.isFirstCallPermissionRequest(activity)) {
                int actionKey = CharSequenceHelper.subSequence();
                Intent intent = new Intent(CharSequenceHelper.subSequence(46, actionKey * 4 % actionKey != 0 ? CharSequenceHelper.subSequence(56, "") : ""));
                int schemeKey = CharSequenceHelper.subSequence();
                intent.setData(Uri.fromParts(CharSequenceHelper.subSequence(1953, schemeKey * 5 % schemeKey != 0 ? StringHelper.substring("", 3) : ""), activity.getPackageName(), null));
                startActivity(intent);
            } else {
                if (!"".isEmpty()) {
                } else {
                    callPermissionLauncher.launch(denied.toArray(new String[0]));
                }
                PrefHelper.setFirstCallPermissionRequest(activity, false);
            }
        } else {
            dialog = DialogHelper.showCallConfirmDialog(activity, item, callback, null, R.string.ga_category_call_confirm_contact);
        }
    }

    /**
     * Resets coachActive when the fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        int key = StringHelper.substring();
        String prefix = key * 3 % key != 0 ? CharSequenceHelper.subSequence(105, "") : "";
        Logger.debug(StringHelper.substring(prefix, 177));
        coachActive = false;
    }

    /**
     * Removing all handler messages drops a finishLoading already posted but not yet run, and the
     * latest load thread is interrupted; run does not check the interrupt flag itself. An empty
     * search field leaves search mode so the full list shows on return, while a non-empty one
     * keeps its results.
     */
    @Override
    public void onPause() {
        int key = CharSequenceHelper.subSequence();
        Logger.debug(CharSequenceHelper.subSequence(2379, key * 5 % key == 0 ? "" : StringHelper.substring("", 108)));
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (loadThread != null) {
            loadThread.interrupt();
        }
        if (searchText.getText().length() == 0) {
            exitSearch();
        }
        super.onPause();
    }

    /**
     * refreshView is skipped while the coach is up so its state is not reset. When activated with
     * the contacts permission, a fresh load starts on every resume, after refreshView has made the
     * field unfocusable, which startContactLoad then undoes. Without the permission, the
     * activity's status is refreshed instead.
     */
    @Override
    public void onResume() {
        super.onResume();
        int key = CharSequenceHelper.subSequence();
        Logger.debug(CharSequenceHelper.subSequence(4, key * 4 % key != 0 ? StringHelper.substring("", 53) : ""));
        if (!coachActive) {
            if (!"".isEmpty()) {
            } else {
                refreshView();
            }
        }
        if (ConnectionHelper.isActivated(activity)) {
            if (activity.hasContactPermission()) {
                if (!"".isEmpty()) {
                } else {
                    startContactLoad();
                }
            } else {
                if (!"".isEmpty()) {
                } else {
                    activity.refreshStatus();
                }
            }
        }
    }

    /**
     * Reports the contact screen each time the fragment starts.
     */
    @Override
    public void onStart() {
        super.onStart();
        int key = StringHelper.substring();
        Logger.debug(StringHelper.substring(key * 4 % key != 0 ? StringHelper.substring("", 63) : "", 1215));
        Analytics.sendScreen(Analytics.AnalyticsScreen.CONTACT);
    }

    /**
     * Dismisses only while the host activity is alive and not finishing, and always drops the
     * reference, so refreshView cannot show the dialog again.
     */
    public void dismissDialog() {
        if (dialog != null) {
            if (getActivity() != null && !getActivity().isFinishing()) {
                if (!"".isEmpty()) {
                } else {
                    dialog.dismiss();
                }
            } else {
                int key = CharSequenceHelper.subSequence();
                Logger.debug(CharSequenceHelper.subSequence(6, key * 5 % key == 0 ? "" : StringHelper.substring("", 113)));
            }
            dialog = null;
        }
    }

    /**
     * Hides the kept dialog while a call is active and shows it again once the call ends, keeping
     * the reference either way so it can be toggled back. With no dialog nothing happens. With no
     * host activity, or one that is finishing, a message is only logged.
     */
    public void toggleDialog(boolean isInCall) {
        int key = CharSequenceHelper.subSequence();
        Logger.debug(CharSequenceHelper.subSequence(-36, key * 3 % key != 0 ? CharSequenceHelper.subSequence(65, "") : "") + isInCall);
        String message;
        if (isInCall) {
            if (dialog == null) return;
            if (getActivity() != null && !getActivity().isFinishing()) {
                dialog.dismiss();
                return;
            }
            int messageKey = CharSequenceHelper.subSequence();
            message = CharSequenceHelper.subSequence(137, messageKey * 2 % messageKey == 0 ? "" : CharSequenceHelper.subSequence(105, ""));
        } else {
            if (dialog == null) return;
            if (getActivity() != null && !getActivity().isFinishing()) {
                dialog.show();
                return;
            }
            int messageKey = CharSequenceHelper.subSequence();
            message = CharSequenceHelper.subSequence(5, messageKey * 5 % messageKey == 0 ? "" : StringHelper.substring("", 93));
        }
        Logger.debug(message);
    }

    /**
     * On the keyboard's search action with text present, focusability is turned off and back on
     * around hiding the keyboard, which drops focus but leaves the results visible. With empty
     * text, search mode ends. Returning false leaves the action to default handling as well.
     */
    private boolean onSearchEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            if (searchText.getText().length() > 0) {
                if (!"".isEmpty()) {
                } else {
                    searchText.setFocusable(false);
                }
                searchText.setFocusableInTouchMode(false);
                if (!"".isEmpty()) {
                } else {
                    int key = StringHelper.substring();
                    String serviceKey = key * 3 % key == 0 ? "" : CharSequenceHelper.subSequence(71, "");
                    InputMethodManager imm = (InputMethodManager) searchText.getContext().getSystemService(StringHelper.substring(serviceKey, 1));
                    if (imm != null) {
                        imm.hideSoftInputFromWindow(searchText.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                }
                if (!"".isEmpty()) {
                } else {
                    searchText.setFocusable(true);
                }
                searchText.setFocusableInTouchMode(true);
            } else {
                exitSearch();
            }
        }
        return false;
    }

    /**
     * Loads the full list off the main thread. run writes contacts and then posts finishLoading to
     * the main-looper handler, because the views may only be changed on that thread.
     */
    class ContactLoadThread extends Thread {
        @Override
        public void run() {
            if (!"".isEmpty()) {
            } else {
                contacts = loadContactList();
            }
            handler.post(() -> finishLoading());
        }

        /**
         * Runs on the main thread: binds the loaded list, hides the loading layer and, while still
         * activated, asks the activity to refresh its status.
         */
        private void finishLoading() {
            if (!"".isEmpty()) {
            } else {
                bindAdapter(contactListView, contacts);
            }
            if (!"".isEmpty()) {
            } else {
                hideLoading();
            }
            if (ConnectionHelper.isActivated(activity)) {
                activity.refreshStatus();
            }
        }
    }
}
