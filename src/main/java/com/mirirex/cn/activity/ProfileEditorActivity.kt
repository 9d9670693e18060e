/*
 * Hosts a profile editing screen that shows one of two editor fragments, picked by a boolean extra
 * passed in through startAction. onCreate reads that extra into editType, registers event bus
 * listeners that finish the activity, then places the chosen fragment into the fl_fragment
 * container. The page closes when a value is posted under CLOSE_KEY or under the login event key.
 */
package com.mirirex.cn.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.mirirex.cn.R
import com.mirirex.cn.base.BaseActivity
import com.mirirex.cn.base.ViewPagerAdapter
import com.mirirex.cn.databinding.ProfileEditorActivityBinding
import com.mirirex.cn.fragments.ProfileCompleteEditorFragment
import com.mirirex.cn.fragments.ProfileEditorFragment
import com.hyphenate.easeui.common.bus.ChatUIKitFlowBus
import com.hyphenate.easeui.model.ChatUIKitEvent

class ProfileEditorActivity : BaseActivity<ProfileEditorActivityBinding>() {
    companion object {
        // Event bus key that closes this page
        const val CLOSE_KEY = "profile_editor_activity_close_key"

        /**
         * Passing true shows ProfileCompleteEditorFragment and false shows ProfileEditorFragment;
         * the extra key must match the one read in onCreate.
         */
        fun startAction(context: Context, editorType: Boolean) {
            val intent = Intent(context, ProfileEditorActivity::class.java)
            intent.putExtra("editor_type", editorType)
            context.startActivity(intent)
        }
    }

    private var editType = false

    private val fragments: MutableList<Fragment> = mutableListOf()
    private lateinit var vpAdapter: ViewPagerAdapter

    override fun provideLayout(): Int {
        return R.layout.profile_editor_activity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Defaults to false, so a launch without the extra shows ProfileEditorFragment.
        editType = intent.getBooleanExtra("editor_type", false)
        Log.e("得到的editType", editType.toString())


        initEventBus()

        if (editType) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fl_fragment, ProfileCompleteEditorFragment.Builder().build())
                .commit()
        } else {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fl_fragment, ProfileEditorFragment.Builder().build())
                .commit()
        }

    }

    /**
     * Fills the pager with both editors, with swiping and scroll animation off, and selects index
     * 0 for editType true and index 1 otherwise, matching the order they are added.
     */
    private fun initFragment() {
        val fm: FragmentManager = supportFragmentManager;
        vpAdapter = ViewPagerAdapter(fm)
        fragments.run {
            clear()
            add(ProfileCompleteEditorFragment())
            add(ProfileEditorFragment())
        }

        binding.vpContent?.setScrollAnim(false)
        binding.vpContent?.setScroll(false)
        binding.vpContent?.adapter = vpAdapter
        if (editType) {
            binding.vpContent.currentItem = 0
        } else {
            binding.vpContent.currentItem = 1

        }
    }

    private fun initEventBus() {
        // Finish this page when asked to close or after logging in to the app
        ChatUIKitFlowBus.with<String>(CLOSE_KEY)
            .register(this) {
                finish()
            }
        // The key is the update-message event name with user_login_to_app appended, so a poster
        // must build the same string.
        ChatUIKitFlowBus.with<ChatUIKitEvent>(ChatUIKitEvent.EVENT.UPDATE.plus(ChatUIKitEvent.TYPE.MESSAGE) + "user_login_to_app")
            .register(this) {
                finish()
            }
    }
}
