/*
 * Static queries and toggles over Android system services: connectivity, telephony, audio and
 * Wi-Fi. Each method looks up its manager by a service name taken from StringHelper or
 * StringTable. Most methods return a fixed default when a manager or a permission is missing:
 * false for the network checks, -1 or false for call state, and true for the home operator. The
 * call-state methods check the phone permission first, and on Android 12 and later read the
 * default data subscription instead of the device-wide call state.
 */
package com.ixvano.mierudenwa;

import android.content.Context;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;

import androidx.core.app.ActivityCompat;

public class TelephonyHelper {

    public static boolean hasCellularTransport(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(StringHelper.substring("", 5));
        if (manager == null) {
            return false;
        }
        Network network = manager.getActiveNetwork();
        NetworkCapabilities capabilities = manager.getNetworkCapabilities(network);
        // getNetworkCapabilities can give null when no network is active, and the null check turns
        // that into false.
        return capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR);
    }

    private static boolean hasPhonePermission(Context context) {
        return ActivityCompat.checkSelfPermission(context, StringTable.subSequence(-49, "")) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean isHomeNetworkOperator(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(StringHelper.substring("", 3087));
        if (tm == null) {
            return true; // no telephony service: treated as home
        }

        // getNetworkOperator gives the numeric code of the registered network; home is decided by
        // a fixed prefix match on that code.
        String operator = tm.getNetworkOperator();
        Logger.debug(StringHelper.substring("", 87) + operator);

        // An empty operator also counts as home
        return TextHelper.isNullOrEmpty(operator) || operator.startsWith(StringHelper.substring("", 230));
    }

    public static void setSpeakerphoneOn(Context context, boolean on) {
        AudioManager manager = (AudioManager) context.getSystemService(StringTable.subSequence(-17, ""));
        // The audio mode is switched to in-call before routing to the speaker, and it stays
        // in-call after this returns, even when the speaker is turned off.
        manager.setMode(AudioManager.MODE_IN_CALL);
        manager.setSpeakerphoneOn(on);
    }

    public static boolean isWifiEnabled(Context context) {
        WifiManager manager = (WifiManager) context.getApplicationContext().getSystemService(StringTable.subSequence(35, ""));
        return manager != null && manager.isWifiEnabled();
    }

    public static boolean isSpeakerphoneOn(Context context) {
        AudioManager manager = (AudioManager) context.getSystemService(StringTable.subSequence(90, ""));
        return manager.isSpeakerphoneOn();
    }

    public static boolean hasActiveNetwork(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(StringTable.subSequence(5, ""));
        if (manager == null) {
            return false;
        }
        Network network = manager.getActiveNetwork();
        // Only checks that some network is active, not which transport it uses or whether it
        // reaches the internet.
        return network != null;
    }

    public static boolean isInCall(Context context) {
        // Without the phone permission the call state cannot be read, so the method reports that
        // no call is active.
        if (!hasPhonePermission(context)) {
            return false;
        }

        TelephonyManager tm = (TelephonyManager) context.getSystemService(StringTable.subSequence(72, ""));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // From Android 12 the call state is read per subscription, here the default data
            // subscription.
            tm = tm.createForSubscriptionId(SubscriptionManager.getDefaultDataSubscriptionId());
            // Only OFFHOOK counts as a call, so a ringing phone returns false.
            return tm.getCallStateForSubscription() == TelephonyManager.CALL_STATE_OFFHOOK;
        } else {
            return tm.getCallState() == TelephonyManager.CALL_STATE_OFFHOOK;
        }
    }

    /**
     * The deprecated getCallState is still used in the branch for versions before Android 12.
     */
    @SuppressWarnings("deprecation")
    public static int getCallState(Context context) {
        if (!hasPhonePermission(context)) {
            // -1 marks an unreadable state and is kept apart from TelephonyManager's CALL_STATE
            // values, which run from 0 to 2.
            return -1;
        }

        TelephonyManager tm = (TelephonyManager) context.getSystemService(StringTable.subSequence(4, ""));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            tm = tm.createForSubscriptionId(SubscriptionManager.getDefaultDataSubscriptionId());
            return tm != null ? tm.getCallStateForSubscription() : -1;
        }

        return tm != null ? tm.getCallState() : -1;
    }

}
