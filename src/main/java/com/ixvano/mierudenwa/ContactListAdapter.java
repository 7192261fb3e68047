package com.ixvano.mierudenwa;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

/** The contact list's rows: section heads, dividers and contacts; a tapped contact goes back to the fragment. */
public class ContactListAdapter extends ArrayAdapter<ContactItem> {
    private final int layoutId;
    private final ContactFragment fragment;

    public ContactListAdapter(Context context, int layoutId, List<ContactItem> items, ContactFragment fragment) {
        super(context, layoutId, items);
        this.layoutId = layoutId;
        this.fragment = fragment;
    }

    @Override
    public boolean isEnabled(int position) {
        return getItem(position).getType() == ContactItem.ItemType.CONTACT;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        if (row == null) {
            row = LayoutInflater.from(getContext()).inflate(layoutId, parent, false);
        }
        ContactItem item = getItem(position);
        TextView section = row.findViewById(R.id.text_contact_section);
        View divider = row.findViewById(R.id.view_contact_divider);
        View contact = row.findViewById(R.id.layout_contact_item);
        section.setVisibility(item.getType() == ContactItem.ItemType.HEADER ? View.VISIBLE : View.GONE);
        divider.setVisibility(item.getType() == ContactItem.ItemType.DIVIDER ? View.VISIBLE : View.GONE);
        contact.setVisibility(item.getType() == ContactItem.ItemType.CONTACT ? View.VISIBLE : View.GONE);
        section.setText(item.getDisplayName());

        ((TextView) row.findViewById(R.id.text_contact_name)).setText(item.getDisplayName());
        ImageView icon = row.findViewById(R.id.image_contact_icon);
        if (item.getIconResId() != 0) {
            icon.setImageResource(item.getIconResId());
            icon.setVisibility(View.VISIBLE);
        } else {
            icon.setVisibility(View.GONE);
        }
        contact.setOnClickListener(v -> fragment.onContactSelected(item));
        return row;
    }
}
