/*
 * Turns each FeedbackRepository call into a cold Flow: nothing is sent until a collector starts
 * collecting, and then the repository result is emitted once. All four methods share the one
 * repository held by the view model, and they need no particular call order.
 */
package com.mirirex.cn.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.mirirex.cn.base.BackgroundUrlDataBean

import java.io.File

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class FeedbackViewModel(application: Application) : AndroidViewModel(application) {

    private val mRepository: FeedbackRepository = FeedbackRepository()

    /**
     * 意见反馈
     */
    fun feedback(content: String, phone: String, images: List<String>): Flow<Boolean> = flow {
        // Collecting the same flow twice repeats the repository call, and any exception it throws
        // reaches the collector instead of being emitted.
        emit(
            mRepository.feedback(
                content,
                phone,images
            )
        )
    }

    /**
     * 忘记童锁密码反馈
     */
    fun forgotYoungPasswordFeedback(content: String, phone: String, images: List <String>): Flow<Boolean> = flow {
        emit(
            mRepository.forgotYoungPasswordFeedback(
                content,
                phone, images
            )
        )
    }

    fun changeBackground(file: File): Flow<BackgroundUrlDataBean> = flow {
        emit(
            mRepository.changeBackground(
                file
            )
        )
    }

    fun addEmoji(emote: File, identification: String, typesof: String, emoteType: String): Flow<Boolean> = flow {
        emit(
            mRepository.addEmoji(
                emote ,identification, typesof, emoteType
            )
        )
    }
}
