package com.mirirex.cn.fragments

import com.bumptech.glide.Glide

/** The feed shows video posts as pictures with a live badge; while the list flings, picture loading waits. */
object ExoPlayerManager {
    fun scrollIdle(fragment: SquareFragment) = Glide.with(fragment).resumeRequests()

    fun scrollBusy(fragment: SquareFragment) = Glide.with(fragment).pauseRequests()
}
