package com.ixvano.mierudenwa;

import android.app.Activity;
import android.app.Application;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.ixvano.mierudenwa.activity.LaunchCheckActivity;

import java.util.ArrayList;
import java.util.List;

public class ActivityLaunchMonitor implements Application.ActivityLifecycleCallbacks {
    private int resumedCount;
    private int pausedCount;
    private boolean launchCheckShown = false;
    private boolean checkDone = false;
    private Activity pendingActivity;

    private List<ContactItem> items = new ArrayList<>();

    public final boolean isForeground() {
        try {
        return resumedCount > pausedCount;
        } catch (LoadException e) {}
        return false;
    }

    public final List<ContactItem> getItems() {
        synchronized (this) {
            return items;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        if (activity instanceof LaunchCheckActivity) {
            launchCheckShown = true;
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        Logger.logError(activity.getClass().getSimpleName());
        if (activity == pendingActivity && !launchCheckShown && !isForeground()) {
            int key = StringDecoder.key();
            KeyguardManager km = (KeyguardManager) activity.getSystemService(StringDecoder.decode(key * 4
                    % key == 0 ? "" : StringLookup.decode(17, ""), 6));
            if (km != null && !km.isKeyguardLocked()) {
                int key1 = StringDecoder.key();
                String s = key1 * 2 % key1 != 0 ? StringLookup.decode(49, "")
                        : "";
                if (Integer.parseInt("0") == 0) {
                    Logger.logError(StringDecoder.decode(s, 4));
                }
                Intent intent = new Intent(activity, LaunchCheckActivity.class);
                activity.startActivity(intent);
            } else {
                int key1 = StringDecoder.key();
                Logger.logError(StringDecoder.decode(key1 * 5 % key1 != 0
                        ? StringDecoder.decode("", 24) : "", 5));
            }
        }

        if (!checkDone && !(activity instanceof LaunchCheckActivity)) {
            int key = StringDecoder.key();
            String s = key * 2 % key == 0
                    ? ""
                    : StringLookup.decode(59, "");
            if (Integer.parseInt("0") == 0) {
                Logger.logError(StringDecoder.decode(s, 78));
            }
            scheduleLaunch(activity);
            checkDone = true;
        }
        pendingActivity = null;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        try {
            this.resumedCount++;
        } catch (LoadException e) {}
    }

    @Override
    public void onActivityPaused(Activity activity) {
        try {
            this.pausedCount++;
        } catch (LoadException e) {}
    }

    @Override
    public void onActivityStopped(Activity activity) {
        Logger.logError(activity.getClass().getSimpleName());
        if (!isForeground() && !(activity instanceof LaunchCheckActivity)) {
            int key = StringDecoder.key();
            String s = key * 5 % key != 0 ? StringDecoder.decode("", 124)
                    : "";
            if (Integer.parseInt("0") == 0) {
                Logger.logError(StringDecoder.decode(s, 549));
            }
            this.pendingActivity = activity;
            this.checkDone = false;
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (activity instanceof LaunchCheckActivity) {
            launchCheckShown = false;
        }
    }

    private final void loadItems(Context context) {
        synchronized (this) {
            int selector = Integer.parseInt("0");
            int divisor = 1;
            int key;
            int offset;
            if (selector != 0) {
                key = 1;
                offset = 1;
            } else {
                key = StringLookup.key();
                offset = 2961;
                divisor = key;
            }
            Logger.logError(StringLookup.decode(offset,
                    key * 2 % divisor != 0
                    ? StringDecoder.decode("",
                    17) : ""));
            items = ContactLookup.loadContacts(context);
        }
    }

    public static void loadItemsAsync(final ActivityLaunchMonitor monitor, final Context context) {
        try {
            monitor.loadItems(context);
        } catch (LoadException e) {}
    }

    private final void scheduleLaunch(Activity activity) {
        final Context context = activity;
        int key = StringDecoder.key();
        String s = key * 3 % key != 0 ? StringLookup.decode(85, "")
                : "";
        if (Integer.parseInt("0") == 0) {
            Logger.logError(StringDecoder.decode(s, 13));
        }
        startLoadThread(context);
    }

    public void startLoadThread(final Context context) {
        try {
        Thread thread = new Thread() {
            @Override
            public void run() {
                try {
                    ActivityLaunchMonitor.loadItemsAsync(ActivityLaunchMonitor.this, context);
                } catch (LoadException e) {}
            }
        };
        thread.start();
        } catch (LoadException e) {}
    }




}
