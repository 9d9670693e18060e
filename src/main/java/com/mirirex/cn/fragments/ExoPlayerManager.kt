package com.mirirex.cn.fragments

import com.bumptech.glide.Glide

/**
 * The feed shows video posts as pictures with a live badge; while the list flings, picture loading
 * waits and the publish button steps aside.
 */
object ExoPlayerManager {
    suspend fun scrollIdle(fragment: SquareFragment) {
        Glide.with(fragment).resumeRequests()
        fragment.showPublishButton()
    }

    suspend fun scrollBusy(fragment: SquareFragment) {
        Glide.with(fragment).pauseRequests()
        fragment.hidePublishButton()
    }
}
