/*
 * Keeps a group list screen's state in StateFlows: a member list, which can be replaced whole or
 * edited item by item through new mapped copies, a current position and a refresh counter. The
 * position and counter are separate from the list, so callers keep the position in range.
 */
package com.mirirex.cn.viewmodel

import androidx.lifecycle.ViewModel
import com.mirirex.cn.bean.GroupMemberData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * 群组动态列表 ViewModel
 * 职责：管理群组列表数据状态、单项更新、当前位置
 */
class GroupDynamicViewModel : ViewModel() {

    // 群组列表数据流
    private val _memberList = MutableStateFlow<List<GroupMemberData>>(emptyList())
    val memberList: StateFlow<List<GroupMemberData>> = _memberList

    // 当前位置
    private val _currentPosition = MutableStateFlow(0)
    val currentPosition: StateFlow<Int> = _currentPosition.asStateFlow()

    // 数据刷新信号（每次刷新递增）
    private val _refreshTrigger = MutableStateFlow(0)
    val refreshTrigger: StateFlow<Int> = _refreshTrigger.asStateFlow()

    /**
     * 更新整个列表
     */
    fun updateMemberList(list: List<GroupMemberData>) {
        _memberList.value = list
    }

    /**
     * 更新指定 group_id 的数据项
     */
    fun updateMemberByGroupId(groupId: Int, transform: (GroupMemberData) -> GroupMemberData) {
        // Every item whose group_id matches is transformed. With no match, the copy equals the old
        // list, so StateFlow emits nothing; update may rerun transform under contention.
        _memberList.update { list ->
            list.map { if (it.group_id == groupId) transform(it) else it }
        }
    }

    /**
     * 更新指定位置的数据项
     */
    fun updateMemberAt(position: Int, transform: (GroupMemberData) -> GroupMemberData) {
        // An out-of-range position leaves every item unchanged.
        _memberList.update { list ->
            list.mapIndexed { index, item ->
                if (index == position) transform(item) else item
            }
        }
    }

    /**
     * 设置当前位置
     */
    fun setCurrentPosition(position: Int) {
        // Setting the same position again emits nothing.
        _currentPosition.value = position
    }

    /**
     * 通知数据需要刷新到 UI（递增计数器触发观察者）
     */
    fun notifyDataRefreshed() {
        // Each call yields a new value (0, 1, 2…), so observers always get it.
        _refreshTrigger.value += 1
    }
}
