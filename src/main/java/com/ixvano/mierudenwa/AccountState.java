package com.ixvano.mierudenwa;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

// 回線状態 (Wi-Fi、モバイル通信、通信事業者) を確認して通知する
// requestCheck reports in the activation screen's names, requestState in the setting tab's;
// start() repeats the last kind of check on the given interval.
public class AccountState
{
    public enum Event
    {
        AVAILABLE,
        WIFI, NO_NETWORK, OTHER_CARRIER,
        BEARER_ERROR, NETWORK_ERROR, CARRIER_ERROR
    }

    public enum State
    {
        NONE, NORMAL, MESSAGE, CAUTION,
        BEARER_ERROR, NETWORK_ERROR, NOT_CONNECTED, CARRIER_ERROR, NOT_SUPPORTED, CALLING, OFF_HOOK
    }

    public interface Listener
    {
        void onEvent(Event event);
    }

    private final Context context;
    private final Listener listener;
    private final long interval;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean activationNames;

    private final Runnable poll = new Runnable() {
        @Override
        public void run() {
            listener.onEvent(check());
            handler.postDelayed(this, interval);
        }
    };

    public AccountState(Context context, Listener listener, long interval)
    {
        this.context = context;
        this.listener = listener;
        this.interval = interval;
    }

    public void requestCheck(Listener listener)
    {
        activationNames = true;
        listener.onEvent(check());
    }

    public void requestState(Listener listener)
    {
        activationNames = false;
        listener.onEvent(check());
    }

    public void start()
    {
        handler.removeCallbacks(poll);
        handler.postDelayed(poll, interval);
    }

    public void stop()
    {
        handler.removeCallbacks(poll);
    }

    private Event check()
    {
        if (TelephonyHelper.isWifiEnabled(context)) {
            return activationNames ? Event.BEARER_ERROR : Event.WIFI;
        }
        if (!TelephonyHelper.hasCellularTransport(context)) {
            return activationNames ? Event.NETWORK_ERROR : Event.NO_NETWORK;
        }
        if (!TelephonyHelper.isHomeNetworkOperator(context)) {
            return activationNames ? Event.CARRIER_ERROR : Event.OTHER_CARRIER;
        }
        return Event.AVAILABLE;
    }
}
