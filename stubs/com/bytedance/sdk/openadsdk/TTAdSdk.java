// Stand-in for the Pangle/CSJ ad SDK (com.bytedance.sdk.openadsdk.TTAdSdk): no ad network, every load reports no fill.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Here each load posts a no-fill error on the main thread and start() always succeeds at once,
 * while the real SDK fetches ads from its network.
 */
public final class TTAdSdk {

    /** Pangle's code for "no ad to return". */
    public static final int NO_FILL_CODE = 20001;
    public static final String NO_FILL_MESSAGE = "no ad fill";

    private static volatile boolean sdkReady;

    private static final TTAdNative NO_FILL_NATIVE = new TTAdNative() {
        @Override
        public void loadRewardVideoAd(AdSlot adSlot, RewardVideoAdListener listener) {
            if (listener != null) {
                post(() -> listener.onError(NO_FILL_CODE, NO_FILL_MESSAGE));
            }
        }

        @Override
        public void loadFeedAd(AdSlot adSlot, FeedAdListener listener) {
            if (listener != null) {
                post(() -> listener.onError(NO_FILL_CODE, NO_FILL_MESSAGE));
            }
        }
    };

    private static final TTAdManager AD_MANAGER = context -> NO_FILL_NATIVE;

    private TTAdSdk() {
    }

    public interface Callback {
        void success();

        void fail(int code, String msg);
    }

    public static void start(Callback callback) {
        sdkReady = true;
        if (callback != null) {
            post(callback::success);
        }
    }

    public static boolean isSdkReady() {
        return sdkReady;
    }

    public static TTAdManager getAdManager() {
        return AD_MANAGER;
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
