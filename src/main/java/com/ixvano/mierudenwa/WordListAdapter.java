/*
 * WordListAdapter shows a list of ErrorWord entries in a RecyclerView, one row per entry with its
 * name and path. onCreateViewHolder inflates the row layout, and onBindViewHolder casts the holder
 * and hands it to bindItem, which fills both text views and attaches a click handler. A click
 * reports the row layout and the word's current index to the listener. moveItem swaps the length
 * values of two entries, saves them through ErrorWordCorrectionDao, then reorders the list and
 * tells the RecyclerView. setItems must run before the list is counted or bound, and setListener
 * must run before any row is clicked.
 */
package com.ixvano.mierudenwa;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class WordListAdapter extends RecyclerView.Adapter {

    private List<ErrorWord> items;
    private ViewEventListener listener;

    /**
     * Looks up the index with indexOf when the click happens rather than using the bound position,
     * so it still matches after moveItem reorders the list. If the list holds equal words, the
     * first match's index is reported.
     */
    private final void handleItemClick(ErrorWordViewHolder errorWordViewHolder, ErrorWord word, View v) {
        this.listener.onItemClick(errorWordViewHolder.layout, this.items.indexOf(word));
    }

    /**
     * Keeps the caller's list itself; moveItem later reorders this same list object.
     */
    public void setItems(List<ErrorWord> list) {
        try {
            this.items = list;
        } catch (AdapterStateException e) {
        }
    }

    @Override
    public int getItemCount() {
        try {
            // With no list set, items is null here, and only an AdapterStateException falls back
            // to reporting zero.
            return this.items.size();
        } catch (AdapterStateException unused) {
            return 0;
        }
    }

    /**
     * The before text shows the word's name and the after text shows its path. A new click
     * listener replaces any earlier one each time a recycled holder is bound.
     */
    public void bindItem(final ErrorWordViewHolder errorWordViewHolder, int position) {
        TextView beforeText = errorWordViewHolder.layout.findViewById(R.id.text_error_word_setting_before);
        TextView afterText = errorWordViewHolder.layout.findViewById(R.id.text_error_word_setting_after);
        final ErrorWord word = this.items.get(position);
        beforeText.setText(word.getName());
        afterText.setText(word.getPath());
        errorWordViewHolder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WordListAdapter.this.handleItemClick(errorWordViewHolder, word, view);
            }
        });
    }

    public ErrorWord getItem(int position) {
        try {
            // Positions at or past the end return null; a negative position still reaches List.get
            // and throws.
            if (position < this.items.size()) {
                return this.items.get(position);
            }
            return null;
        } catch (AdapterStateException unused) {
            return null;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        try {
            bindItem((ErrorWordViewHolder) viewHolder, i);
        } catch (AdapterStateException unused) {
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        try {
            return createErrorWordViewHolder(viewGroup, i);
        } catch (AdapterStateException unused) {
            return null;
        }
    }

    /**
     * Inflates without attaching to the parent, so the RecyclerView can add the row itself.
     */
    public ErrorWordViewHolder createErrorWordViewHolder(ViewGroup viewGroup, int i) {
        return new ErrorWordViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_error_word_setting, viewGroup, false));
    }

    /**
     * Example: if the moved item has length 3 and the target has 7, the stored rows go from (3, 7)
     * to (-1, 3) and then (7, 3). The two rows never hold the same length at the same time.
     */
    public void moveItem(int from, int to) {
        ErrorWord fromItem = this.items.get(from);
        ErrorWord toItem = this.items.get(to);
        long fromLength = fromItem.getLength();
        long toLength = toItem.getLength();
        // Park the moved item on -1 while the other one takes its old value
        fromItem.setLength(-1L);
        toItem.setLength(fromLength);
        new ErrorWordCorrectionDao().update(fromItem);
        new ErrorWordCorrectionDao().update(toItem);
        fromItem.setLength(toLength);
        new ErrorWordCorrectionDao().update(fromItem);
        // The in-memory list is reordered only after all three updates, and notifyItemMoved then
        // animates the row from its old position to its new one.
        ListUtil.move(this.items, from, to);
        notifyItemMoved(from, to);
    }

    public void setListener(ViewEventListener viewEventListener) {
        try {
            this.listener = viewEventListener;
        } catch (AdapterStateException unused) {
        }
    }

    /**
     * The inflated row must contain a LinearLayout with this id, or the cast fails when the holder
     * is created.
     */
    static class ErrorWordViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout layout;

        public ErrorWordViewHolder(View view) {
            super(view);
            this.layout = (LinearLayout) view.findViewById(R.id.layout_error_word_setting_item);
        }
    }
}
