/*
 * Supplies a RecyclerView with DraftSettingItem rows, each showing the item's text in one inflated
 * layout. The list comes in through setMessages and may stay null; then the adapter reports no
 * rows and binding does nothing. A click goes to the registered ViewEventListener with the item's
 * current index. moveItem saves the new order through FixedPhraseDao, then moves the item in the
 * list and notifies the view.
 */
package com.ixvano.mierudenwa;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class DraftSettingAdapter extends RecyclerView.Adapter {

    static class DraftViewHolder extends RecyclerView.ViewHolder {

        public LinearLayout itemLayout;

        public DraftViewHolder(View view) {
            super(view);
            itemLayout = view.findViewById(R.id.layout_draft_setting_item);
        }
    }

    private List<DraftSettingItem> messages;

    private ViewEventListener listener;

    public DraftSettingAdapter() {
    }

    public void setListener(ViewEventListener listener) {
        try {
            this.listener = listener;
        } catch (ViewException ignored) {
        }
    }

    @Override
    public int getItemCount() {
        try {
            if (messages == null) {
                return 0;
            }
            return messages.size();
        } catch (ViewException ignored) {
            return 0;
        }
    }

    /**
     * Returns null when no list is set and when position is at or past the end. A negative
     * position still reaches List.get and throws.
     */
    public DraftSettingItem getItem(int position) {
        if (messages == null) {
            return null;
        }
        if (position < messages.size()) {
            return messages.get(position);
        } else {
            return null;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        try {
            return createDraftViewHolder(parent, viewType);
        } catch (ViewException ignored) {
            return null;
        }
    }

    public DraftViewHolder createDraftViewHolder(ViewGroup parent, int viewType) {
        final Context context = parent.getContext();
        final View rootView = LayoutInflater.from(context).inflate(R.layout.list_item_draft_setting, parent, false);
        return new DraftViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder,
                                 int position) {
        try {
            bindItem((DraftViewHolder) holder, position);
        } catch (ViewException ignored) {
        }
    }

    public void bindItem(DraftViewHolder holder,
                         int position) {
        if (messages == null) {
            return;
        }
        final TextView textMessage = holder.itemLayout.findViewById(R.id.text_draft_setting_message);
        final DraftSettingItem item = messages.get(position);
        textMessage.setText(item.getText());
        // The handler keeps the item, not the position, so the index it reports is looked up again
        // on each click and stays correct after rows have moved.
        holder.itemLayout.setOnClickListener((v) -> handleItemClick(holder, item, v));
    }

    public void setMessages(List<DraftSettingItem> messages) {
        try {
            this.messages = messages;
        } catch (ViewException ignored) {
        }
    }

    private void handleItemClick(DraftViewHolder holder, DraftSettingItem item, View v) {
        // indexOf compares with equals and returns the first match, or -1 when the item is no
        // longer in the list.
        listener.onItemClick(holder.itemLayout, messages.indexOf(item));
    }

    public void moveItem(int from, int to) {
        if (messages == null) return;
        final DraftSettingItem item1 = messages.get(from);
        final DraftSettingItem item2 = messages.get(to);
        // The names cross over: order2 holds item1's order and order1 holds item2's, which is what
        // the swap needs. For example, with item1 at 3 and item2 at 7, item1 goes to -1 and item2
        // to 3, and both are saved. Then item1 is set to 7 and saved again.
        final long order2 = item1.getDisplayOrder();
        final long order1 = item2.getDisplayOrder();
        // Swap the display orders of both items; the first one is parked on -1 so the orders never collide
        item1.setDisplayOrder(-1);
        item2.setDisplayOrder(order2);
        new FixedPhraseDao().update(item1);
        new FixedPhraseDao().update(item2);
        item1.setDisplayOrder(order1);
        new FixedPhraseDao().update(item1);
        ListUtil.move(messages, from, to);
        notifyItemMoved(from, to);
    }
}
