package com.ixvano.mierudenwa;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * The history list's rows: who the call was with, when, and whether it is locked.
 * In edit mode a tap checks or unchecks a row; the checked calls are locked, unlocked or deleted
 * through RecentCallsStore.
 */
public class HistoryAdapter extends ArrayAdapter<HistoryItem> {
    private final int layoutId;
    private final List<HistoryItem> checkedItems = new ArrayList<>();
    private HistoryItemListener listener;
    private boolean editMode = false;

    public HistoryAdapter(Context context, int layoutId, List<HistoryItem> items) {
        super(context, layoutId, items);
        this.layoutId = layoutId;
    }

    public void setOnItemActionListener(HistoryItemListener listener) {
        this.listener = listener;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        if (row == null) {
            row = LayoutInflater.from(getContext()).inflate(layoutId, parent, false);
        }
        HistoryItem item = getItem(position);
        CheckBox check = row.findViewById(R.id.check_history_item);
        check.setVisibility(editMode ? View.VISIBLE : View.GONE);
        check.setChecked(checkedItems.contains(item));
        ((TextView) row.findViewById(R.id.text_history_name)).setText(item.getDisplayName());
        ((TextView) row.findViewById(R.id.text_history_date))
                .setText(DateTextFormatter.formatRelativeDate(getContext(), item.getCallStartTime()));
        row.findViewById(R.id.text_history_lock).setVisibility(item.isLocked() ? View.VISIBLE : View.GONE);
        row.setOnClickListener(v -> onRowClick(v, position));
        return row;
    }

    private void onRowClick(View row, int position) {
        if (!editMode) {
            listener.onItemClick(row, position);
            return;
        }
        HistoryItem item = getItem(position);
        if (!checkedItems.remove(item)) {
            checkedItems.add(item);
        }
        notifyDataSetChanged();
        listener.onCheckedChanged(position);
    }

    public void startEditMode() {
        editMode = true;
        checkedItems.clear();
        notifyDataSetChanged();
    }

    public void finishEditMode() {
        editMode = false;
        checkedItems.clear();
        notifyDataSetChanged();
    }

    public int getCheckedCount() {
        return checkedItems.size();
    }

    public int getCheckedUnlockedCount() {
        int count = 0;
        for (HistoryItem item : checkedItems) {
            if (!item.isLocked()) {
                count++;
            }
        }
        return count;
    }

    public boolean isLockedItemChecked() {
        return getCheckedUnlockedCount() < checkedItems.size();
    }

    public void lockCheckedItems() {
        setCheckedLocked(true);
    }

    public void unlockCheckedItems() {
        setCheckedLocked(false);
    }

    private void setCheckedLocked(boolean locked) {
        for (HistoryItem item : checkedItems) {
            item.setLocked(locked);
        }
        new RecentCallsStore().saveCalls(checkedItems);
        notifyDataSetChanged();
    }

    public void deleteCheckedItems() {
        new RecentCallsStore().deleteCalls(checkedItems);
        for (HistoryItem item : checkedItems) {
            remove(item);
        }
        checkedItems.clear();
    }
}
