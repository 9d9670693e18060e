/*
 * Groups callback interfaces under one holder class that has no members of its own. A caller
 * implements one and hands it to a dialog, adapter or view, which calls it back when the user
 * picks, confirms or dismisses something. The ones declared as fun interface can be given as a
 * lambda. GroupChoiceListener's onCreateNewGroup has an empty default body, so implementers may
 * leave it out.
 */
package com.mirirex.cn.face

import com.mirirex.cn.base.OpenSignalRadarData
import com.mirirex.cn.bean.GroupMemberData
import com.mirirex.cn.bean.QuestionShareData

class InterFace {
    /**
     * Offers three fixed choices plus dismiss, each as its own method, so an implementer must
     * write all four.
     */
    interface PositionListener{
        fun posOne()
        fun posTwo()
        fun posThree()
        fun dismiss()
    }

    interface PosListener{
        fun pos(pos:Int)
    }

    interface ChoicePosListener{
        fun choicePos(pos:Int,content:String)
    }

    interface DialogDismissListener{
        fun dismiss()
    }

    interface DialogDismissWithCodeListener{
        fun dismissWithCode(status:Boolean)
    }

    interface ColorSelListener{
        fun selColor(color:String)
    }

    interface DialogChooseTypeListener{
        fun choose(pos:Int)
    }


    interface QuestionShareDataChangeListener{
        fun change(questionShareData:QuestionShareData)
    }

    interface GroupChoiceListener{
        fun choice(data: GroupMemberData)
        fun onCreateNewGroup() {}
    }

    fun interface GroupDynamicRemoveSuccessListener{
        fun remove(userId:String)
    }

    fun interface GroupDynamicDeleteListener{
        fun success()
    }

    /**
     * BoxFansFragment implements this for each row; when remove() is called, it drops that row
     * from both its list and the adapter.
     */
    interface BoxFansRemoveSuccessListener{
        fun remove()
    }

    fun interface GroupDynamicBlockChangeListener{
        fun change(block:Int)
    }

    fun interface GroupDynamicPaddingChangeListener{
        fun change(padding:Int)
    }

    interface BoxBindSuccessListener{
        fun success(answer: Int)
    }


    interface QuestionChangeListener{
        fun apply(apply_scope:Int)
    }

    interface SignalRadarListener{
        fun  open(data: OpenSignalRadarData)
    }

    interface SignalDeleteListener{
        fun  delete()
    }



    interface QuestionBatchAddListener{
        fun add(data:MutableList<String>)
    }

    interface DynamicDialogListener{
        fun toping()
        fun share()
        fun save()
        fun delete()
        fun changeStatus(status:Int)
    }

    /**
     * Declares the same five methods as DynamicDialogListener but is a distinct type, so an object
     * of one cannot be passed where the other is expected.
     */
    interface DynamicDialogByOtherListener{
        fun toping()
        fun share()
        fun save()
        fun delete()
        fun changeStatus(status:Int)
    }


    interface replyCommentListener{
        fun reply(content: String)
    }


    interface CommentOperationListener{
        fun reply()
        fun copy()
        fun report()
        fun delete()
    }

    interface RenkeListener{
        fun renke()
    }

    /**
     * Declared as fun interface, so a lambda that takes the position can be passed.
     */
    fun interface PositionWithIndexListener{
        fun getIndex(pos: Int)
    }

    interface PositionWithIndexTwoListener{
        fun getIndex(pos: Int,itemPos:Int)
    }

    interface SquareDismissListener{
        fun dismiss()
    }

    interface SysEmojiListener{
        fun addEmoji()
        fun sendMessage()
    }

    interface StopNestedScrollViewListener {
        fun onScrollStopped()
    }

    interface OnScrollToTopListener {
        fun onScrollToTop()

        fun onScrollToBottom(status:Boolean)
    }


    interface DialogRadarTipsListener{
        fun report()
        fun block()
    }

    /**
     * BoxFansFragment passes this to PersonalCancelFollowDialog and sends its follow request only
     * inside confirm().
     */
    interface ConfirmListener{
        fun confirm()
    }

    interface AdapterChangeListener{
        fun change()
    }

}
