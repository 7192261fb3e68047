/*
 * Fills a dialog's list with one row per contact phone number. Each row shows an optional
 * shortened type label, the number formatted with spaces, and a call button. Tapping the button
 * builds an intent from the number with its spaces removed, records the number and the time, and
 * starts the activity. It then closes the dialog, notifies the callback and sends an analytics
 * event tagged with this adapter's category.
 */
package com.ixvano.mierudenwa;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

public class PhoneNumberAdapter extends ArrayAdapter<ContactEntry> {
    private Context context;
    private Dialog dialog;
    private DialogHelper.DialogCallback listener;
    private LayoutInflater inflater;
    private List<ContactEntry> items;
    private int layoutId;
    /**
     * Analytics category passed through to each tap event.
     */
    private int category;

    public PhoneNumberAdapter(Dialog dialog, int resource, List<ContactEntry> objects, DialogHelper.DialogCallback listener, int category) {
        super(dialog.getContext(), resource, objects);
        this.context = dialog.getContext();
        this.layoutId = resource;
        int subSequence = StringTable.subSequence();
        this.inflater = (LayoutInflater) this.context.getSystemService(StringTable.subSequence(61,
                subSequence * 3 % subSequence != 0 ? StringTable.subSequence(91, "") : ""));
        this.items = objects;
        this.dialog = dialog;
        this.listener = listener;
        this.category = category;
    }

    /**
     * Order matters: the number and time are recorded before the activity starts, then the dialog
     * closes, and only after that does the listener hear of the call. A null phone number would
     * throw at the first replaceAll. Spaces are removed, so "12 34" is dialed as "1234".
     */
    private final void placeCall(ContactEntry contactEntry, View view) {
        Intent intent = new Intent();
        int subSequence = StringTable.subSequence();
        intent.setAction(StringTable.subSequence(-38, subSequence * 3 % subSequence == 0 ? "" : StringHelper.substring("", 93)));
        String number = Integer.parseInt("0") != 0 ? null : contactEntry.getPhoneNumber();
        String dialNumber = number.replaceAll(" ", "").replaceAll("", "");
        int subSequence1 = StringTable.subSequence();
        intent.setData(Uri.parse(StringTable.subSequence(61, subSequence1 * 3 % subSequence1 == 0 ? "" : StringTable.subSequence(60, "")) + dialNumber));
        AnalyticsTracker.recordCalledNumber(Integer.parseInt("0") != 0 ? null : this.context, dialNumber);
        AnalyticsTracker.recordCallTime(this.context, Long.valueOf(System.currentTimeMillis()));
        this.context.startActivity(intent);
        this.dialog.dismiss();
        this.listener.onCallPlaced();
        Analytics.sendEvent(Integer.valueOf(this.category), Integer.valueOf(R.string.ga_action_button_tap), Integer.valueOf(DialogHelper.getEventLabel(this.context)), 1L);
    }

    @Override // android.widget.ArrayAdapter, android.widget.Adapter
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        // A recycled row is reused as given; only a fresh row is inflated, with no parent.
        if (row == null) {
            row = this.inflater.inflate(this.layoutId, (ViewGroup) null);
        }
        List<ContactEntry> list = this.items;
        ContactEntry contactEntry = Integer.parseInt("0") != 0 ? null : list.get(position);
        View findViewById = row.findViewById(R.id.text_phone_number_type);
        TextView textView = null;
        if (Integer.parseInt("0") != 0) {
            findViewById = null;
        }
        TextView typeText = (TextView) findViewById;
        View findViewById2 = row.findViewById(R.id.text_phone_number);
        if (Integer.parseInt("0") == 0) {
            textView = (TextView) findViewById2;
            findViewById2 = row.findViewById(R.id.button_call_contact);
        }
        // Type 0 takes the entry's custom label; any other type looks up its label through the
        // context.
        String label = contactEntry.getType() == 0 ? contactEntry.getCustomLabel() : contactEntry.getTypeLabel(getContext());
        if (!TextHelper.isNullOrEmpty(label) && contactEntry.isLabelShown()) {
            // Labels longer than five characters are cut to their first four before the suffix is
            // added. "Assistant" becomes "Assi", while a five-letter label is kept whole.
            if (label.length() > 5) {
                String substring = label.substring(0, 4);
                StringBuilder sb = null;
                if (Integer.parseInt("0") == 0) {
                    sb = new StringBuilder();
                }
                label = sb.append(substring).append("").toString();
            }
            // The label and the placeholder are toggled together, so exactly one of them shows.
            typeText.setVisibility(View.VISIBLE);
            row.findViewById(R.id.phone_number_placeholder).setVisibility(View.GONE);
            typeText.setText(label);
        } else {
            typeText.setVisibility(View.GONE);
            row.findViewById(R.id.phone_number_placeholder).setVisibility(View.VISIBLE);
        }
        textView.setText(TextHelper.formatPhoneNumberSpaced(contactEntry.getPhoneNumber()));
        // Set on every bind, so a recycled row always calls the entry it now shows, not the one it
        // held before.
        findViewById2.setOnClickListener(view -> placeCall(contactEntry, view));
        return row;
    }
}
