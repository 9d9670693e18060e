// Stand-in for the Easemob IM SDK (com.hyphenate) 4.x: EMCallBack.
package com.hyphenate;

public interface EMCallBack {
    void onSuccess();

    void onError(int code, String error);

    default void onProgress(int progress, String status) {
    }
}
