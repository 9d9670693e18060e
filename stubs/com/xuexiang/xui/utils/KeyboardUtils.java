// Stand-in for XUI (com.xuexiang.xui): KeyboardUtils, shows/hides the soft keyboard and reports its visibility.
package com.xuexiang.xui.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;

import java.util.HashMap;
import java.util.Map;

public final class KeyboardUtils {

    public interface SoftKeyboardToggleListener {
        void onToggleSoftKeyboard(boolean isVisible);
    }

    private static final Map<SoftKeyboardToggleListener, Registration> sListeners = new HashMap<>();

    private KeyboardUtils() {
    }

    public static void showSoftInput(View view) {
        if (view == null) return;
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void hideSoftInput(View view) {
        if (view == null) return;
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void addKeyboardToggleListener(Activity activity, SoftKeyboardToggleListener listener) {
        removeKeyboardToggleListener(activity, listener);
        final View root = activity.findViewById(android.R.id.content);
        ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            private Boolean mVisible;

            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                root.getWindowVisibleDisplayFrame(r);
                int height = root.getRootView().getHeight();
                boolean visible = height > 0 && (height - r.bottom) > height * 0.15;
                if (mVisible == null || mVisible != visible) {
                    mVisible = visible;
                    listener.onToggleSoftKeyboard(visible);
                }
            }
        };
        root.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        sListeners.put(listener, new Registration(root, layoutListener));
    }

    public static void removeKeyboardToggleListener(Activity activity, SoftKeyboardToggleListener listener) {
        removeKeyboardToggleListener(listener);
    }

    public static void removeKeyboardToggleListener(SoftKeyboardToggleListener listener) {
        Registration registration = sListeners.remove(listener);
        if (registration != null && registration.root.getViewTreeObserver().isAlive()) {
            registration.root.getViewTreeObserver().removeOnGlobalLayoutListener(registration.layoutListener);
        }
    }

    private static final class Registration {
        final View root;
        final ViewTreeObserver.OnGlobalLayoutListener layoutListener;

        Registration(View root, ViewTreeObserver.OnGlobalLayoutListener layoutListener) {
            this.root = root;
            this.layoutListener = layoutListener;
        }
    }
}
