/*
 * Hosts one WebView screen with a loading overlay, an error overlay, a title and close/back
 * buttons, which subclasses drive through loadPage or openUrl. For HTTPS addresses, a worker
 * thread first calls CertChecker.checkUrl and hands the load back to the WebView only when it
 * returns 0; other addresses load at once. loadPage also starts a 10-second timer on
 * timeoutHandler, which the WebViewClient cancels when a page finishes, fails or navigates;
 * openUrl starts no timer. Failed checks, exceptions, main-page errors and timeouts all end in
 * showError.
 */
package com.ixvano.mierudenwa;

import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.webkit.URLUtil;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class WebPageActivity extends LaunchRouterActivity {
    private WebView webView;
    private View loadingView;
    private View errorView;
    private ImageView closeButton;
    private ImageView backButton;
    private TextView titleView;
    /**
     * Set by showError and cleared by onPageStarted; onPageFinished reads it so a failed page is
     * not revealed over the error overlay.
     */
    private boolean loadFailed = false;
    /**
     * Guards showLoading, which starts the overlay and its animation only while this is false.
     */
    public boolean loadingShown = false;
    /**
     * Holds the address last passed to loadPage or openUrl; onReceivedError compares against it,
     * and the reload button loads it again.
     */
    private String currentUrl;
    /**
     * Bound to the main looper, so timeouts posted from the worker thread in
     * checkConnectionAndLoad run on the UI thread, where the WebView may be touched.
     */
    private Handler timeoutHandler = new Handler(Looper.getMainLooper());
    /**
     * First argument of each Analytics.sendEvent in the button handlers; it is 0 until setCategory
     * is called.
     */
    private int category;

    /**
     * 分析用の画面カテゴリを設定する
     *
     * @param v カテゴリ
     */
    public void setCategory(int v) {
        category = v;
    }

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish so this pair replaces the default exit animation.
        overridePendingTransition(R.anim.finish_activity_enter_right,
                R.anim.finish_activity_exit_left);
    }

    /**
     * 画面タイトルのテキストを設定する
     *
     * @param title テキスト文字列
     */
    public void setTitle(String title) {
        titleView.setText(title);
    }

    /**
     * 表示領域にエラーメッセージを表示する
     */
    public void showError() {
        // Set at once, before the posted UI work, so any later onPageFinished already skips
        // revealing the page.
        loadFailed = true;
        // Posted to the UI thread because showError is also reached from the worker threads.
        runOnUiThread(this::showErrorView);
    }

    private final void showErrorView() {
        errorView.setVisibility(View.VISIBLE);
        webView.setVisibility(WebView.GONE);
        hideLoading();
    }

    /**
     * 指定したページを表示する
     *
     * @param url ページURL
     */
    public void loadPage(String url) {
        Logger.debug(CharSequenceHelper.subSequence(-27, ""));
        if (webView != null) {
            // Stored before branching because checkConnectionAndLoad reads the field, not the
            // argument.
            currentUrl = url;
            showLoading();
            if (URLUtil.isHttpsUrl(currentUrl)) {
                (new Thread(() -> this.checkConnectionAndLoad())).start();
            } else {
                Logger.debug(CharSequenceHelper.subSequence(20, ""));
                this.loadUrl(this.currentUrl);
                // 10000 ms is 10 seconds; unless onPageFinished, a main-page error or a link
                // override removes it first, abortLoading stops the load and shows the error.
                timeoutHandler.postDelayed(() -> this.abortLoading(), 10000L);
            }
        }
    }

    /**
     * 指定したページをバックグラウンドで確認してから表示する
     *
     * @param url ページURL
     */
    private final void loadUrlInBackground(String url) {
        try {
            Logger.debug(StringHelper.substring("", 585));
            // The check runs on the calling worker thread, so a passing result is posted to the
            // WebView to load.
            if (CertChecker.checkUrl(url, true) == 0) {
                Logger.debug(StringHelper.substring("", -14));
                webView.post(() -> loadUrlSafely(url));
            } else {
                Logger.debug(StringHelper.substring("", 1113));
                showError();
            }
        } catch (Exception e) {
            Logger.error(e.getMessage(), e);
            showError();
        }
    }

    private static void ignoreClick(View v) {
    }

    /**
     * 画面の初期化処理
     *
     * @param savedInstanceState Activity で保持していた値
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate, so it is set while the base onCreate runs.
        logTag = getClass().getSimpleName();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_page);
        errorView = findViewById(R.id.over_web_load_error);
        findViewById(R.id.button_web_reload).setOnClickListener(this::onRefreshClicked);
        titleView = (TextView) findViewById(R.id.web_view_title);
        loadingView = findViewById(R.id.layout_webview_loading);
        // Giving the overlay a listener makes it clickable, so taps on it don't reach the views
        // beneath.
        loadingView.setOnClickListener(WebPageActivity::ignoreClick);
        webView = (WebView) findViewById(R.id.web_view_content);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Removes every pending timeout, including one started for another address.
                WebPageActivity.getTimeoutHandler(WebPageActivity.this).removeCallbacksAndMessages(null);
                if (isLoadFailed(WebPageActivity.this) == false) {
                    getWebView(WebPageActivity.this).setVisibility(WebView.VISIBLE);
                    dismissLoading(WebPageActivity.this);
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                Logger.debug(url);
                // Reset on each start so that a retry after an error can show its page.
                setLoadFailed(WebPageActivity.this, false);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                Logger.error(error.getErrorCode() + "");
                Logger.error(error.getDescription().toString());
                // Only a failure of the exact current address shows the error; for example, a
                // broken image on the page is just logged and the page stays visible.
                if (getCurrentUrl(WebPageActivity.this).equals(request.getUrl().toString())) {
                    Logger.error(StringHelper.substring("", 45));
                    getTimeoutHandler(WebPageActivity.this).removeCallbacksAndMessages(null);
                    showError();
                } else {
                    Logger.debug(StringHelper.substring("", -41));
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                Logger.debug(StringHelper.substring("", 187));
                // The old timer is cancelled before loadPage starts a new one, so it cannot abort
                // the new load.
                getTimeoutHandler(WebPageActivity.this).removeCallbacksAndMessages(null);
                loadPage(request.getUrl().toString());
                // Returning true keeps the WebView from navigating by itself; the link goes
                // through loadPage, getting the HTTPS check and the timer.
                return true;
            }

            /**
             * リンク先URLをこの画面で読み込み直す
             *
             * @param view WebView
             * @param url リンク先URL
             * @return 常にtrue
             */
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Same routing for the older callback that passes the address as a string.
                Logger.debug(StringHelper.substring("", 9));
                getTimeoutHandler(WebPageActivity.this).removeCallbacksAndMessages(null);
                loadPage(url);
                return true;
            }
        });

        closeButton = (ImageView) findViewById(R.id.web_view_close);
        closeButton.setOnClickListener(this::onCloseClicked);
        backButton = (ImageView) findViewById(R.id.web_view_back);
        backButton.setOnClickListener(this::onBackClicked);
        try {
            // A failed cache setup is only logged; the activity continues.
            CertChecker.initCache(getApplicationContext());
        } catch (DecodeException3 e) {
            Logger.error(e.getMessage(), e);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * 指定したページを表示する（読み込みのタイムアウト監視なし）
     *
     * @param url ページURL
     */
    public void openUrl(String url) {
        Logger.debug(CharSequenceHelper.subSequence(39, ""));
        if (webView != null) {
            currentUrl = url;
            showLoading();
            // Same split as loadPage but with no timer, so a slow page keeps the loading overlay
            // until it finishes or reports an error.
            if (URLUtil.isHttpsUrl(currentUrl)) {
                (new Thread(() -> this.loadUrlInBackground(url))).start();
            } else {
                Logger.debug(CharSequenceHelper.subSequence(62, ""));
                this.loadUrl(this.currentUrl);
            }
        }
    }

    private final void checkConnectionAndLoad() {
        try {
            Logger.debug(CharSequenceHelper.subSequence(-55, ""));
            // Reads currentUrl when it runs, so if loadPage was called again meanwhile, the newer
            // address is checked.
            if (CertChecker.checkUrl(currentUrl, true) == 0) {
                Logger.debug(CharSequenceHelper.subSequence(195, ""));
                webView.post(this::reloadPage);
                // Started after a passed check, so the 10 seconds count from then, not from the
                // loadPage call.
                timeoutHandler.postDelayed(this::onLoadTimeout, 10000L);
            } else {
                Logger.debug(CharSequenceHelper.subSequence(175, ""));
                showError();
            }
        } catch (Exception e) {
            Logger.error(e.getMessage(), e);
            showError();
        }
    }

    private final void loadUrl(String url) {
        // Passing true also clears cached files on disk, so each load fetches the page anew.
        webView.clearCache(true);
        this.webView.loadUrl(url);
    }

    /**
     * 現在のURLを読み込む
     *
     */
    private final void reloadPage() {
        loadUrlSafely(currentUrl);
    }

    /**
     * 読み込み待機状態が既定の時間を超過した場合はエラーメッセージを表示する
     *
     */
    private final void onLoadTimeout() {
        Logger.error(CharSequenceHelper.subSequence(6, ""));
        // Stops the WebView before the error overlay replaces it.
        webView.stopLoading();
        showError();
    }

    /**
     * Does the same as onLoadTimeout, for the timer started by the plain-address branch of
     * loadPage.
     */
    private final void abortLoading() {
        Logger.error(StringHelper.substring("", -39));
        webView.stopLoading();
        showError();
    }

    private final void loadUrlSafely(String url) {
        loadUrl(url);
    }

    /**
     * 読み込み中のアニメーションを表示する
     *
     */
    private final void showLoading() {
        if (!loadingShown) {
            webView.setVisibility(WebView.GONE);
            // The image's background is cast to AnimationDrawable; a missing background gives null
            // and is skipped.
            final AnimationDrawable l = (AnimationDrawable) loadingView.findViewById(R.id.image_mierudenwa_loading).
                    getBackground();
            if (l != null) {
                l.start();
            }
            loadingView.setVisibility(View.VISIBLE);
            loadingShown = true;
        }
    }

    /**
     * 閉じるボタンと戻るボタンの表示を切り替える
     *
     * @param visible trueの場合は閉じるボタン、falseの場合は戻るボタンを表示する
     */
    public void setNavVisible(boolean visible) {
        // Exactly one of the two buttons is visible after each call.
        if (visible) {
            closeButton.setVisibility(View.VISIBLE);
            backButton.setVisibility(View.GONE);
        } else {
            closeButton.setVisibility(View.GONE);
            backButton.setVisibility(View.VISIBLE);
        }
    }

    private final void hideLoading() {
        // Acts only while the overlay is visible, so repeated calls do nothing.
        if (loadingView.getVisibility() == View.VISIBLE) {
            final AnimationDrawable l = (AnimationDrawable) loadingView.findViewById(R.id.image_mierudenwa_loading).
                    getBackground();
            if(l != null) {
                l.stop();
            }
            loadingView.setVisibility(View.GONE);
        }
    }

    private final void onRefreshClicked(View v) {
        // Starts the reload first, then hides the error overlay; loading was already hidden by
        // showErrorView.
        loadPage(currentUrl);
        errorView.setVisibility(View.GONE);
        Analytics.sendEvent(category, R.string.ga_action_button_tap, R.string.ga_label_refresh, 1L);
    }

    private final void onBackClicked(View v) {
        // The event is still sent after finish, which closes the screen but does not stop this
        // method.
        finish();
        Analytics.sendEvent(category, R.string.ga_action_button_tap, R.string.ga_label_back, 1L);
    }

    private final void onCloseClicked(View v) {
        finish();
        Analytics.sendEvent(category, R.string.ga_action_button_tap, R.string.ga_label_close, 1L);
    }

    /**
     * These static accessors give the anonymous WebViewClient access to the private state.
     */
    public static String getCurrentUrl(WebPageActivity activity) {
        return activity.currentUrl;
    }

    public static boolean isLoadFailed(WebPageActivity activity) {
        return activity.loadFailed;
    }

    public static WebView getWebView(WebPageActivity activity) {
        return activity.webView;
    }

    public static void dismissLoading(WebPageActivity activity) {
        activity.hideLoading();
    }

    /**
     * Returns the value that was passed in.
     */
    public static boolean setLoadFailed(WebPageActivity activity, boolean failed) {
        activity.loadFailed = failed;
        return failed;
    }

    public static Handler getTimeoutHandler(WebPageActivity activity) {
        return activity.timeoutHandler;
    }
}
