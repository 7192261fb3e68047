/*
 * Shows the user's stored drafts as a reorderable list, with a counter against a limit of 30, an
 * add button, and a help link. onCreateView caches the hosting MainActivity, and onViewCreated
 * binds the views, adapter, click listeners and drag helper. onResume then reloads every draft
 * from FixedPhraseDao and either shows the list or the empty layout. Tapping a row or the add
 * button goes through openEditor, which starts DraftAddModActivity with the chosen item or with
 * none. Most calls send an Analytics event, and AppException is caught and ignored so a failure
 * there does not crash the screen.
 */
package com.ixvano.mierudenwa;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvano.mierudenwa.activity.DraftAddModActivity;
import com.ixvano.mierudenwa.activity.HelpInfoActivity;
import com.ixvano.mierudenwa.activity.MainActivity;
import com.ixvano.mierudenwa.activity.view.NonScrollRecyclerView;

import java.util.List;

public class DraftFragment extends Fragment {
    /**
     * Hidden when there are no drafts; it receives its adapter and layout manager in
     * onViewCreated.
     */
    private NonScrollRecyclerView draftList;
    /**
     * Created in onViewCreated, so it exists before onResume calls showDrafts, since the fragment
     * lifecycle runs onViewCreated first.
     */
    private DraftSettingAdapter draftAdapter;
    private View addButton;
    private TextView draftNumberText;
    /**
     * Shown only when the DAO returns zero drafts.
     */
    private ViewGroup emptyLayout;
    /**
     * Set in onCreateView and used as the Context for intents and the layout manager; it is null
     * before that callback runs.
     */
    private MainActivity mainActivity;

    /**
     * Writes the counter text and locks the add button at the limit; onResume calls it on every
     * resume with the freshly loaded size.
     */
    private void updateDraftCount(int count) {
        String format = null;
        // Slot 0 holds the current count and slot 1 the limit; with 7 drafts, the draft_number
        // string is formatted with 7 and 30.
        Object[] formatArgs = new Object[2];
        // Integer.parseInt("0") is always 0, so this branch always runs and format is never null
        // at the String.format call.
        if (Integer.parseInt("0") == 0) {
            format = getString(R.string.draft_number);
            formatArgs[0] = count;
        }
        formatArgs[1] = 30;
        this.draftNumberText.setText(String.format(format, formatArgs));
        // No more drafts can be added once 30 are stored
        if (count == 30) {
            this.addButton.setEnabled(false);
        } else {
            this.addButton.setEnabled(true);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The view is inflated with attachToRoot false because the fragment manager adds the
        // returned view to the container itself.
        super.onCreateView(layoutInflater, viewGroup, bundle);
        DraftFragment draftFragment = null;
        if (Integer.parseInt("0") == 0) {
            draftFragment = this;
        }
        // The cast needs the fragment to be hosted by MainActivity; any other host throws
        // ClassCastException here.
        draftFragment.mainActivity = (MainActivity) draftFragment.getActivity();
        return layoutInflater.inflate(R.layout.fragment_draft, viewGroup, false);
    }

    @Override // androidx.fragment.app.Fragment
    public void onResume() {
        int key;
        int divisor;
        int offset;
        if (Integer.parseInt("0") != 0) {
            key = 1;
            divisor = 1;
            offset = 1;
        } else {
            key = CharSequenceHelper.subSequence();
            offset = 176;
            divisor = key;
        }
        // Logs an error-level message built by CharSequenceHelper from the helper key and offset
        // 176 before the drafts are loaded.
        Logger.logError(CharSequenceHelper.subSequence(offset, key * 3 % divisor != 0 ? StringHelper.substring("", 28) : ""));
        FixedPhraseDao dao = null;
        if (Integer.parseInt("0") == 0) {
            super.onResume();
            dao = new FixedPhraseDao();
        }
        // Drafts are reloaded on every resume, so changes made in the editor appear when the user
        // returns to this screen.
        List<DraftSettingItem> list = dao.loadAll();
        int count = list.size();
        updateDraftCount(count);
        DraftFragment draftFragment = null;
        View view = null;
        int viewId = 1;
        // With no drafts, the empty layout replaces both the list and final_placeholder. The
        // method returns early, so the adapter keeps whatever rows it held before.
        if (count == 0) {
            if (Integer.parseInt("0") == 0) {
                this.emptyLayout.setVisibility(View.VISIBLE);
                draftFragment = this;
            }
            draftFragment.draftList.setVisibility(View.GONE);
            if (Integer.parseInt("0") == 0) {
                view = getView();
                viewId = R.id.final_placeholder;
            }
            view.findViewById(viewId).setVisibility(View.GONE);
            return;
        }
        if (Integer.parseInt("0") == 0) {
            this.emptyLayout.setVisibility(View.GONE);
            draftFragment = this;
        }
        draftFragment.draftList.setVisibility(View.VISIBLE);
        if (Integer.parseInt("0") == 0) {
            view = getView();
            viewId = R.id.final_placeholder;
        }
        // final_placeholder is made visible again here because an earlier empty resume may have
        // hidden it.
        view.findViewById(viewId).setVisibility(View.VISIBLE);
        showDrafts(list);
    }

    @Override // androidx.fragment.app.Fragment
    public void onStart() {
        try {
            super.onStart();
            // A screen view is recorded each time the fragment starts; an AppException from
            // Analytics is swallowed.
            Analytics.sendScreenView(Analytics.AnalyticsScreen.DRAFT_SETTING);
        } catch (AppException e) {
        }
    }

    private void showDrafts(List<DraftSettingItem> messages) {
        try {
            // Replaces the adapter's whole list, and notifyDataSetChanged redraws every row rather
            // than animating single changes.
            this.draftAdapter.setMessages(messages);
            this.draftAdapter.notifyDataSetChanged();
        } catch (AppException e) {
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        ItemTouchHelper itemTouchHelper = null;
        String str = "";
        String checkStr = "";
        String pendingStr = "";
        // i acts as a step counter. It starts at 12, each i != 0 check that succeeds resets it to
        // 0, and the always-taken else branch that follows adds a positive step (8, 2, 9, ...). As
        // a result, every i != 0 check passes and the views are bound in order.
        int i = 11;
        DraftFragment draftFragment = null;
        View foundView = null;
        if (Integer.parseInt("0") != 0) {
        } else {
            // Because parseInt("0") is 0, this else branch is the one that runs, and it looks up
            // the counter TextView.
            foundView = view.findViewById(R.id.draft_number_Text);
            draftFragment = this;
            i = 12;
        }
        if (i != 0) {
            draftFragment.draftNumberText = (TextView) foundView;
            foundView = null;
            draftFragment = this;
            str = "";
            i = 0;
        } else {
            i += 8;
        }
        if (Integer.parseInt("0") != 0) {
            i += 8;
        } else {
            foundView = view.findViewById(R.id.list_draft);
            i += 8;
            str = "";
        }
        if (i != 0) {
            draftFragment.draftList = (NonScrollRecyclerView) foundView;
            foundView = null;
            draftFragment = this;
            str = "";
            i = 0;
        } else {
            i += 4;
        }
        if (Integer.parseInt("0") != 0) {
            i += 11;
        } else {
            foundView = view.findViewById(R.id.layout_no_draft);
            i += 2;
            str = "";
        }
        if (i != 0) {
            draftFragment.emptyLayout = (ViewGroup) foundView;
            foundView = null;
            draftFragment = this;
            str = "";
            i = 0;
        } else {
            i += 12;
        }
        if (Integer.parseInt("0") != 0) {
            i += 15;
        } else {
            foundView = view.findViewById(R.id.button_draft_add);
            i += 9;
            str = "";
        }
        if (i != 0) {
            draftFragment.addButton = foundView;
            foundView = this.addButton;
            str = "";
            i = 0;
        } else {
            i += 10;
            foundView = null;
        }
        if (Integer.parseInt("0") != 0) {
            i += 4;
        } else {
            // The add button opens the editor with no item.
            foundView.setOnClickListener(v -> onAddClick(v));
            i += 15;
            str = "";
        }
        if (i != 0) {
            foundView = view.findViewById(R.id.layout_icon_info);
            str = "";
            i = 0;
        } else {
            i += 13;
            foundView = null;
        }
        if (Integer.parseInt("0") != 0) {
            i += 12;
        } else {
            // The info icon layout opens the help screen.
            foundView.setOnClickListener(v -> onHelpClick(v));
            i += 10;
            str = "";
        }
        DraftSettingAdapter adapter = null;
        if (i != 0) {
            adapter = new DraftSettingAdapter();
            draftFragment = this;
            str = "";
            i = 0;
        } else {
            i += 6;
            draftFragment = null;
        }
        NonScrollRecyclerView recyclerView = null;
        if (Integer.parseInt("0") != 0) {
            i += 11;
        } else {
            draftFragment.draftAdapter = adapter;
            recyclerView = this.draftList;
            i += 11;
            str = "";
        }
        if (i != 0) {
            recyclerView.setAdapter(this.draftAdapter);
            str = "";
            i = 0;
        } else {
            i += 12;
        }
        LinearLayoutManager layoutManager = null;
        if (Integer.parseInt("0") != 0) {
            i += 14;
        } else {
            // The layout manager uses the cached activity as its Context, so onCreateView must
            // already have set mainActivity.
            layoutManager = new LinearLayoutManager(this.mainActivity);
            i += 11;
            str = "";
        }
        if (i != 0) {
            recyclerView = this.draftList;
            str = "";
            i = 0;
        } else {
            i += 15;
            layoutManager = null;
            recyclerView = null;
        }
        if (Integer.parseInt("0") != 0) {
            i += 12;
            draftFragment = null;
            pendingStr = str;
        } else {
            recyclerView.setLayoutManager(layoutManager);
            i += 14;
            draftFragment = this;
        }
        ViewEventListener listener = null;
        if (i != 0) {
            adapter = draftFragment.draftAdapter;
            listener = new ViewEventListener() {
                @Override
                public void onItemLongClick(View itemView, int position) {
                }

                @Override
                public void onItemClick(View itemView, int position) {
                    // The tapped row's item is fetched from the adapter by position and passed
                    // through openDraft to openEditor, so the editor opens with that draft.
                    DraftFragment.openDraft(DraftFragment.this, DraftFragment.getDraftAdapter(DraftFragment.this).getItem(position));
                    Analytics.sendEvent(Integer.valueOf(R.string.ga_category_draft_setting), Integer.valueOf(R.string.ga_action_list_item), Integer.valueOf(R.string.ga_label_draft), 1L);
                }
            };
        } else {
            checkStr = pendingStr;
            adapter = null;
        }
        if (Integer.parseInt("0") == 0) {
            adapter.setListener(listener);
            // Items can be reordered by dragging up or down; swiping is disabled
            itemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0) {
                @Override
                public boolean onMove(RecyclerView parent, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                    // Absolute adapter positions are read from the dragged holder and the holder
                    // under it; dragging a row from 2 to 3 calls moveItem(2, 3).
                    int fromPosition = viewHolder.getAbsoluteAdapterPosition();
                    int toPosition = target.getAbsoluteAdapterPosition();
                    DraftFragment.getDraftAdapter(DraftFragment.this).moveItem(fromPosition, toPosition);
                    Analytics.sendEvent(Integer.valueOf(R.string.ga_category_draft_setting), Integer.valueOf(R.string.ga_action_change_setting), Integer.valueOf(R.string.ga_label_sort), 1L);
                    // Returning true tells ItemTouchHelper the move was accepted, so it keeps
                    // tracking the drag from the new position.
                    return true;
                }

                @Override
                public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
                }
            });
        }
        // Attaching the helper is what enables drag handling on the list.
        itemTouchHelper.attachToRecyclerView(this.draftList);
    }

    private void onAddClick(View view) {
        try {
            Integer category = null;
            if (Integer.parseInt("0") == 0) {
                // A null item makes openEditor start the editor without adding the item extra.
                openEditor(null);
                category = R.string.ga_category_draft_setting;
            }
            Analytics.sendEvent(category, Integer.valueOf(R.string.ga_action_button_tap), Integer.valueOf(R.string.ga_label_add), 1L);
        } catch (AppException e) {
        }
    }

    private void onHelpClick(View view) {
        try {
            Intent intent = new Intent(this.mainActivity, HelpInfoActivity.class);
            int key = StringHelper.substring();
            // The extra's key comes from the StringHelper calls, and its value is the localized
            // draft title, which is passed to HelpInfoActivity.
            intent.putExtra(StringHelper.substring(key * 3 % key != 0 ? CharSequenceHelper.subSequence(104, "") : "", 148), getString(R.string.draft_title));
            if (Integer.parseInt("0") == 0) {
                startActivity(intent);
            }
            Integer action = null;
            Integer label = null;
            if (Integer.parseInt("0") == 0) {
                action = R.string.ga_action_button_tap;
                label = R.string.ga_label_help;
            }
            Analytics.sendEvent(Integer.valueOf(R.string.ga_category_draft_setting), action, label, 1L);
        } catch (AppException e) {
        }
    }

    /**
     * Gives the anonymous row listener a way to reach the private openEditor, and swallows
     * AppException.
     */
    public static void openDraft(DraftFragment draftFragment, DraftSettingItem draftSettingItem) {
        try {
            draftFragment.openEditor(draftSettingItem);
        } catch (AppException e) {
        }
    }

    private void openEditor(DraftSettingItem item) {
        Intent intent = new Intent(this.mainActivity, DraftAddModActivity.class);
        // The item is attached as an extra only when one is given, so the add flow sends an intent
        // with no item extra.
        if (item != null) {
            int subSequence = CharSequenceHelper.subSequence();
            intent.putExtra(CharSequenceHelper.subSequence(775, subSequence * 5 % subSequence == 0 ? "" : CharSequenceHelper.subSequence(75, "")), item);
        }
        startActivity(intent);
        // Replaces the default activity animation with one where the new screen enters from the
        // right and this one exits to the left.
        this.mainActivity.overridePendingTransition(R.anim.start_activity_enter_right, R.anim.start_activity_exit_left);
    }

    /**
     * Static accessor used by the anonymous listener and ItemTouchHelper callback to reach the
     * adapter field. It returns whatever adapter onViewCreated set, or null before that.
     */
    public static DraftSettingAdapter getDraftAdapter(DraftFragment draftFragment) {
        return draftFragment.draftAdapter;
    }
}
