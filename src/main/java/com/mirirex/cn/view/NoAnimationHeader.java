/*
 * A ClassicsHeader with only the context constructor; its onFinish passes the call to the parent
 * unchanged and returns the parent's delay.
 */
package com.mirirex.cn.view;

import android.content.Context;

import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class NoAnimationHeader extends ClassicsHeader {

    public NoAnimationHeader(Context context) {
        super(context);
    }
    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        return super.onFinish(refreshLayout, success);
    }

}
