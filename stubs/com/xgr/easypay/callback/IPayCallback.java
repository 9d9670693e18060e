// Stand-in for the EasyPay library (com.xgr.easypay.callback.IPayCallback).
package com.xgr.easypay.callback;

public interface IPayCallback {
    void success();

    void failed(int code, String msg);

    void cancel();
}
