/*
 * Shows a web page in a WebView. The page is either the URL passed in the launching intent or,
 * when the intent has none, the personal-data URL of the current account. onStart calls loadPage,
 * which shows a loading overlay. A non-HTTPS URL is loaded directly; an HTTPS URL is first checked
 * by CertChecker on a background thread and then loaded on the UI thread. Each load arms a
 * 10-second timeout on a main-thread handler, which the WebViewClient callbacks cancel. A timeout
 * or a main-frame error replaces the page with an error view, and the toolbar buttons navigate,
 * reload, refresh or close.
 */
package com.ixvano.mierudenwa.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.webkit.URLUtil;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvano.mierudenwa.Account;
import com.ixvano.mierudenwa.CertChecker;
import com.ixvano.mierudenwa.ConnectionHelper;
import com.ixvano.mierudenwa.Logger;
import com.ixvano.mierudenwa.R;
import com.ixvano.mierudenwa.RequestTimeoutException;
import com.ixvano.mierudenwa.StringHelper;
import com.ixvano.mierudenwa.StringTable;
import com.ixvano.mierudenwa.TextHelper;
import com.ixvano.mierudenwa.Analytics;

public class TermDetailActivity extends com.ixvano.mierudenwa.LaunchRouterActivity {

    private WebView webView;
    private View loadingView, errorView;
    /**
     * Holds the URL being loaded. loadPage sets it and both shouldOverrideUrlLoading callbacks
     * overwrite it, so onReceivedError and the reload button follow the page the user navigated
     * to.
     */
    private String url;
    /**
     * Set by showLoadError and cleared in onPageStarted. onPageFinished checks it so a page that
     * finishes after an error does not make the WebView visible over the error view.
     */
    private boolean errorShown   = false;
    /**
     * While this flag is set, showLoadingIndicator does nothing, so the overlay and its animation
     * are not restarted.
     */
    private boolean loadingShown = false;
    /**
     * True when the intent carries no URL; onStart then loads termUrl instead of fallbackUrl.
     */
    private boolean useAccountUrl = false;

    /**
     * Bound to the main looper, so timeouts posted from the certificate-check thread still run on
     * the UI thread. The timeout is the only thing posted here, so
     * removeCallbacksAndMessages(null) is how it is cancelled.
     */
    private Handler handler = new Handler(android.os.Looper.getMainLooper());
    private String termUrl = "", fallbackUrl = "";

    private static final int PAGE_LOAD_TIMEOUT_MS = 10000;

    // ===================== LIFECYCLE =====================

    @Override public void onCreate(Bundle savedInstanceState)
    {
        logTag = getClass().getSimpleName();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_term_detail);

        Intent intent = getIntent();
        url = intent.getStringExtra(StringTable.decode(17, ""));
        // With no intent URL, the account's page is used. If there is no account, termUrl keeps
        // its initial value.
        if(TextHelper.isEmpty(url))
        {
            useAccountUrl = true;
            Account acc = ConnectionHelper.getAccount();
            if(null != acc)
            {
                termUrl = acc.getTerm().getPersonalDataUrl();
            }
        }
        else
        {
            fallbackUrl = url;
        }
        webView = findViewById(R.id.web_term);
        ImageView backBtn = findViewById(R.id.button_control_back);
        ImageView nextBtn = findViewById(R.id.button_control_next);
        TextView closeBtn = findViewById(R.id.text_term_detail_close);
        View reloadBtn = findViewById(R.id.button_web_reload);
        ImageView refreshBtn = findViewById(R.id.button_control_refresh);
        errorView = findViewById(R.id.over_web_load_error);

        webView.setOnLongClickListener(v -> onWebViewLongClick(v));
        // Together with the listener that returns true, this consumes long presses on the page.
        webView.setLongClickable(false);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient()
        {
            @Override public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error)
            {
                Logger.error(error.getErrorCode() + "");
                Logger.error(error.getDescription().toString());
                // Only an error for the page being loaded shows the error view; errors for other
                // requests, such as sub-resources, are just logged.
                if(url.equals(request.getUrl().toString()))
                {
                    Logger.error(StringHelper.decode("", 3));
                    // Cancels the pending timeout so it cannot report the same failure a second
                    // time.
                    handler.removeCallbacksAndMessages(null);
                    showLoadError();
                }
                else
                {
                    Logger.debug(StringHelper.decode("", 6));
                }
            };
            @Override public void onPageStarted(WebView view, String url, Bitmap favicon)
            {
                Logger.debug(StringTable.decode(527, ""));
                super.onPageStarted(view, url, favicon);

                // Once any page starts loading, the timeout is cancelled, so it only covers the
                // wait before loading begins.
                handler.removeCallbacksAndMessages(null);

                errorShown = false;
                // The forward button is enabled at full opacity when history allows it, otherwise
                // disabled and dimmed to 0.3.
                if(webView.canGoForward())
                {
                    nextBtn.setEnabled(true);
                    nextBtn.setAlpha(1.0f);
                }
                else
                {
                    nextBtn.setEnabled(false);
                    nextBtn.setAlpha(0.3f);
                }
            }
            @Override public void onPageFinished(WebView view, String url)
            {
                Logger.debug(StringTable.decode(1925, ""));
                super.onPageFinished(view, url);

                handler.removeCallbacksAndMessages(null);

                // Skipped after an error so the error view stays in front.
                if(!errorShown)
                {
                    webView.setVisibility(View.VISIBLE);
                    hideLoadingIndicator();
                }
                if(webView.canGoForward())
                {
                    nextBtn.setEnabled(true);
                    nextBtn.setAlpha(1.0f);
                }
                else
                {
                    nextBtn.setEnabled(false);
                    nextBtn.setAlpha(0.3f);
                }
            }
            @Override public boolean shouldOverrideUrlLoading(WebView webView, String url)
            {
                Logger.debug(StringHelper.decode("", 111));
                handler.removeCallbacksAndMessages(null);
                // Returning false lets the WebView load the link itself. Only the stored URL
                // changes.
                TermDetailActivity.this.url = url;
                return false;
            }
            @Override public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request)
            {
                Logger.debug(StringHelper.decode("", 4));
                handler.removeCallbacksAndMessages(null);
                TermDetailActivity.this.url = request.getUrl().toString();
                return false;
            }
        });

        loadingView = findViewById(R.id.layout_webview_loading);
        loadingView.setOnClickListener(v -> onLoadingOverlayClick(v));


        backBtn.    setOnClickListener(v -> onBackClick(v));
        nextBtn.    setOnClickListener(v -> onForwardClick(v));
        closeBtn.   setOnClickListener(v -> onCloseClick(v));
        reloadBtn.  setOnClickListener(v -> onReloadClick(v));
        refreshBtn. setOnClickListener(v -> onRefreshClick(v));

    }

    @Override public void onDestroy()
    {
        try
        {
            super.onDestroy();
            handler.removeCallbacksAndMessages(null);
        }
        catch(RequestTimeoutException e) {}
    }

    @Override public void onStart()
    {
        try
        {
            super.onStart();
            Analytics.sendScreen(Analytics.AnalyticsScreen.TERM_DETAIL);
            // Runs on every start, not only the first, so returning to the activity loads the page
            // again.
            loadPage(useAccountUrl ? termUrl : fallbackUrl);
        }
        catch(RequestTimeoutException e) {}
    }

    // ===================== PAGE TIMEOUT =====================

    private void loadPage(String targetUrl)
    {
        // Stored before loading so the WebViewClient error check compares against this URL.
        url = targetUrl;
        showLoadingIndicator();

        // 非HTTPS時は通常どおりWebViewにload
        if(!URLUtil.isHttpsUrl(url))
        {
            Logger.debug(StringHelper.decode("", -123));
            loadUrl(url);

            handler.postDelayed(() -> onPageTimeout(),
                    PAGE_LOAD_TIMEOUT_MS);
            return;
        }

        // The certificate check runs on a new thread so it does not block the UI thread.
        new Thread(() ->
        {
            loadWithRetry();
        }).start();
    }

    // ===================== PAGE TIMEOUT / LOAD ERROR =====================

    private void showLoadError()
    {
        // The flag is set at once; the view change is posted with runOnUiThread because
        // loadWithRetry calls this from the background thread.
        errorShown = true;
        runOnUiThread(() -> showErrorView());
        Analytics.sendEvent(R.string.ga_category_term_detail, R.string.ga_action_alert, R.string.ga_label_error_page, 1L);
    }
    private void onPageTimeout()
    {
        Logger.error(StringHelper.decode("", 1333));
        // Stops the stalled load before the error view is shown, so a late page does not appear
        // behind it.
        webView.stopLoading();
        showLoadError();
    }

    // ===================== SSL / VERIFY =====================

    private void loadWithRetry()
    {
        try
        {
            Logger.debug(StringTable.decode(3233, ""));
            // A result of 0 loads the page; any other result, or an exception from the check,
            // shows the error view instead.
            if(CertChecker.checkUrl(url, true) == 0)
            {
                Logger.debug(StringTable.decode(35, ""));
                // The WebView must be driven from the UI thread, so the load is posted to it.
                webView.post(() -> reloadCurrentUrl());

                handler.postDelayed(() -> {
                    onVerifiedLoadTimeout();
                }, PAGE_LOAD_TIMEOUT_MS);
            }
            else
            {
                Logger.debug(StringTable.decode(287, ""));
                showLoadError();
            }
        }
        catch(Exception e)
        {
            Logger.error(e.getMessage(), e);
            showLoadError();
        }

    }

    private void onVerifiedLoadTimeout()
    {
        Logger.error(StringTable.decode(2501, ""));
        webView.stopLoading();
        showLoadError();
    }
    private void reloadCurrentUrl()
    {
        try
        {
            loadUrl(url);
        }
        catch(RequestTimeoutException e) {}
    }

    private void loadUrl(String url)
    {
        // Clearing the cache, disk files included, before each load makes the page come from the
        // network rather than a stored copy.
        webView.clearCache(true);
        webView.loadUrl(url);
    }

    // ===================== UI HANDLERS =====================

    private static void onLoadingOverlayClick(View v) {}

    private static boolean onWebViewLongClick(View v) { return true; }

    private void onReloadClick(View v)
    {
        // 再読み込み
        loadPage(url);
        // Unlike refresh, reload goes through loadPage again, which means the overlay, a new
        // timeout and, for HTTPS, another certificate check.
        errorView.setVisibility(View.GONE);

        Analytics.sendEvent(R.string.ga_category_term_detail, R.string.ga_action_button_tap, R.string.ga_label_reload, 1L);
    }

    private void onRefreshClick(View v)
    {
        // Reloads the WebView directly, with no overlay, timeout or certificate check.
        webView.reload();
        errorView.setVisibility(View.GONE);

        Analytics.sendEvent(R.string.ga_category_term_detail, R.string.ga_action_button_tap, R.string.ga_label_refresh, 1L);
    }

    private void onForwardClick(View v)
    {
        if(webView.canGoForward())
        {
            webView.goForward();
            Analytics.sendEvent(R.string.ga_category_term_detail, R.string.ga_action_button_tap, R.string.ga_label_forward, 1L);
        }
    }

    private void onBackClick(View v)
    {
        try
        {
            // On the first page of history, back closes the activity instead of navigating.
            if(webView.canGoBack()) webView.goBack();
            else                    finish();

            Analytics.sendEvent(R.string.ga_category_term_detail, R.string.ga_action_button_tap, R.string.ga_label_back, 1L);
        }
        catch(RequestTimeoutException e) {}
    }

    private void onCloseClick(View v)
    {
        Analytics.sendEvent(R.string.ga_category_term_detail, R.string.ga_action_button_tap, R.string.ga_label_close, 1L);

        finish();
    }

    // ===================== UI HELPERS =====================

    private void showLoadingIndicator()
    {
        try
        {
            if(!loadingShown)
            {
                webView.setVisibility(View.GONE);

                // The loading image's background is an animation that is started here and stopped
                // in hideLoadingIndicator.
                AnimationDrawable animDraw = (AnimationDrawable) loadingView.findViewById(R.id.image_mierudenwa_loading).getBackground();
                if(animDraw != null) animDraw.start();

                loadingView.setVisibility(View.VISIBLE);
                loadingShown = true;
            }
        }
        catch(RequestTimeoutException e) {}
    }
    private void showErrorView()
    {
        try
        {
            // The error view replaces both the page and the loading overlay.
            errorView.setVisibility(View.VISIBLE);
            webView.setVisibility(View.GONE);

            hideLoadingIndicator();
        }
        catch(RequestTimeoutException e) {}
    }
    private void hideLoadingIndicator()
    {
        // Does nothing when the overlay is already hidden, so the animation is only stopped once
        // per display.
        if(loadingView.getVisibility() == View.VISIBLE)
        {
            AnimationDrawable animDraw = (AnimationDrawable) loadingView.findViewById(R.id.image_mierudenwa_loading).getBackground();
            if(animDraw != null) animDraw.stop();

            loadingView.setVisibility(View.GONE);
        }
    }
}
