/*
 * Hosts a single profile fragment in R.id.fl_fragment, chosen by the editor_type boolean extra.
 * true gives ProfileCompleteEditor2Fragment, and false gives ProfileEditor2Fragment built with
 * false. setActivityTheme makes the status bar color transparent and passes the negated dark-mode
 * state as the last flag.
 */
package com.mirirex.cn.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.mirirex.cn.R
import com.mirirex.cn.base.BaseInitActivity
import com.mirirex.cn.databinding.ProfileEditorActivityBinding
import com.mirirex.cn.fragments.ProfileCompleteEditor2Fragment
import com.mirirex.cn.fragments.ProfileEditor2Fragment
import com.mirirex.cn.utils.StatusBarUtil
import com.hyphenate.easeui.base.ChatUIKitBaseFragment

class ProfileEditor2Activity : BaseInitActivity<ProfileEditorActivityBinding>() {
    private var mCurrentFragment: Fragment? = null
    private var editType = false

    override fun getViewBinding(inflater: LayoutInflater) =
        ProfileEditorActivityBinding.inflate(inflater)

    override fun setActivityTheme() {
        setFitSystemForTheme(
            true,
            ContextCompat.getColor(this, R.color.transparent),
            !StatusBarUtil.isDarkModeEnabled()
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // A missing extra defaults to false, so the plain editor fragment is shown.
        editType = intent.getBooleanExtra("editor_type", false)
        var fragment: ChatUIKitBaseFragment<*>? = null
        if (editType) {
            //完善资料
            fragment = ProfileCompleteEditor2Fragment.Builder().build()
        } else {
            fragment = ProfileEditor2Fragment.Builder(false).build()
        }
        // replace removes any fragment already in the container, so only one profile fragment is
        // attached there after each initView.
        supportFragmentManager.beginTransaction().replace(R.id.fl_fragment, fragment!!).commit()
    }

    companion object {
        //editorType是否为编辑资料，false为编辑资料，true为完善资料
        fun startAction(context: Context, editorType: Boolean) {
            val intent = Intent(context, ProfileEditor2Activity::class.java)
            intent.putExtra("editor_type", editorType)
            context.startActivity(intent)
        }
    }
}
