/*
 * Serves box templates, the share link, share-text updates and follow info to the UI as cold flows
 * that each emit one repository result. No call runs until a collector subscribes, and each new
 * collection repeats it.
 */
package com.mirirex.cn.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.mirirex.cn.bean.BoxFollowInfoBean
import com.mirirex.cn.bean.BoxShareLinkBean
import com.mirirex.cn.bean.BoxTemplateBean

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class BoxShareFragmentViewMode(application: Application) : AndroidViewModel(application) {
    /**
     * One repository per view model, shared by all four flows.
     */
    private val mRepository: BoxShareFragmentRepository = BoxShareFragmentRepository()

    fun getBoxTemplate(): Flow<List<BoxTemplateBean>> {
        return flow {
            emit(mRepository.getBoxTemplate())
        }
    }

    fun getBoxShareInfo(): Flow<BoxShareLinkBean> {
        return flow {
            emit(mRepository.getBoxShareInfo())
        }
    }

    /**
     * Emits the repository's Boolean for the given content, and an error it throws reaches the
     * collector instead.
     */
    fun updateBoxShareInfo(content: String): Flow<Boolean> {
        return flow {
            emit(mRepository.updateBoxShareInfo(content))
        }
    }

    fun getBoxFollowInfo(): Flow<BoxFollowInfoBean> {
        return flow {
            emit(mRepository.getBoxFollowInfo())
        }
    }
}
