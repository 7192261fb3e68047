/*
 * Shows the call history inside the main activity and lets the user search it, open an item's
 * details, and in edit mode lock, unlock or delete checked items. Each resume starts a
 * HistoryLoadThread that reads calls with messages from RecentCallsStore, attaches contacts and
 * details off the main thread, then posts back through uiHandler to bind the list adapter, update
 * the count and hide the loading overlay. Search runs in a TextWatcher over the loaded
 * historyItems and binds matches to a second list. showHistoryList, exitSearchMode and the search
 * focus handlers switch the list, search result, overlay and edit/cancel/clear buttons, and
 * searchMode is shared with the load thread's completion step.
 */
package com.ixvano.mierudenwa;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ixvano.mierudenwa.activity.HistoryDetailActivity;
import com.ixvano.mierudenwa.activity.MainActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The fragment is in one of three modes, each shown only through view visibility: plain list, edit
 * mode (editLayout visible) and search mode (searchMode true, cancel button visible).
 */
public class HistoryFragment extends Fragment {
    private RelativeLayout listLayout;
    private RelativeLayout searchResultLayout;
    private ListView listView;
    private ListView searchListView;
    private ViewGroup editLayout;
    private ViewGroup itemNumberLayout;
    private TextView itemNumberText;
    private View searchResultList;
    private View deleteButton;
    private View cancelButton;
    private MainActivity activity;
    /**
     * Replaced by each load thread and null until the first load runs; search filtering and the
     * item count both read it.
     */
    private List<HistoryItem> historyItems;
    /**
     * Set when the search field gains focus and cleared only in exitSearchMode; onLoadFinished
     * reads it to keep the search layout after a reload.
     */
    private boolean searchMode = false;
    /**
     * Adapter of the main list, null until the first load is bound; lock, unlock, delete and the
     * button states all act on this adapter, never on the search adapter.
     */
    private HistoryAdapter adapter;
    /**
     * Holds only the most recent load thread, which onPause interrupts.
     */
    private HistoryLoadThread loadThread;
    private View loadingLayout;
    private View editButton;
    private View clearButton;
    private View overLayout;
    private EditText searchText;
    /**
     * Bound to the main looper so the background load thread can hand UI work back to the main
     * thread.
     */
    private Handler uiHandler = new Handler(Looper.getMainLooper());
    private View lockButton;
    private View unlockButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The cast requires the host to be a MainActivity; any other host fails here with a
        // ClassCastException.
        this.activity = (MainActivity)this.getActivity();
        return inflater.inflate(R.layout.fragment_history, container, false);
    }

    @Override
    public void onStart() {
        // A DataException from the start logging or screen report is ignored so the fragment still
        // starts.
        try {
            super.onStart();
            Logger.debug(StringDecoder.decode(-29, ""));
            Analytics.sendScreen(Analytics.AnalyticsScreen.HISTORY);
        } catch (DataException data) {
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.listLayout = view.findViewById(R.id.layout_history_list);
        this.listView = view.findViewById(R.id.list_history);
        this.searchResultLayout = view.findViewById(R.id.layout_history_search_result);
        this.searchListView = view.findViewById(R.id.list_history_search);
        this.overLayout = view.findViewById(R.id.over_history_list);
        this.searchText = view.findViewById(R.id.history_search_text);
        this.clearButton = view.findViewById(R.id.history_search_text_delete);
        this.cancelButton = view.findViewById(R.id.history_search_cancel);
        this.editButton = view.findViewById(R.id.history_search_edit);
        this.itemNumberText = view.findViewById(R.id.text_history_item_number);
        this.editLayout = view.findViewById(R.id.layout_history_edit);
        this.itemNumberLayout = view.findViewById(R.id.layout_history_item_number);
        this.lockButton = view.findViewById(R.id.textView_history_lock);
        this.unlockButton = view.findViewById(R.id.textView_history_unlock);
        this.deleteButton = view.findViewById(R.id.textView_history_delete);
        View noResultView = view.findViewById(R.id.view_history_search_result_none);
        this.searchResultList = view.findViewById(R.id.layout_history_search_result_list);
        this.loadingLayout = view.findViewById(R.id.layout_history_loading);
        // Giving the loading layout a click listener makes it clickable, which is what lets it
        // absorb taps.
        this.loadingLayout.setOnClickListener(v -> consumeClick(v));
        ((TextView)this.loadingLayout.findViewById(R.id.text_mierudenwa_loading)).setText(R.string.contact_trial_dial_loading);
        // Clear, cancel and the overlay stay hidden until search or edit mode shows them.
        this.clearButton.setVisibility(View.GONE);
        this.cancelButton.setVisibility(View.GONE);
        this.overLayout.setVisibility(View.GONE);
        this.editButton.setOnClickListener(v -> onEditClick(v));
        this.clearButton.setOnClickListener(v -> onSearchClearClick(v));
        this.cancelButton.setOnClickListener(v -> onCancelClick(v));
        this.overLayout.setOnClickListener(v -> onOverlayClick(v));
        this.searchText.setOnFocusChangeListener((v, hasFocus) -> onSearchFocusChange(v, hasFocus));
        this.searchText.setOnEditorActionListener((v, actionId, event) -> onSearchEditorAction(v, actionId, event));
        // Each edit of the search text reruns the whole filter over historyItems; no earlier
        // result is reused.
        this.searchText.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable editable) {
                Logger.debug(StringDecoder.decode(2205, ""));
                boolean matched = false;
                Logger.debug(StringDecoder.decode(-34, "") + searchText.hasFocus());
                String text = editable.toString();
                // Filtering needs both a non-empty query and a finished load; if either is
                // missing, control falls to the focused-empty branch below.
                if (!TextHelper.isNullOrEmpty(text) && historyItems != null) {
                    // With an empty history the "no result" view is shown without scanning
                    // anything.
                    if (historyItems.size() == 0) {
                        noResultView.setVisibility(View.VISIBLE);
                        searchResultList.setVisibility(View.GONE);
                        listLayout.setVisibility(View.GONE);
                        searchResultLayout.setVisibility(View.VISIBLE);
                        overLayout.setVisibility(View.GONE);
                        itemNumberLayout.setVisibility(View.GONE);
                    } else {
                        // Only the query is lowercased; names are lowercased before comparison,
                        // but message values are compared as stored, so the query "abc" matches a
                        // message "xabc" but not "xAbc".
                        text = text.toLowerCase();
                        String normalizedText = text.replace("", "");
                        List<HistoryItem> results = new ArrayList<>();

                        // Each item goes through up to three tests in order (names, phone number,
                        // messages), and matched is reset so one item's result never carries into
                        // the next.
                        for (int i = 0; i < historyItems.size(); i++) {
                            matched = false;
                            HistoryContent content = historyItems.get(i).getContent();
                            // Any of the six name fields starting with the query is enough; for
                            // example the query "ta" matches a last name "Tanaka". Items without
                            // content skip this test.
                            if (content != null && (content.getLastName().toLowerCase().startsWith(text) || content.getFirstName().toLowerCase().startsWith(text) || content.getFamilyNameReading().toLowerCase().startsWith(text) || content.getGivenNameReading().toLowerCase().startsWith(text) || content.getFullName().toLowerCase().startsWith(text) || content.getNameReading().toLowerCase().startsWith(text))) {
                                matched = true;
                            }

                            // The phone number is tested by prefix only when no name matched and
                            // the number is not null.
                            if (!matched && historyItems.get(i).getPhoneNumber() != null && historyItems.get(i).getPhoneNumber().replace("", "").startsWith(normalizedText)) {
                                matched = true;
                            }

                            if (!matched) {
                                ArrayList<HistoryAttribute> attributes = historyItems.get(i).getMessages();
                                if (attributes != null && attributes.size() > 0) {
                                    for (HistoryAttribute attr : attributes) {
                                        String key = attr.getKey();

                                        // Only attributes whose key equals one of these two
                                        // decoded keys are searched; every other attribute is
                                        // skipped.
                                        if (key.equals(StringDecoder.decode(116, "")) || key.equals(StringDecoder.decode(-6, ""))) {
                                            String value = attr.getValue();
                                            // Message values match by substring anywhere, unlike
                                            // the prefix tests on names and numbers.
                                            if (value != null && value.contains(text)) {
                                                matched = true;
                                                break;
                                            } else if (AnalyticsTracker.getWordShowMode(getContext()) == AnalyticsTracker.Settings2.WordShowMode.ALTERNATE) {
                                                value = attr.getAlternateValue();
                                                if (value != null && value.contains(text)) {
                                                    matched = true;
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                }
                            }

                            if (matched) {
                                results.add(historyItems.get(i));
                            }
                        }

                        // Choosing between the "no result" view and the result list here keeps
                        // both from being visible at once.
                        if (results.size() == 0) {
                            noResultView.setVisibility(View.VISIBLE);
                            searchResultList.setVisibility(View.GONE);
                        } else {
                            noResultView.setVisibility(View.GONE);
                            searchResultList.setVisibility(View.VISIBLE);
                        }

                        // The search result layout replaces the full list, and the clear button is
                        // shown because the query is non-empty.
                        listLayout.setVisibility(View.GONE);
                        searchResultLayout.setVisibility(View.VISIBLE);
                        overLayout.setVisibility(View.GONE);
                        clearButton.setVisibility(View.VISIBLE);
                        itemNumberLayout.setVisibility(View.GONE);
                        bindSearchResults(searchListView, results);
                    }
                } else if (searchText.hasFocus()) {
                    listLayout.setVisibility(View.VISIBLE);
                    searchResultLayout.setVisibility(View.GONE);
                    overLayout.setVisibility(View.VISIBLE);
                    clearButton.setVisibility(View.GONE);
                    itemNumberLayout.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
                // Only logs; the filter runs in afterTextChanged.
                Logger.debug(CharDecoder.decode("", 32));
            }

            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {
                try {
                    Logger.debug(CharDecoder.decode("", 1881));
                } catch (DataException data) {
                }
            }
        });

        this.lockButton.setOnClickListener(v -> onLockClick(v));
        this.unlockButton.setOnClickListener(v -> onUnlockClick(v));
        this.deleteButton.setOnClickListener(v -> onDeleteClick(v));
    }

    // Swallows taps so they don't reach the views beneath the loading overlay.
    private static void consumeClick(View view) {
    }

    /**
     * Edit mode is entered only when the main list has items; the activity, the edit bar, the
     * buttons and the adapter are switched together, then the action buttons take their state from
     * the current checks.
     */
    private void onEditClick(View view) {
        if (this.adapter != null && this.adapter.getCount() > 0) {
            this.activity.enterEditMode();
            this.editLayout.setVisibility(View.VISIBLE);
            this.editButton.setVisibility(View.GONE);
            this.cancelButton.setVisibility(View.VISIBLE);
            this.adapter.startEditMode();
            this.updateActionButtons();
            Analytics.sendEvent(R.string.ga_category_history_all_mod, R.string.ga_action_button_tap, R.string.ga_label_mod, 1L);
        }
    }

    private void onLockClick(View view) {
        RecentCallsStore store = new RecentCallsStore();
        // Locking is refused when already locked calls plus checked unlocked items would exceed 9:
        // with 7 locked, checking 3 more gives 10 and shows the dialog, while checking 2 gives 9
        // and locks. The analytics event is sent in both cases.
        if (store.countLocked() + this.adapter.getCheckedUnlockedCount() > 9) {
            DialogHelper.showMessageDialog(this.activity, R.string.dialog_history_lock_over_limit);
        } else {
            this.adapter.lockCheckedItems();
            // A successful lock also leaves edit mode.
            this.showHistoryList();
        }

        Analytics.sendEvent(R.string.ga_category_history_all_mod, R.string.ga_action_button_tap, R.string.ga_label_lock, 1L);
    }

    private void onUnlockClick(View view) {
        this.adapter.unlockCheckedItems();
        this.showHistoryList();
        Analytics.sendEvent(R.string.ga_category_history_all_mod, R.string.ga_action_button_tap, R.string.ga_label_unlock, 1L);
    }

    private void onDeleteClick(View view) {
        // Deletion waits for the confirm dialog; the tap event is reported whether or not the user
        // confirms.
        DialogHelper.showConfirmDialog(this.activity, R.string.dialog_history_delete_confirm, (dialog, which) -> onDeleteConfirm(dialog, which));
        Analytics.sendEvent(R.string.ga_category_history_all_mod, R.string.ga_action_button_tap, R.string.ga_label_delete, 1L);
    }

    /**
     * Runs only on confirmation; after deleting it leaves edit mode, refreshes the count and
     * disables the edit button once the adapter is empty.
     */
    private void onDeleteConfirm(DialogInterface dialog, int n) {
        this.adapter.deleteCheckedItems();
        this.showHistoryList();
        this.updateCountText();
        if (this.adapter.getCount() == 0) {
            this.editButton.setEnabled(false);
        }

    }

    /**
     * The cancel button serves both edit mode and search mode; editLayout visibility decides which
     * one is left and which analytics category is reported.
     */
    private void onCancelClick(View view) {
        try {
            int category = R.string.ga_category_history_all_mod;
            if (this.editLayout.getVisibility() == View.VISIBLE) {
                this.showHistoryList();
            } else {
                category = R.string.ga_category_history_all_search;
                this.exitSearchMode();
            }

            Analytics.sendEvent(category, R.string.ga_action_button_tap, R.string.ga_label_cancel, 1L);
        } catch (DataException data) {
        }
    }

    private void onOverlayClick(View view) {
        this.exitSearchMode();
    }

    /**
     * When the field is not focused it is focused and the keyboard shown first, so the clear that
     * follows runs the watcher's focused-empty branch and brings back the full list under the
     * overlay.
     */
    private void onSearchClearClick(View view) {
        if (!this.searchText.hasFocus()) {
            this.searchText.requestFocus();
            InputMethodManager imm = (InputMethodManager)this.searchText.getContext().getSystemService(CharDecoder.decode("", 5));
            if (imm != null) {
                imm.showSoftInput(this.searchText, 0);
            }
        }

        this.searchText.getEditableText().clear();
        Analytics.sendEvent(R.string.ga_category_history_all_search, R.string.ga_action_button_tap, R.string.ga_label_search_clear, 1L);
    }

    /**
     * Gaining focus enters search mode: showHistoryList leaves any edit mode, the overlay covers
     * the list, cancel replaces edit, and clear appears only if text is already typed. Losing
     * focus changes nothing.
     */
    private void onSearchFocusChange(View view, boolean hasFocus) {
        Logger.debug(StringDecoder.decode(32, ""));
        Logger.debug(StringDecoder.decode(-58, "") + hasFocus);
        if (hasFocus) {
            searchMode = true;
            this.showHistoryList();
            if (this.listLayout.getVisibility() == View.VISIBLE) {
                this.overLayout.setVisibility(View.VISIBLE);
            }

            this.editButton.setVisibility(View.GONE);
            this.cancelButton.setVisibility(View.VISIBLE);
            if (this.searchText.getText().length() > 0) {
                this.clearButton.setVisibility(View.VISIBLE);
            }

            Analytics.sendEvent(R.string.ga_category_history_all_search, R.string.ga_action_button_tap, R.string.ga_label_search, 1L);
        }

    }

    /**
     * On the keyboard's search action with text, the keyboard is hidden and the field briefly made
     * unfocusable, which drops its focus while keeping the results; with no text, search mode
     * ends. Returning false leaves the default editor handling in place.
     */
    private boolean onSearchEditorAction(TextView view, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            if (this.searchText.getText().length() > 0) {
                this.searchText.setFocusable(false);
                this.searchText.setFocusableInTouchMode(false);
                InputMethodManager imm = (InputMethodManager)this.searchText.getContext().getSystemService(StringDecoder.decode(2491, ""));
                if (imm != null) {
                    imm.hideSoftInputFromWindow(this.searchText.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }

                this.searchText.setFocusable(true);
                this.searchText.setFocusableInTouchMode(true);
            } else {
                this.exitSearchMode();
            }
        }

        return false;
    }

    /**
     * Back leaves edit or search mode through the same path as tapping cancel and is consumed;
     * otherwise false lets the host handle it.
     */
    public boolean handleBackPressed() {
        try {
            if (this.cancelButton.getVisibility() == View.VISIBLE) {
                this.cancelButton.performClick();
                return true;
            } else {
                return false;
            }
        } catch (DataException data) {
            return false;
        }
    }

    /**
     * Each call shows the overlay and starts a new thread; the previous thread is not touched
     * here.
     */
    private void startLoading() {
        this.showLoading();
        this.loadThread = new HistoryLoadThread();
        this.loadThread.start();
    }

    private final void showLoading() {
        // The loading image's background is assumed to be an AnimationDrawable; a missing
        // background skips the animation but the overlay is still shown.
        AnimationDrawable anim = (AnimationDrawable) loadingLayout.findViewById(R.id.image_mierudenwa_loading).getBackground();
        if (anim != null) {
            anim.start();
        }
        loadingLayout.setVisibility(View.VISIBLE);
    }

    private final void hideLoading() {
        AnimationDrawable anim = (AnimationDrawable) loadingLayout.findViewById(R.id.image_mierudenwa_loading).getBackground();
        if (anim != null) {
            anim.stop();
        }
        loadingLayout.setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger.debug(StringDecoder.decode(218, ""));
        Logger.debug(StringDecoder.decode(5, ""));
        this.startLoading();
        Logger.debug(StringDecoder.decode(4, ""));
    }

    @Override
    public void onPause() {
        Logger.debug(StringDecoder.decode(2, ""));
        if (this.searchText.getText().length() == 0) {
            this.exitSearchMode();
        }

        if (this.loadThread != null) {
            this.loadThread.interrupt();
        }

        super.onPause();
    }

    /**
     * Leaves edit mode on the activity, the edit bar and the adapter; the adapter check covers
     * calls made before the first load is bound.
     */
    private void showHistoryList() {
        this.activity.exitEditMode();
        this.editLayout.setVisibility(View.GONE);
        this.editButton.setVisibility(View.VISIBLE);
        this.cancelButton.setVisibility(View.GONE);
        if (this.adapter != null) {
            this.adapter.finishEditMode();
        }
    }

    /**
     * Focus is dropped and the keyboard hidden before the text is cleared, so the watcher sees an
     * empty, unfocused field and does not show the overlay; the layout then goes back to the plain
     * list.
     */
    public void exitSearchMode() {
        this.searchText.setFocusable(false);
        this.searchText.setFocusableInTouchMode(false);
        InputMethodManager imm = (InputMethodManager)this.searchText.getContext().getSystemService(StringDecoder.decode(147, ""));
        if (imm != null) {
            imm.hideSoftInputFromWindow(this.searchText.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }

        this.searchText.setText("");
        this.searchText.setFocusable(true);
        this.searchText.setFocusableInTouchMode(true);
        this.clearButton.setVisibility(View.GONE);
        this.cancelButton.setVisibility(View.GONE);
        this.overLayout.setVisibility(View.GONE);
        this.editButton.setVisibility(View.VISIBLE);
        this.itemNumberLayout.setVisibility(View.VISIBLE);
        this.listLayout.setVisibility(View.VISIBLE);
        this.searchResultLayout.setVisibility(View.GONE);
        this.searchMode = false;
    }

    /**
     * Binding failures with DataException are ignored, leaving the previous search results in
     * place.
     */
    private void bindSearchResults(ListView view, List<HistoryItem> items) {
        try {
            this.setupSearchAdapter(view, items);
        } catch (DataException data) {
        }
    }

    /**
     * Binding failures with DataException are ignored, leaving the previous list in place.
     */
    private void bindHistoryList(ListView view, List<HistoryItem> items) {
        try {
            this.setupHistoryAdapter(view, items);
        } catch (DataException data) {
        }
    }

    /**
     * Called from the load thread's completion when not in search mode.
     */
    private void refreshLayout() {
        this.showHistoryList();
    }

    private void refreshCount() {
        this.updateCountText();
    }

    /**
     * Lock and unlock need at least one checked item; delete also needs no locked item among the
     * checks. For example, two checked items with one locked enable lock and unlock but disable
     * delete.
     */
    private void updateActionButtons() {
        if (this.adapter.getCheckedCount() > 0) {
            this.lockButton.setEnabled(true);
            this.unlockButton.setEnabled(true);
            if (!this.adapter.isLockedItemChecked()) {
                this.deleteButton.setEnabled(true);
                return;
            }
        } else {
            this.lockButton.setEnabled(false);
            this.unlockButton.setEnabled(false);
        }

        this.deleteButton.setEnabled(false);
    }

    /**
     * Counts historyItems, or 0 before the first load; the format resource receives the count and
     * the constant 10.
     */
    private void updateCountText() {
        int count = 0;
        if (this.historyItems != null) {
            count = this.historyItems.size();
        }

        // The count text is filled through String.format, so the resource string's placeholders
        // must take the two integer arguments in this order.
        this.itemNumberText.setText(String.format(this.activity.getString(R.string.draft_number), count, 10));
    }

    private void enableEditButton() {
        try {
            this.getEditButton().setEnabled(true);
        } catch (DataException data) {
        }
    }

    private void disableEditButton() {
        try {
            this.getEditButton().setEnabled(false);
        } catch (DataException data) {
        }
    }

    /**
     * The main adapter is kept in a field so edit actions and updateActionButtons operate on it; a
     * click opens the item's detail and a check change refreshes the action buttons.
     */
    private void setupHistoryAdapter(ListView view, List<HistoryItem> items) {
        this.adapter = new HistoryAdapter(this.activity, R.layout.list_item_history, items);
        this.adapter.setOnItemActionListener(new HistoryItemListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                openHistoryDetailSafe(adapter.getItem(position));
                Analytics.sendEvent(R.string.ga_category_history_all, R.string.ga_action_list_item, R.string.ga_label_history, 1L);
            }

            @Override
            public void onCheckedChanged(int position) {
                try {
                    updateActionButtons();
                } catch (DataException data) {
                }
            }
        });
        view.setAdapter(this.adapter);
    }

    /**
     * The search adapter stays local, so checks made in the result list still update buttons from
     * the main adapter's counts.
     */
    private void setupSearchAdapter(ListView view, List<HistoryItem> items) {
        HistoryAdapter searchAdapter = new HistoryAdapter(this.getContext(), R.layout.list_item_history, items);
        searchAdapter.setOnItemActionListener(new HistoryItemListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                openHistoryDetailSafe(searchAdapter.getItem(position));
            }

            @Override
            public void onCheckedChanged(int position) {
                try {
                    updateActionButtons();
                } catch (DataException data) {
                }
            }
        });
        view.setAdapter(searchAdapter);
    }

    private void openHistoryDetailSafe(HistoryItem item) {
        try {
            this.openHistoryDetail(item);
        } catch (DataException data) {
        }
    }

    /**
     * A null item is ignored; otherwise the whole item goes to HistoryDetailActivity as an extra,
     * which requires HistoryItem to be Serializable or Parcelable.
     */
    private void openHistoryDetail(HistoryItem item) {
        Logger.debug(StringDecoder.decode(30, ""));
        if (item != null) {
            Intent intent = new Intent(this.activity, HistoryDetailActivity.class);
            intent.putExtra(StringDecoder.decode(69, ""), item);
            this.startActivity(intent);
        }
    }

    /**
     * Loads history off the main thread and hands every view change back through uiHandler, whose
     * single queue runs the edit button update before onLoadFinished.
     */
    class HistoryLoadThread extends Thread {
        @Override
        public void run() {
            // historyItems is replaced here on the background thread before any of the posted UI
            // work runs.
            historyItems = (new RecentCallsStore()).listCallsWithMessages();
            if (historyItems.size() != 0) {
                Iterator items = historyItems.iterator();

                while (items.hasNext()) {
                    HistoryItem item = (HistoryItem) items.next();
                    // A contact lookup is attempted only when the shared contact list is
                    // non-empty; details are loaded for every item either way.
                    if (Analytics.getContactItems().size() != 0) {
                        item.setContact(findContactSafe(item.getPhoneNumber()));
                    }

                    item.loadDetails(activity);
                }

                uiHandler.post(() -> enableEditButton());
            } else {
                uiHandler.post(() -> disableEditButton());
            }

            uiHandler.post(() -> onLoadFinished());
        }

        /**
         * Runs on the main thread after the load; in search mode it keeps the search buttons and
         * hides the count, otherwise it leaves edit mode, and then it updates the count and hides
         * the overlay.
         */
        private void onLoadFinished() {
            bindHistoryList(listView, historyItems);
            if (!isSearchMode()) {
                refreshLayout();
            } else {
                getEditButton().setVisibility(View.GONE);
                getCancelButton().setVisibility(View.VISIBLE);
                getItemNumberLayout().setVisibility(View.GONE);
            }

            refreshCount();
            hideLoading();
        }

        private void onInterruptedUi() {
            try {
                hideLoading();
            } catch (DataException data) {
            }
        }

        @Override
        public void interrupt() {
            uiHandler.post(() -> onInterruptedUi());
            super.interrupt();
        }
    }

    /**
     * Turns a DataException during lookup into null, so an item then has no contact set.
     */
    private ContactItem findContactSafe(String phoneNumber) {
        try {
            return this.findContactByNumber(phoneNumber);
        } catch (DataException e) {
            return null;
        }
    }

    /**
     * Scans every contact and each of its entries and returns the first whose number equals the
     * phone number with spaces removed, e.g. "090 1234" compared as "0901234"; null when nothing
     * matches.
     */
    private ContactItem findContactByNumber(String phoneNumber) {
        Iterator contacts = Analytics.getContactItems().iterator();

        while (contacts.hasNext()) {
            ContactItem contact = (ContactItem) contacts.next();
            Iterator entries = contact.getEntries().iterator();
            while (entries.hasNext()) {
                ContactEntry entry = (ContactEntry) entries.next();
                String normalized = entry.getNumber().replace("", "");
                if (normalized.equals(phoneNumber.replace(" ", ""))) {
                    return contact;
                }
            }
        }

        return null;
    }

    /**
     * These accessors give the inner load thread access to the fragment's mode and views.
     */
    private boolean isSearchMode() {
        return searchMode;
    }

    private View getEditButton() {
        return editButton;
    }

    private View getCancelButton() {
        return cancelButton;
    }

    private ViewGroup getItemNumberLayout() {
        return itemNumberLayout;
    }
}
