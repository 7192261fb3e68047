package com.ixvano.mierudenwa;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

// アプリ共通のダイアログを表示する
public class DialogHelper
{
    public interface DialogCallback {
        void onCallPlaced();
    }

    public static Dialog showErrorDialog(Activity activity, int messageId, DialogCallback onClose) {
        return new AlertDialog.Builder(activity)
                .setMessage(messageId)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> onClose.onCallPlaced())
                .show();
    }

    public static Dialog showErrorDialog(Activity activity, int messageId, Object... formatArgs) {
        return new AlertDialog.Builder(activity)
                .setMessage(activity.getString(messageId, formatArgs))
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    public static Dialog showMessageDialog(Activity activity, int messageId) {
        return showErrorDialog(activity, messageId, new Object[0]);
    }

    public static Dialog showMessage(Activity activity, int messageId) {
        return showMessageDialog(activity, messageId);
    }

    public static Dialog showConfirmDialog(Activity activity, int messageId, DialogInterface.OnClickListener onOk) {
        return new AlertDialog.Builder(activity)
                .setMessage(messageId)
                .setPositiveButton(android.R.string.ok, onOk)
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    public static Dialog showRoamingDialog(Activity activity, DialogInterface.OnClickListener onOk) {
        return showConfirmDialog(activity, R.string.dialog_message_roaming, onOk);
    }

    public static Dialog showLinkDialog(Context context, String message, Uri uri) {
        return new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> context.startActivity(new Intent(Intent.ACTION_VIEW, uri)))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    // 発信確認ダイアログ: 連絡先の番号を一覧し、選んだ番号へ発信する
    public static Dialog showCallConfirmDialog(Activity activity, ContactItem contact, DialogCallback onCallPlaced, DialogCallback onCancel, int category) {
        final Dialog dialog = new Dialog(activity);
        dialog.setContentView(R.layout.dialog_call_confirm);

        ((TextView) dialog.findViewById(R.id.text_call_confirm_name)).setText(contact.getDisplayName());

        ListView numbers = dialog.findViewById(R.id.list_call_confirm_number);
        numbers.setAdapter(new PhoneNumberAdapter(dialog, R.layout.list_item_phone_number, contact.getEntries(), onCallPlaced, category));

        dialog.findViewById(R.id.button_call_confirm_cancel).setOnClickListener(v -> dialog.cancel());
        if (onCancel != null) {
            dialog.setOnCancelListener(d -> onCancel.onCallPlaced());
        }

        dialog.show();
        return dialog;
    }

    public static int getEventLabel(Context context) {
        return R.string.ga_label_phone_call;
    }
}
