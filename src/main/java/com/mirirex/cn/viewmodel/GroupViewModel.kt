/*
 * Holds the observable state behind the group screens: group lists, join and apply requests,
 * admins and members, group settings, and the group feed with its posts, likes and comments. Each
 * public method takes a RequestBody the caller has already built and launches a coroutine in
 * viewModelScope, with handler as its context. The coroutine passes the body to a worker: a
 * package-level function, a helper object built around this view model whose load() is called, or
 * a ...Work call. Workers that receive this view model can post results into the MutableLiveData
 * fields the UI observes. No method returns data, and nothing in this class fixes an order between
 * calls.
 */
package com.mirirex.cn.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.mirirex.cn.base.BaseViewModel
import com.mirirex.cn.base.CommentDataBean
import com.mirirex.cn.base.CommentListDataBean
import com.mirirex.cn.base.CommentListItemDataBean
import com.mirirex.cn.base.DynamicCommentDeleteData
import com.mirirex.cn.base.DynamicCommentLikeData
import com.mirirex.cn.base.DynamicDataBean
import com.mirirex.cn.base.DynamicLikeData
import com.mirirex.cn.bean.BoxMessageDetailReplyLetterBean
import com.mirirex.cn.bean.GroupApplyData
import com.mirirex.cn.bean.GroupBgSetData
import com.mirirex.cn.bean.GroupCountData
import com.mirirex.cn.bean.GroupInFo
import com.mirirex.cn.bean.GroupMemberAllDataBean
import com.mirirex.cn.bean.GroupMemberData
import com.mirirex.cn.bean.GroupMemberDataBean
import com.mirirex.cn.bean.GroupShareData
import com.mirirex.cn.bean.JoinGroupByCodeData
import com.mirirex.cn.bean.ResetGroupCodeData
import kotlinx.coroutines.launch
import okhttp3.RequestBody

/**
 * Every method launches, forwards and returns at once, so a result reaches the UI only later,
 * through a field. Unfinished calls are cancelled with viewModelScope when the view model is
 * cleared.
 */
class GroupViewModel :BaseViewModel() {

    /**
     * groupListData and groupListDataV2 share an element type. They are fed by different workers,
     * GroupViewModelGetGroupList and GroupViewModelGetGroupListV2, and those workers decide which
     * field each one writes.
     */
    val groupListData = MutableLiveData<List<GroupMemberData>>()

    val groupListDataV2 = MutableLiveData<List<GroupMemberData>>()

    /**
     * Both apply-list fields hold the same type. getGroupApplyList and getGroupApplyListTwo give
     * this view model to different workers, so a screen must watch the field that matches the
     * method it calls.
     */
    val groupApplyListData = MutableLiveData<List<GroupApplyData>>()

    val groupApplyListDataTwo = MutableLiveData<List<GroupApplyData>>()

    val groupByCodeData = MutableLiveData<GroupMemberData>()

    /**
     * This property shares its name with the getMyGroupInfo method. Kotlin resolves getMyGroupInfo
     * with no argument list to this LiveData and getMyGroupInfo(request) to the method.
     */
    val getMyGroupInfo = MutableLiveData<GroupInFo>()

    val checkStatus = MutableLiveData<Boolean>()

    /**
     * createStatus and joinGroupByCodeStatus carry the same JoinGroupByCodeData type, so observers
     * cannot tell the two flows apart by type and must watch the right field.
     */
    val createStatus = MutableLiveData<JoinGroupByCodeData>()

    val joinGroupByCodeStatus = MutableLiveData<JoinGroupByCodeData>()

    val clearStatus = MutableLiveData<Boolean>()

    val clearNewStatus = MutableLiveData<Boolean>()

    val handleGroupApplyStatus = MutableLiveData<Boolean>()

    /**
     * This field is also named like a method, changeGroupSet, and resolves the same way as
     * getMyGroupInfo. Unlike the Boolean status fields around it, it holds an Int.
     */
    val changeGroupSet = MutableLiveData<Int>()

    val dissolveGroupStatus = MutableLiveData<Boolean>()

    val paddingStatus = MutableLiveData<Boolean>()

    val groupBgSetData = MutableLiveData<GroupBgSetData>()

    val changeGroupSetBgStatus = MutableLiveData<Boolean>()

    val reportGroupStatus = MutableLiveData<Boolean>()

    val exitGroupStatus = MutableLiveData<Boolean>()

    /**
     * The admin list is a plain list of GroupMemberDataBean, while memberLisTData below holds one
     * GroupMemberAllDataBean wrapping the whole member result.
     */
    val managementLisTData = MutableLiveData<List<GroupMemberDataBean>>()

    val memberLisTData = MutableLiveData<GroupMemberAllDataBean>()

    val removeStatus = MutableLiveData<Boolean>()

    val addStatus = MutableLiveData<Boolean>()

    val removeMemberStatus = MutableLiveData<Boolean>()

    val groupShareData = MutableLiveData<GroupShareData>()

    val resetGroupData = MutableLiveData<ResetGroupCodeData>()

    val postGroupDynamicStatus = MutableLiveData<Boolean>()

    val groupDynamicListData = MutableLiveData<List<DynamicDataBean>>()

    /**
     * This is a separate Boolean beside groupDynamicListData, so an observer of the list and an
     * observer of this flag are notified independently of each other.
     */
    val groupDynamicListDataFail = MutableLiveData<Boolean>()
    val likeGroupDynamicData = MutableLiveData<DynamicLikeData>()


    val groupDynamicPaddingStatus = MutableLiveData<Boolean>()
    val groupDynamicDeleteStatus = MutableLiveData<Boolean>()
    val groupDynamicReportStatus = MutableLiveData<Boolean>()
    val clearGroupDynamicMessageStatus = MutableLiveData<Boolean>()
    val groupDynamicListByUserId = MutableLiveData<List<DynamicDataBean>>()
    val groupInfoBYGroupIdData = MutableLiveData<GroupMemberData>()


    /**
     * The comment list again pairs a data field with its own Boolean field, the next line, in the
     * same way as the group feed list above.
     */
    val groupDynamicCommentData = MutableLiveData<CommentListDataBean>()
    val groupDynamicCommentDataFail = MutableLiveData<Boolean>()
    val dynamicCommentData = MutableLiveData<CommentDataBean>()
    val addDynamicCommentReportData = MutableLiveData<Boolean>()
    /**
     * Unlike the report field above it, this field carries a DynamicCommentDeleteData object
     * rather than a Boolean.
     */
    val addDynamicCommentDeleteData = MutableLiveData<DynamicCommentDeleteData>()
    val dynamicCommentLikeData = MutableLiveData<DynamicCommentLikeData>()
    val dynamicChildListData = MutableLiveData<List<CommentListItemDataBean>>()

    //获取匿名小群的新消息
    val groupCountData = MutableLiveData<GroupCountData>()
    /**
     * This field holds a BoxMessageDetailReplyLetterBean, a bean type that none of the other
     * fields use.
     */
    val firstReplyContentData = MutableLiveData<BoxMessageDetailReplyLetterBean>()

    /**
     * The worker here gets only the request and no view model argument, unlike the calls that pass
     * this@GroupViewModel.
     */
    fun refreshFirstReplyContentByBox(request: RequestBody) {
        viewModelScope.launch(handler) {
            refreshFirstReplyContentByBoxWork(request)
        }
    }

    fun getGroupCountByMyself(request: RequestBody) {
        viewModelScope.launch(handler) {
            // Inside the launch block, this is the CoroutineScope, so the label
            // this@GroupViewModel is what hands the workers this view model.
            com.mirirex.cn.viewmodel.loadGroupCountByMyself(request, this@GroupViewModel)
        }
    }

    fun getDynamicChildListData(request: RequestBody) {
        viewModelScope.launch(handler) {
            getDynamicChildListDataWork(request, this@GroupViewModel)
        }
    }

    fun addDynamicCommentLike(request: RequestBody) {
        viewModelScope.launch(handler) {
            // The package prefix makes the call name the package-level function of the same name,
            // not this method, so it does not read as recursion.
            com.mirirex.cn.viewmodel.addDynamicCommentLike(request, this@GroupViewModel)
        }
    }


    fun addDynamicCommentDelete(type: Int, commentId: Int, parentCommentId: Int, request: RequestBody) {
        // The three Int ids are passed on unchanged, and only the request body carries anything
        // else.
        viewModelScope.launch(handler) {
            // addDynamicCommentDelete (AddDynamicCommentDelete.kt) takes these in a different order
            // from this method's signature, with commentId ahead of type. Because all three are Int, a mismatch after either
            // signature changes still compiles, so keep both in step.
            com.mirirex.cn.viewmodel.addDynamicCommentDelete(
                request,
                commentId,
                type,
                parentCommentId,
                this@GroupViewModel
            )
        }
    }

    fun addDynamicCommentReport(request: RequestBody) {
        viewModelScope.launch(handler) {
            com.mirirex.cn.viewmodel.addDynamicCommentReport(request, this@GroupViewModel)
        }
    }

    fun addDynamicComment(request: RequestBody) {
        viewModelScope.launch(handler) {
            com.mirirex.cn.viewmodel.addDynamicComment(request, this@GroupViewModel)
        }

    }

    fun getGroupDynamicCommentListData(request: RequestBody) {
        viewModelScope.launch(handler) {
            com.mirirex.cn.viewmodel.loadGroupDynamicCommentListData(request, this@GroupViewModel)
        }

    }

    fun getGroupInfoBYGroupId(request: RequestBody) {
        viewModelScope.launch(handler) {
            com.mirirex.cn.viewmodel.loadGroupInfoByGroupId(request, this@GroupViewModel)
        }
    }

    fun getGroupDynamicListByUserId(request: RequestBody) {
        viewModelScope.launch(handler) {
            com.mirirex.cn.viewmodel.loadGroupDynamicListByUserId(request, this@GroupViewModel)
        }
    }

    fun clearGroupDynamicMessage(request: RequestBody) {
        viewModelScope.launch(handler) {
            com.mirirex.cn.viewmodel.clearGroupDynamicMessage(request, this@GroupViewModel)
        }
    }

    fun groupDynamicReport(request: RequestBody) {
        viewModelScope.launch(handler) {
            // groupDynamicReportWork, like the other ...Work calls given only the request,
            // receives no view model argument.
            groupDynamicReportWork(request)
        }
    }

    fun groupDynamicDelete(request: RequestBody) {
        viewModelScope.launch(handler) {
            // A new helper object is built on every call, and its load() runs inside the launched
            // coroutine, so it can suspend without blocking the caller.
            GroupViewModelGroupDynamicDelete(request, this@GroupViewModel).load()
        }
    }

    fun groupDynamicPadding(request: RequestBody) {
        viewModelScope.launch(handler) {
            groupDynamicPaddingWork(request)
        }
    }

    fun likeGroupDynamic(request: RequestBody) {
        viewModelScope.launch(handler) {
            likeGroupDynamicWork(request)
        }
    }

    fun getGroupDynamicList(request: RequestBody) {
        viewModelScope.launch(handler) {
            com.mirirex.cn.viewmodel.loadGroupDynamicList(request, this@GroupViewModel)
        }
    }

    fun postGroupDynamic(request: RequestBody) {
        viewModelScope.launch(handler) {
            postGroupDynamicWork(request)
        }
    }

    fun resetGroupCode(request: RequestBody) {
        viewModelScope.launch(handler) {
            resetGroupCodeWork(request)

        }
    }


    fun getGroupShareData(request: RequestBody) {
        viewModelScope.launch(handler) {
            // This is the same helper-object pattern as the dynamic delete above, but built around
            // the share request.
            GroupViewModelGetGroupShareData(request, this@GroupViewModel).load()

        }
    }

    fun groupRemoveMember(request: RequestBody) {
        viewModelScope.launch(handler) {
            groupRemoveMemberWork(request)

        }
    }


    fun groupAddAdmin(request: RequestBody) {
        viewModelScope.launch(handler) {
            // Adding an admin goes through a helper object, while removing one
            // (groupRemoveAdminWork below) is a ...Work call given only the request.
            GroupViewModelGroupAddAdmin(request, this@GroupViewModel).load()
        }
    }


    fun groupRemoveAdmin(request: RequestBody) {
        viewModelScope.launch(handler) {
            groupRemoveAdminWork(request)
        }
    }


    fun getGroupMemberList(request: RequestBody) {
        viewModelScope.launch(handler) {
            // The member list helper receives this view model, so it can write memberLisTData.
            GroupViewModelGetGroupMemberList(request, this@GroupViewModel).load()
        }
    }

    /**
     * 管理员列表
     */
    fun getGroupManagementList(request: RequestBody) {
        viewModelScope.launch(handler) {
            GroupViewModelGetGroupManagementList(request, this@GroupViewModel).load()
        }
    }


    /**
     * 退群
     */
    fun exitGroup(request: RequestBody) {
        viewModelScope.launch(handler) {
            // exitGroupWork receives this view model, whereas reportGroupWork below is given only
            // the request.
            exitGroupWork(request, this@GroupViewModel)

        }
    }

    /**
     * 群举报
     */
    fun reportGroup(request: RequestBody) {
        viewModelScope.launch(handler) {
            reportGroupWork(request)
        }
    }

    /**
     * 群设置背景
     */
    fun changeGroupBgSet(request: RequestBody) {
        viewModelScope.launch(handler) {
            // The package prefix here also keeps the call off this method's own name.
            com.mirirex.cn.viewmodel.changeGroupBgSet(request, this@GroupViewModel)

        }
    }

    /**
     * 背景列表
     */
    fun getGroupBgSetData(request: RequestBody) {
        viewModelScope.launch(handler) {
            com.mirirex.cn.viewmodel.loadGroupBgSetData(request, this@GroupViewModel)
        }
    }

    fun paddingGroup(request: RequestBody) {
        viewModelScope.launch(handler) {
            // paddingGroupWork gets only the request, like groupDynamicPaddingWork above.
            paddingGroupWork(request)
        }
    }

    /**
     * 解散
     */
    fun dissolveGroup(request: RequestBody) {
        viewModelScope.launch(handler) {
            // Dissolving, like exiting, passes this view model along with the request.
            dissolveGroupWork(request, this@GroupViewModel)

        }
    }

    /**
     * 开关
     */
    fun changeGroupSet(type: Int, request: RequestBody) {
        viewModelScope.launch(handler) {
            // changeGroupSet (ChangeGroupSet.kt) takes type last, after the view model, unlike this
            // method's own order.
            com.mirirex.cn.viewmodel.changeGroupSet(request, this@GroupViewModel, type)
        }
    }

    /**
     * 创建群
     */
    fun createGroup(request: RequestBody) {
        viewModelScope.launch(handler) {
            // Nothing here makes createGroup wait for createGroupCheck to finish. Any gating on
            // the check result is up to the caller.
            createGroupWork(request, this@GroupViewModel)

        }
    }

    /**
     * 创建前群创建权限检测
     */
    fun createGroupCheck(request: RequestBody) {
        viewModelScope.launch(handler) {
            // The check and the create call get separate request bodies and share no state in this
            // class.
            createGroupCheckWork(request, this@GroupViewModel)

        }
    }

    /**
     * 进群后获取群信息
     */
    fun getMyGroupInfo(request: RequestBody) {
        viewModelScope.launch(handler) {
            GroupViewModelGetMyGroupInfo(request, this@GroupViewModel).load()
        }
    }

    /**
     * 获取群列表
     */
    fun getGroupListV2(request: RequestBody) {
        viewModelScope.launch(handler) {
            GroupViewModelGetGroupListV2(request, this@GroupViewModel).load()
        }
    }


    fun getGroupList(request: RequestBody) {
        viewModelScope.launch(handler) {
            GroupViewModelGetGroupList(request, this@GroupViewModel).load()
        }
    }

    /**
     * 群搜索 获取名称信息
     */
    fun getGroupByCode(request: RequestBody) {
        viewModelScope.launch(handler) {
            // Looking a group up by code and joining by code (joinGroupByCode below) are
            // independent calls. Nothing here carries the found group into the join request.
            com.mirirex.cn.viewmodel.loadGroupByCode(request, this@GroupViewModel)
        }
    }

    /**
     * 群申请
     */
    fun joinGroupByCode(request: RequestBody) {
        viewModelScope.launch(handler) {
            joinGroupByCodeWork(request)
        }
    }


    fun clearGroupUnreadNew(request: RequestBody) {
        viewModelScope.launch(handler) {
            // There are two clear calls with separate workers, clearGroupUnreadNewWork and the
            // package-level clearGroupUnread. The matching Boolean fields are clearNewStatus and
            // clearStatus.
            clearGroupUnreadNewWork(request, this@GroupViewModel)
        }
    }

    fun clearGroupUnread(request: RequestBody) {
        viewModelScope.launch(handler) {
            com.mirirex.cn.viewmodel.clearGroupUnread(request, this@GroupViewModel)
        }
    }

    /**
     *  获取申请列表
     */
    fun getGroupApplyList(request: RequestBody) {
        viewModelScope.launch(handler) {
            // getGroupApplyListWork and getGroupApplyListTwoWork both receive this view model, and
            // each decides which apply-list field it fills.
            getGroupApplyListWork(request, this@GroupViewModel)

        }
    }

    fun getGroupApplyListTwo(request: RequestBody) {
        viewModelScope.launch(handler) {
            getGroupApplyListTwoWork(request, this@GroupViewModel)
        }
    }

    /**
     * 处理申请请求
     */
    fun handleGroupApply(request: RequestBody) {
        viewModelScope.launch(handler) {
            // handleGroupApplyWork gets only the request, so this method does not itself refresh
            // either apply list.
            handleGroupApplyWork(request)

        }
    }


}
