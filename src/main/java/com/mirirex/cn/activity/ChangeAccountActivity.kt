/*
 * Shows a screen for switching between saved accounts and removing them, with a normal list and a
 * management list that two buttons toggle. On creation it asks the view model for the account rows
 * of the client id kept in SPUtils. The results fill two local lists, which refreshAdapter copies
 * into the two RecyclerView adapters. Tapping a real row clears the current session, then asks the
 * view model to log in as that row's user; the saved login ends in a posted event that this screen
 * listens for and answers by finishing. Deleting goes through a confirm dialog and the view model,
 * then removes the matching row locally.
 */
package com.mirirex.cn.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.jpush.android.api.JPushInterface

import coil.load

import com.blankj.utilcode.util.SPUtils
import com.mirirex.cn.R
import com.mirirex.cn.base.AccountData
import com.mirirex.cn.base.AccountDataBean
import com.mirirex.cn.base.BaseActivity
import com.mirirex.cn.base.CommonAdapter
import com.mirirex.cn.base.ViewHolder
import com.mirirex.cn.base.toastCenter
import com.mirirex.cn.databinding.ActivityChangeAccountBinding
import com.mirirex.cn.dialog.ManagementDeleteConfirmDialog
import com.mirirex.cn.face.InterFace
import com.mirirex.cn.helper.EaseChatHelper
import com.mirirex.cn.utils.NetUtil
import com.mirirex.cn.utils.NotificationUtils
import com.mirirex.cn.viewmodel.ChangeAccountViewModel
import com.google.gson.Gson
import com.hyphenate.chat.EMClient
import com.hyphenate.easeui.bean.AppUserInfo
import com.hyphenate.easeui.common.bus.ChatUIKitFlowBus
import com.hyphenate.easeui.model.ChatUIKitEvent
import com.hyphenate.easeui.preferences.CurrentUserPreferences
import com.xuexiang.xui.widget.imageview.RadiusImageView

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.json.JSONObject

class ChangeAccountActivity : BaseActivity<ActivityChangeAccountBinding>() {
    /**
     * Each adapter keeps its own data list; changes to list and managementList reach it only
     * through refreshAdapter.
     */
    private lateinit var adapter: CommonAdapter<AccountDataBean>
    private lateinit var managementAdapter: CommonAdapter<AccountDataBean>
    lateinit var model: ChangeAccountViewModel

    /**
     * Rows for the normal view: up to five real accounts (status 1) and, when there are fewer than
     * five, one placeholder (status 0); for example, 3 fetched accounts give 4 rows.
     */
    private val list = mutableListOf<AccountDataBean>()
    /**
     * Rows for the management view: the same real accounts and never a placeholder, so a deleted
     * account can be matched here by user id.
     */
    private val managementList = mutableListOf<AccountDataBean>()

    /**
     * 1 selects the normal view and 2 the management view; setView reads it, and any other value
     * changes nothing.
     */
    private var showCurrentView = 1

    /**
     * User id, as a string, of the account whose delete request is in flight; it is set when the
     * dialog is confirmed and read by deleteByList once deleteStatus reports success.
     */
    var deleteUserId = ""

    companion object {
        fun startChangeAccountActivity(context: Context) {
            context.startActivity(Intent(context, ChangeAccountActivity::class.java))
        }
    }

    override fun provideLayout(): Int = R.layout.activity_change_account

    /**
     * Observers are attached before the adapters are built; LiveData delivers to them only once
     * the activity is started, and by then initAdapter has run.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        model = ViewModelProvider(this).get(ChangeAccountViewModel::class.java)
        initObserver()
        initBus()
        initAdapter()
        initData()
        initClick()
    }

    /**
     * The same event is posted at the end of a successful account switch in initObserver, so this
     * screen closes once the new login is stored.
     */
    private fun initBus() {
        ChatUIKitFlowBus.with<ChatUIKitEvent>(ChatUIKitEvent.EVENT.UPDATE + ChatUIKitEvent.TYPE.MESSAGE + "user_login_to_app")
            .register(this) {
                finish()
            }
    }

    /**
     * Only the click handlers call this, so what shows before the first toggle comes from the
     * layout.
     */
    private fun setView() {
        when (showCurrentView) {
            1 -> {
                binding.btnManagement.visibility = View.VISIBLE
                binding.btnComplete.visibility = View.GONE
                binding.recContent.visibility = View.VISIBLE
                binding.recManagement.visibility = View.GONE
            }

            2 -> {
                binding.btnManagement.visibility = View.GONE
                binding.btnComplete.visibility = View.VISIBLE
                binding.recContent.visibility = View.GONE
                binding.recManagement.visibility = View.VISIBLE
            }
        }
    }

    private fun initClick() {
        binding.btnBack.setOnClickListener { finish() }
        binding.btnManagement.setOnClickListener {
            showCurrentView = 2
            setView()
        }

        binding.btnComplete.setOnClickListener {
            showCurrentView = 1
            setView()
        }
    }

    /**
     * The answer arrives through the accountDataList observer, which fills the lists that were
     * just cleared.
     */
    private fun initData() {
        list.clear()
        managementList.clear()

        val jsonObject = JSONObject()
        jsonObject.put("client_id", SPUtils.getInstance("mirirex").getString("clientid"))
        model.getAccountDataList(NetUtil.getObject((jsonObject)))
    }

    /**
     * With five real rows no placeholder is added; with four or fewer, exactly one is appended
     * before the redraw.
     */
    private fun formatData() {
        if (list.size < 5) {
            list.add(AccountDataBean(0, AccountData()))
        }
        refreshAdapter()
    }

    /**
     * Replaces each adapter's whole data set and redraws it.
     */
    private fun refreshAdapter() {
        adapter.dataList.clear()
        adapter.dataList.addAll(list)
        adapter.notifyDataSetChanged()

        managementAdapter.dataList.clear()
        managementAdapter.dataList.addAll(managementList)
        managementAdapter.notifyDataSetChanged()
    }

    /**
     * Looks for the row whose user id, as a string, equals deleteUserId; if none matches, nothing
     * changes.
     */
    private fun deleteByList() {
        var accountDataBean: AccountDataBean? = null
        for (i in managementList) {
            if (i.data.user_id.toString() == deleteUserId) {
                accountDataBean = i
            }
        }

        if (accountDataBean != null) {
            list.remove(accountDataBean)
            managementList.remove(accountDataBean)
            // A full list of five has no placeholder, so after one removal it holds four real rows
            // and no status 0 row, and formatData adds one. If a placeholder is already present, a
            // redraw is enough.
            if (list.none { it.status == 0 }) formatData() else refreshAdapter()
        }
    }

    private fun initObserver() {
        // true means the account was removed, so a success toast is shown and the row is dropped
        // from both lists; false shows a failure toast and leaves the lists as they are.
        model.deleteStatus.observe(this) {
            if (it) {
                toastCenter(this@ChangeAccountActivity, "删除成功")
                deleteByList()
            } else {
                toastCenter(this@ChangeAccountActivity, "删除失败")
            }
        }
        // Rows are appended, not replaced, so the lists must be cleared before each request, as
        // initData does.
        // A view model kept across a rotation still holds the rows the old screen showed; this screen
        // asks for its rows again, so those held rows are not added a second time.
        val heldRows = model.accountDataList.value
        model.accountDataList.observe(this) {
            if (it === heldRows) return@observe
            // Only the first five accounts are kept, each wrapped with status 1 in both lists.
            // Seven accounts, for example, give five rows and no placeholder, and an empty answer
            // still reaches formatData, which leaves only the placeholder.
            if (it.isNotEmpty()) {
                for ((index, data) in it.withIndex()) {
                    if (index < 5) {
                        list.add(AccountDataBean(1, data))
                        managementList.add(AccountDataBean(1, data))
                    }
                }
            }
            formatData()
        }
        // Result of the login started in loginOut: the token is stored, the user becomes the chat
        // helper's current user and is saved as JSON, and listeners are told that the account
        // changed.
        model.changeAccountAndLoginData.observe(this) {
            SPUtils.getInstance("mirirex").put("TOKEN", it.token)
            EaseChatHelper.getInstance().setAppUser(it)

            CurrentUserPreferences.saveUserInfo(Gson().toJson(it))
            ChatUIKitFlowBus.with<String>("change_account_status").post(this.lifecycleScope, "change_account_status")

            val currentUser: AppUserInfo? = EaseChatHelper.getInstance().currentUser
            currentUser?.let {
                // A register value of 0 opens the profile editor; this happens before the login
                // event below, whose delivery finishes this screen.
                if (currentUser.register == 0) {
                    ProfileEditorOneActivity.startToProfileEditorOneActivity(this)
                    ChatUIKitFlowBus.withStick<String>("personal_event_update").post(this.lifecycleScope, "personal_event_update")
                }
            }

            // This post reaches this screen's own registration in initBus and closes it.
            ChatUIKitFlowBus.with<ChatUIKitEvent>(ChatUIKitEvent.EVENT.UPDATE + ChatUIKitEvent.TYPE.MESSAGE + "user_login_to_app")
                .post(this.lifecycleScope, ChatUIKitEvent(ChatUIKitEvent.EVENT.UPDATE + ChatUIKitEvent.TYPE.MESSAGE + "user_login_to_app", ChatUIKitEvent.TYPE.MESSAGE))
        }

    }

    private fun initAdapter() {
        adapter = object : CommonAdapter<AccountDataBean>(R.layout.item_change_account) {
            // Status 0 draws the placeholder with only the default text. Status 1 draws the
            // account and shows the selected mark when its user id equals the current user's id;
            // having no current user counts as no match.
            override fun convert(holder: ViewHolder, t: AccountDataBean, position: Int) {
                val rvHead: RadiusImageView = holder.contentView.requireViewById(R.id.rv_head)
                val tvDefault: TextView = holder.contentView.requireViewById(R.id.tv_default)
                val linContent: LinearLayout = holder.contentView.requireViewById(R.id.lin_content)

                val tvName: TextView = holder.contentView.requireViewById(R.id.tv_name)
                val tvPhone: TextView = holder.contentView.requireViewById(R.id.tv_phone)
                val rvStatus: RadiusImageView = holder.contentView.requireViewById(R.id.rv_status)

                when (t.status) {
                    0 -> {
                        tvDefault.visibility = View.VISIBLE
                        linContent.visibility = View.GONE
                        rvStatus.visibility = View.GONE
                    }

                    1 -> {
                        tvDefault.visibility = View.GONE
                        linContent.visibility = View.VISIBLE
                        rvStatus.visibility = View.VISIBLE

                        rvHead.load(t.data.header)
                        tvPhone.text = t.data.iphone
                        tvName.text = t.data.nickname
                        val userId = t.data.user_id
                        val currentUser: AppUserInfo? = EaseChatHelper.getInstance().currentUser
                        if (currentUser?.id == null || userId != currentUser?.id) {
                            rvStatus.load(R.drawable.ic_change_account_sel_not)
                        } else {
                            rvStatus.load(R.drawable.ic_change_account_sel)
                        }
                    }
                }

                // The click uses the row bound here. The placeholder opens
                // ChangeCountLoginActivity, and any real row, including the current account, shows
                // the loading view and starts the switch in loginOut.
                holder.contentView.setOnClickListener {
                    when (t.status) {
                        0 -> {
                            ChangeCountLoginActivity.startToChangeCountLoginActivity(this@ChangeAccountActivity, 0)
                        }

                        1 -> {
                            showLoading(true)
                            loginOut(t)
                        }
                    }
                }
            }

        }
        binding.recContent.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.recContent.setHasFixedSize(true)
        binding.recContent.adapter = adapter


        managementAdapter = object : CommonAdapter<AccountDataBean>(R.layout.item_change_account_management) {
            // The current account shows its status mark and no delete button; every other account
            // shows the delete button instead.
            override fun convert(holder: ViewHolder, t: AccountDataBean, position: Int) {
                val rvHead: RadiusImageView = holder.contentView.requireViewById(R.id.rv_head)
                val linContent: LinearLayout = holder.contentView.requireViewById(R.id.lin_content)

                val tvName: TextView = holder.contentView.requireViewById(R.id.tv_name)
                val tvPhone: TextView = holder.contentView.requireViewById(R.id.tv_phone)
                val btnDelete: TextView = holder.contentView.requireViewById(R.id.btn_delete)
                val rvStatus: RadiusImageView = holder.contentView.requireViewById(R.id.rv_status)

                rvHead.load(t.data.header)
                tvPhone.text = t.data.iphone
                tvName.text = t.data.nickname

                val userId = t.data.user_id
                val currentUser: AppUserInfo? = EaseChatHelper.getInstance().currentUser
                if (currentUser?.id == null || userId != currentUser?.id) {
                    rvStatus.visibility = View.GONE
                    btnDelete.visibility = View.VISIBLE
                } else {
                    rvStatus.visibility = View.VISIBLE
                    btnDelete.visibility = View.GONE
                }

                // Confirming the dialog records the id in deleteUserId and sends the client id and
                // user id; the outcome comes back through the deleteStatus observer.
                btnDelete.setOnClickListener {
                    ManagementDeleteConfirmDialog(object : InterFace.SignalDeleteListener {
                        override fun delete() {
                            deleteUserId = t.data.user_id.toString()
                            val jsonObject = JSONObject()
                            jsonObject.put("client_id", SPUtils.getInstance("mirirex").getString("clientid"))
                            jsonObject.put("user_id", t.data.user_id)
                            model.deleteAccount(NetUtil.getObject((jsonObject)))
                        }
                    }).show()
                }
            }

        }
        binding.recManagement.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.recManagement.setHasFixedSize(true)
        binding.recManagement.adapter = managementAdapter
    }

    /**
     * Runs on the IO dispatcher. It clears the current user, notifications, badge, saved user info
     * and chat login in that order, then posts the sticky profile update and the logout event.
     * After a 2000 ms wait it asks the view model to log in as the chosen account with the stored
     * client id, and the changeAccountAndLoginData observer handles the result.
     */
    private fun loginOut(data: AccountDataBean) {
        lifecycleScope.launch(Dispatchers.IO) {
            // Once this is null, rows bound before the new user is set show no account as
            // current.
            EaseChatHelper.getInstance().currentUser = null
            NotificationUtils.deleteAllNotification(this@ChangeAccountActivity)
            // 清除角标数字
            JPushInterface.setBadgeNumber(this@ChangeAccountActivity, 0);
            CurrentUserPreferences.clearUserInfo()
            EaseChatHelper.getInstance().getDataModel().userInformation = null
            EMClient.getInstance().logout(true)
            ChatUIKitFlowBus.withStick<String>("personal_event_update").post(this@ChangeAccountActivity.lifecycleScope, "personal_event_update")
            ChatUIKitFlowBus.with<String>("login_out_event").post(this@ChangeAccountActivity.lifecycleScope, "login_out_event")
            delay(2000)
            val jsonObject = JSONObject()
            jsonObject.put("client_id", SPUtils.getInstance("mirirex").getString("clientid"))
            jsonObject.put("user_id", data.data.user_id)
            model.changeAccountAndLogin(NetUtil.getObject((jsonObject)))
        }
    }
}
