package com.mirirex.cn.fragments

import com.bumptech.glide.Glide

/** Refills the feed adapter from the fragment's list and redraws one row (comment count changed). */
fun commentNumRefresh(fragment: SquareFragment, index: Int) = refreshRow(fragment, index)

/** Refills the feed adapter from the fragment's list and redraws one row (like state changed). */
fun likeRefresh(fragment: SquareFragment, index: Int) = refreshRow(fragment, index)

private fun refreshRow(fragment: SquareFragment, index: Int) {
    fragment.adapter.dataList.clear()
    fragment.adapter.dataList.addAll(fragment.list)
    fragment.adapter.notifyItemChanged(index)
}

/** The feed shows video posts as pictures with a live badge; while the list flings, picture loading waits. */
object ExoPlayerManager {
    fun scrollIdle(fragment: SquareFragment) = Glide.with(fragment).resumeRequests()

    fun scrollBusy(fragment: SquareFragment) = Glide.with(fragment).pauseRequests()
}
