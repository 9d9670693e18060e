// Stand-in for the Easemob IM SDK (com.hyphenate) 4.x: EMValueCallBack.
package com.hyphenate;

public interface EMValueCallBack<T> {
    void onSuccess(T value);

    void onError(int error, String errorMsg);
}
