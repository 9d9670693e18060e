package com.mirirex.cn.base;

/**
 * @Description: <底部加载状态>
 **/
public enum LoadMoreState {
    /**
     * Footer states for paging; exactly one holds at a time.
     */
    STATE_LOADING,//正在加载
    STATE_END_FORONCE,//暂时没有更多数据
    STATE_END_FORALL,//已经全部加载
    STATE_FAILED, //加载失败
    STATE_HIDE //加载隐藏
}
