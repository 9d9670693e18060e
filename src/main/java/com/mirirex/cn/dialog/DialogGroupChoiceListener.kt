/*
 * Adapts the dialog to the group choice callback by passing each chosen member unchanged to
 * getPicPathAndStartToPostGroupDynamicActivity on the held fragment.
 */
package com.mirirex.cn.dialog

import com.mirirex.cn.bean.GroupMemberData
import com.mirirex.cn.face.InterFace

class DialogGroupChoiceListener (fragment: ShareBoxAnswerDialogFragment): InterFace.GroupChoiceListener {
    private val innerFragment = fragment
    override fun choice(data: GroupMemberData) {
        innerFragment.getPicPathAndStartToPostGroupDynamicActivity(data)
    }
}
