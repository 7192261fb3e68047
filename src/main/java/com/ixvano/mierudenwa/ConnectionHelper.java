package com.ixvano.mierudenwa;

import android.content.Context;
import android.os.Build;

import com.google.gson.Gson;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.text.ParseException;
import java.util.Date;
import java.util.concurrent.TimeUnit;

// 接続状態、トークン、アカウント情報 (設定値は AnalyticsTracker に保存する)
public class ConnectionHelper extends AnalyticsTracker
{
    // The account and version-control data are kept in the config store under these keys
    private static final String ACCOUNT_KEY = "account";
    private static final String VERSION_CONTROL_KEY = "version_control";

    private static final ConnectionHelper instance = new ConnectionHelper();

    /** The kind of a ResourceEntry; the code names no kind. */
    public enum EntryType {
    }

    public static ConnectionHelper getInstance()
    {
        return instance;
    }

    // The manual's page links
    public Account.UrlSource getUrlSource()
    {
        return getAccount().getManual();
    }

    // ---- network ----

    public static boolean isNetworkAvailable(Context context)
    {
        return TelephonyHelper.hasActiveNetwork(context);
    }

    // No version-control entry covers this phone's OS version
    public static boolean isSupported(Context context)
    {
        VersionControl versionControl = loadVersionControl();
        if (!isValidVersionControl(versionControl)) {
            return true;
        }
        for (VersionControl.UpdateEntry entry : versionControl.getVersionControl().getUpdate()) {
            VersionControl.OsRange os = entry.getOs();
            if (os != null && (os.getMin() == null || os.getMin() <= Build.VERSION.SDK_INT)
                    && (os.getMax() == null || Build.VERSION.SDK_INT <= os.getMax())) {
                return false;
            }
        }
        return true;
    }

    // The user agreed to terms of this version or later
    public static boolean isUpToDate(Context context, int termVersion)
    {
        return getTermVersion(context) >= termVersion;
    }

    public static boolean isUpToDate(Context context, String termVersion)
    {
        return isUpToDate(context, Integer.parseInt(termVersion));
    }

    // ---- tokens ----

    public static boolean hasToken(Context context)
    {
        return !TextHelper.isNullOrEmpty(getAccessToken(context));
    }

    // The token's expiry (AppConstants.DATE_FORMAT) is reached within the given days; an unreadable expiry counts as expired
    public static boolean isTokenExpired(Context context, int days)
    {
        String expires = getAccessTokenExpires(context);
        if (expires == null) {
            return true;
        }
        try {
            Date limit = AppConstants.DATE_FORMAT.parse(expires);
            return limit.getTime() <= System.currentTimeMillis() + TimeUnit.DAYS.toMillis(days);
        } catch (ParseException e) {
            Logger.error(e.getMessage(), e);
            return true;
        }
    }

    public static boolean isScnEnabled(Context context)
    {
        return hasToken(context);
    }

    public static boolean isScnTokenExpired(Context context, int days)
    {
        return isTokenExpired(context, days);
    }

    // The start screen has to route the app: it is not activated
    public static boolean shouldShowSplash(Context context)
    {
        return !isActivated(context);
    }

    // ---- signed configuration ----

    public static String readFile(String path)
    {
        File file = new File(path);
        byte[] data = new byte[(int) file.length()];
        try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
            in.readFully(data);
            return new String(data, "UTF-8");
        } catch (IOException e) {
            Logger.error(e.getMessage(), e);
            return null;
        }
    }

    public static boolean isValidPublicKey(String key)
    {
        return !TextHelper.isNullOrEmpty(key);
    }

    public static boolean isValidPrivateKey(String key)
    {
        return !TextHelper.isNullOrEmpty(key);
    }

    private static <T> T loadConfig(String key, Class<T> type)
    {
        ConfigEntry entry = new ConfigStore().findByKey(key);
        return entry == null ? null : new Gson().fromJson(entry.getValue(), type);
    }

    public static Account loadAccount()
    {
        return loadConfig(ACCOUNT_KEY, Account.class);
    }

    public static Account getAccount()
    {
        return loadAccount();
    }

    public static boolean isValidAccount(Account account)
    {
        return account != null && account.getTerm() != null;
    }

    public static VersionControl loadVersionControl()
    {
        return loadConfig(VERSION_CONTROL_KEY, VersionControl.class);
    }

    public static boolean isValidVersionControl(VersionControl versionControl)
    {
        return versionControl != null && versionControl.getVersionControl() != null
                && versionControl.getVersionControl().getUpdate() != null;
    }

    // The trial numbers of the account
    public static Account.Contact[] loadEntries()
    {
        Account account = getAccount();
        if (account == null || account.getTrial() == null) {
            return null;
        }
        return account.getTrial().getContacts();
    }
}
