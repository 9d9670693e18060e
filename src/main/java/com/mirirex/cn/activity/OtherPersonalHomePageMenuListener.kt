/*
 * Handles the other-user profile menu, where position 1 toggles blocking and position 2 files a
 * report. Both paths send a JSON body holding userData.user_id to the view model, and any other
 * position does nothing.
 */
package com.mirirex.cn.activity

import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.ActivityUtils
import com.mirirex.cn.dialog.PersonalByOtherConfirmBlockDialog
import com.mirirex.cn.face.InterFace
import com.mirirex.cn.utils.NetUtil
import com.hyphenate.easeui.feature.chat.dialog.ReportReasonDialogFragment
import org.json.JSONObject

class OtherPersonalHomePageMenuListener(
    private val activity: OtherPersonalHomePageActivity
) : InterFace.PosListener {
    override fun pos(position: Int) {
        when(position){
            // When block is 0, the request is sent only after the confirmation dialog's confirm.
            // When block is 1, the same request is sent at once, and any other value sends
            // nothing.
            1 -> {if(activity.userData!!.block == 0){
                PersonalByOtherConfirmBlockDialog(object :InterFace.ConfirmListener{
                    override fun confirm() {
                        var jsonObj = JSONObject()
                        jsonObj.put("user_id",activity.userData!!.user_id)
                        activity.viewModel.addPersonalByOtherBlock(NetUtil.getObject(jsonObj))
                    }

                }).show()
            }else if(activity.userData!!.block == 1){
                var jsonObj = JSONObject()
                jsonObj.put("user_id",activity.userData!!.user_id)
                activity.viewModel.addPersonalByOtherBlock(NetUtil.getObject(jsonObj))
            }
            }
            2 -> {
                // The dialog is attached to whichever activity is on top, cast to
                // AppCompatActivity; the cast throws if that activity is not one.
                ReportReasonDialogFragment.Builder.with(ActivityUtils.getTopActivity() as AppCompatActivity)
                    .setListener(object :ReportReasonDialogFragment.Listener{
                        override fun onSelectReason(reason: String) {
                            var jsonObj = JSONObject()
                            jsonObj.put("user_id",activity.userData!!.user_id)
                            // The chosen reason string goes into content alongside the user id.
                            jsonObj.put("content",reason)
                            activity.viewModel.addPersonalByOtherReport(NetUtil.getObject(jsonObj))
                        }

                    }).show()
            }
        }
    }
}
