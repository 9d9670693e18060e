/*
 * Wraps each block-word repository call (list, add, delete) in a Flow that emits that call's
 * single result once it is collected.
 */
package com.mirirex.cn.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.mirirex.cn.bean.AddBlockWordResponse
import com.mirirex.cn.bean.BlockWordListResponse
import com.mirirex.cn.bean.DeleteBlockWordResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class BlockWordViewModel(application: Application) : AndroidViewModel(application) {
    private val repository = BlockWordRepository()

    /**
     * The repository call runs only when the flow is collected, and again on every collection;
     * failures reach the collector.
     */
    fun getBlockWordList(): Flow<BlockWordListResponse> = flow {
        emit(repository.getBlockWordList())
    }

    fun addBlockWord(blockWord: String): Flow<AddBlockWordResponse> = flow {
        emit(repository.addBlockWord(blockWord))
    }

    fun deleteBlockWord(id: Int): Flow<DeleteBlockWordResponse> = flow {
        emit(repository.deleteBlockWord(id))
    }
}
