/*
 * Attaches global-layout listeners to Android views. One compares a view's visibility with the
 * last value recorded in its tag and reports changes. The other estimates on-screen keyboard state
 * from the gap between the visible window frame and the display height. Nothing here removes the
 * listeners, so they stay registered.
 */
package com.ixvano.mierudenwa;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

public class ViewVisibilityHelper {

    /** View表示状態の変更を監視するリスナー */
    public interface VisibilityListener {
        void onVisibilityChanged(boolean isVisible);
    }

    /** キーボードの表示状態変化を監視するリスナー */
    public interface KeyboardListener {
        void onKeyboardStateChanged(boolean isVisible, float keyboardHeight);
    }

    /** Viewの表示状態を登録して監視 */
    public static void registerVisibilityListener(final VisibilityListener listener, final View view) {
        try {
            // The view's tag becomes the last seen visibility and replaces any existing tag; other
            // code that calls setTag on this view would break the Integer cast in
            // updateVisibility.
            view.setTag(view.getVisibility()); // 初期状態記録

            ViewTreeObserver.OnGlobalLayoutListener layoutListener = () -> updateVisibility(view, listener);
            view.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        } catch (LayoutCallbackException e) {
        }
    }

    /** Viewの表示状態変化を通知 */
    private static void updateVisibility(View view, VisibilityListener listener) {
        try {
            int oldVisibility = (int) view.getTag();
            int newVisibility = view.getVisibility();

            // Reports only real changes, and only VISIBLE yields true, so a change from INVISIBLE
            // to GONE reports false again.
            if (newVisibility != oldVisibility) {
                listener.onVisibilityChanged(newVisibility == View.VISIBLE);
                view.setTag(view.getVisibility());
            }
        } catch (LayoutCallbackException e) {
        }
    }

    /** キーボードの表示／非表示状態の変化を検出してリスナーに通知 */
    public static void watchKeyboard(final KeyboardListener listener, final ViewGroup root, final Context context) {
        try {
            root.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                // These fields persist between layout callbacks; lastHeight starts at 0 and
                // wasVisible starts as false.
                private float lastHeight;
                private boolean wasVisible = false;
                private final Rect r = new Rect();

                @Override
                public void onGlobalLayout() {
                    root.getWindowVisibleDisplayFrame(r);

                    float screenHeight = context.getResources().getDisplayMetrics().heightPixels;
                    // Pixel gap between the visible frame's bottom and the display height.
                    // Example: with density 2.0 the threshold is 100 px, so a display height of
                    // 2000 and r.bottom 1200 give a gap of 800, which counts as visible.
                    float visibleDiff = Math.abs(r.bottom - screenHeight);
                    float density = context.getResources().getDisplayMetrics().density;

                    boolean isVisible = (visibleDiff >= 50 * density); // 50dp以上で表示中とみなす

                    // Also reports height changes of 5 px or more while the state stays the same,
                    // so the listener sees the keyboard resize.
                    if (isVisible != wasVisible || Math.abs(lastHeight - visibleDiff) >= 5) {
                        wasVisible = isVisible;
                        lastHeight = visibleDiff;
                        listener.onKeyboardStateChanged(isVisible, visibleDiff);
                    }
                }
            });
        } catch (LayoutCallbackException e) {
        }
    }
}
