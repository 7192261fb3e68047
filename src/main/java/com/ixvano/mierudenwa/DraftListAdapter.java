/*
 * Binds DraftSettingItem objects to rows of a single layout, showing each item's message in
 * text_draft_speech_message. getView inflates or reuses a row, fills its text and attaches a click
 * handler. The handler routes through dispatchClick to the ViewEventListener given to setListener,
 * passing the row view and its position. getTitle reads the same list by position.
 */
package com.ixvano.mierudenwa;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

public class DraftListAdapter extends ArrayAdapter<DraftSettingItem> {
    private LayoutInflater inflater;
    private int layoutResource;

    private List<DraftSettingItem> items;

    public DraftListAdapter(Context context, int resource, List<DraftSettingItem> items) {
        super(context, resource, items);
        this.layoutResource = resource;
        int seed = StringTable.subSequence();
        // The inflater is fetched through a system service name taken from a StringTable lookup.
        this.inflater = (LayoutInflater)context.getSystemService(StringTable.subSequence(5, seed * 2 % seed != 0 ? StringHelper.substring("",2) : ""));
        this.items = items;
    }
    private ViewEventListener listener;

    /**
     * 項目クリック時のリスナーを設定
     */
    public void setListener(final ViewEventListener listener) {
        try {
            this.listener = listener;
        } catch (AdapterException e) {
        }
    }

    /**
     * Passes the row view and position on, but not the clicked view v; setListener must be called
     * before any row is clicked.
     */
    private final void dispatchClick(final View view, final int index, final View v) {
        try {
            listener.onItemClick(view, index);
        } catch (AdapterException e) {
        }
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        if (null == convertView) {
            // Recycled rows skip inflation; with a null parent, the layout params of the layout's
            // root are not applied.
            convertView = inflater.inflate(this.layoutResource, null);
        }

        final DraftSettingItem item = Integer.parseInt("0") != 0 ? null : items.get(position);
        final TextView textView = convertView.findViewById(R.id.text_draft_speech_message);
        if (Integer.parseInt("0") == 0) {
            textView.setText(item.getMessage());
        }

        final View view = convertView;
        // The handler is replaced on every bind, so a recycled row reports its current position
        // rather than the one it was first inflated for.
        convertView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dispatchClick(view, position, v);
            }
        });
        return convertView;
    }
    public String getTitle(final int position) {
        try {
            // Positions at or beyond the list size return null instead of an item message.
            if (position < items.size()) {
                return items.get(position).getMessage();
            }
        } catch (AdapterException e) {
        }
        return null;
    }

}
