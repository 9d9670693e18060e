/*
 * Screen for editing a nickname: it takes the current name from the "name" intent extra, places it
 * in the edit field with the cursor at its end, and opens the soft keyboard. Close finishes
 * without setting a result. Save checks the text and returns it under the same "name" extra with
 * RESULT_OK. The name field carries the value from initIntent to initData, so if initIntent has
 * not set it first, the field starts empty.
 */
package com.mirirex.cn.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.PersistableBundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager

import androidx.core.content.ContextCompat

import com.mirirex.cn.R
import com.mirirex.cn.base.BaseInitActivity
import com.mirirex.cn.databinding.BoxAnonymousModifyNicknameActivityBinding
import com.mirirex.cn.utils.StatusBarUtil
import com.mirirex.cn.utils.ToastUtils
import com.xuexiang.xui.utils.KeyboardUtils

class BoxAnonymousModifyNicknameActivity : BaseInitActivity<BoxAnonymousModifyNicknameActivityBinding>(), View.OnClickListener {



    override fun getViewBinding(inflater: LayoutInflater): BoxAnonymousModifyNicknameActivityBinding = BoxAnonymousModifyNicknameActivityBinding.inflate(inflater)

    override fun setActivityTheme() =
        setFitSystemForTheme(true, ContextCompat.getColor(this, R.color.transparent), !StatusBarUtil.isDarkModeEnabled())

    /**
     * This overload applies the same pan mode as the single-bundle onCreate, after super.
     */
    override fun onCreate(savedInstanceState: Bundle?, persistentState: PersistableBundle?) {
        super.onCreate(savedInstanceState, persistentState)
        //SOFT_INPUT_ADJUST_PAN：弹出键盘时平移窗口，不调整布局大小
        window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
        )
    }

    /**
     * The nickname handed in by the caller; it stays null when the extra is absent.
     */
    private var name : String? = null

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

    }

    override fun initIntent(intent: Intent?) {
        super.initIntent(intent)
        // This reads the activity's own intent, not the intent parameter.
        this.intent?.let {
            name = it.getStringExtra("name")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //SOFT_INPUT_ADJUST_PAN：弹出键盘时平移窗口，不调整布局大小
        window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
        )
    }

    override fun initListener() {
        super.initListener()
        binding.run {
            ivClose.setOnClickListener(this@BoxAnonymousModifyNicknameActivity)
            btnSave.setOnClickListener(this@BoxAnonymousModifyNicknameActivity)
        }
    }

    override fun initData() {
        super.initData()
        binding.run {
            etNickname.setText(name)
            if (!TextUtils.isEmpty(name)){
                // This puts the cursor after the last character, so "Tom" gives position 3.
                etNickname.setSelection(name?.length?:0)
            }
            etNickname.requestFocus()
            // The keyboard opens 200 ms later on the main looper, after the field has requested
            // focus.
            Handler(Looper.getMainLooper()).postDelayed({
                KeyboardUtils.showSoftInput(etNickname)
            },200)
        }
    }


    override fun onClick(v: View?) {
        when(v?.id){
            R.id.iv_close ->{
                finish()
            }
            R.id.btn_save ->{
                val nickname = binding?.etNickname?.text.toString()
                // Only an empty string is rejected; text made only of spaces passes
                // TextUtils.isEmpty and is saved.
                if (TextUtils.isEmpty(nickname)){
                    ToastUtils.showToast(R.string.error_nickname_empty)
                    return
                }
                // The caller reads the new text under the same "name" key it passed in.
                Intent().let {
                    it.putExtra("name",nickname)
                    setResult(Activity.RESULT_OK,it)
                    finish()
                }
            }
        }
    }

    companion object{
        /**
         * Request code 1001, kept with this screen.
         */
        const val MODIFY_NAME_REQUEST_CODE = 1001
    }
}
