package com.ixvano.mierudenwa;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class NoticeAdapter extends ArrayAdapter<Notice> {
    private LayoutInflater inflater;
    private int layoutResId;
    private List<Notice> notices;
    private static final DateFormat dateFormat;

    public NoticeAdapter(Context context, int textViewResourceId, List<Notice> objects) {
        super(context, textViewResourceId, objects);
        layoutResId = textViewResourceId;
        inflater = (LayoutInflater) context.getSystemService(
                StringTable.applyKeyStream(5, (textViewResourceId = StringTable.randomOffset()) * 3 % textViewResourceId != 0 ? StringHelper.decode("I0iRJCi|NNGziDW~VD)uE&}~s[[jxe_d~\u0007\u0014m", 31) : "ig~g|~Techcqewa"));
        notices = objects;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View noView = null;
        if (convertView == null) {
            convertView = inflater.inflate(layoutResId, null);
        }
        List<Notice> items = this.notices;
        String guardText = "0";
        String stateText;
        int step;
        Notice notice;
        if (Integer.parseInt("0") != 0) {
            notice = null;
            stateText = "0";
            step = 11;
        } else {
            notice = items.get(position);
            step = 2;
            stateText = "41";
        }

        View titleView;
        int counter;
        if (step != 0) {
            titleView = convertView.findViewById(R.id.text_list_item_notice_title);
            stateText = "0";
            counter = 0;
        } else {
            counter = step + 5;
            titleView = null;
            notice = null;
        }

        TextView titleText;
        if (Integer.parseInt(stateText) != 0) {
            counter += 11;
            titleText = null;
        } else {
            titleText = (TextView) titleView;
            titleText.setText(notice.getTitle());
            counter += 13;
            stateText = "41";
        }

        View dateView;
        if (counter != 0) {
            dateView = convertView.findViewById(R.id.text_list_item_notice_date);
            counter = 0;
        } else {
            counter += 10;
            guardText = stateText;
            dateView = null;
        }

        if (Integer.parseInt(guardText) != 0) {
            counter += 6;
        } else {
            ((TextView) dateView).setText(dateFormat.format(new Date(notice.getStartTime())));
            counter += 8;
        }

        ImageView newTag = (ImageView) (counter != 0 ? convertView.findViewById(R.id.image_list_item_notice_new_message_tag) : noView);

        Typeface typeface;
        if (notice.isNew()) {
            newTag.setVisibility(View.VISIBLE);
            typeface = Typeface.DEFAULT_BOLD;
        } else {
            newTag.setVisibility(View.INVISIBLE);
            typeface = Typeface.DEFAULT;
        }

        titleText.setTypeface(typeface);

        return convertView;
    }

    static {
        int randomValue = StringHelper.randomOffset();
        dateFormat = new SimpleDateFormat(StringHelper.decode(randomValue * 4 % randomValue != 0 ? StringTable.applyKeyStream(104, "ypxe}{vaaaa}eec") : "\u007f~qp%FA\"jk0YZ)yx", 6), Locale.ENGLISH);
    }
}
