// Stand-in for the Umeng share SDK (com.umeng.socialize.UMShareAPI): no share platform is reachable, every share reports cancelled.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class UMShareAPI {

    private static final UMShareAPI INSTANCE = new UMShareAPI();

    private UMShareAPI() {
    }

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    public void doShare(Activity activity, ShareAction action, UMShareListener listener) {
        if (listener == null || action == null) {
            return;
        }
        SHARE_MEDIA platform = action.getPlatform();
        // Without a platform nothing is shared and nobody is told, as no platform can be named.
        if (platform == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> listener.onCancel(platform));
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
