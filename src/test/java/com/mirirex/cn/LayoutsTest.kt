/*
 * Checks the app's layouts under Robolectric in three ways. First, every generated binding in two
 * binding packages must inflate under the app theme. Second, chosen screens must give their
 * listened-on controls a word or a picture, and must keep their conditional views hidden. Third, a
 * tap at each listed control's middle must land on that control. Each test sets up a plain
 * Activity and builds a LayoutInflater through a ContextThemeWrapper with R.style.AppTheme before
 * inflating anything. The tap test then walks the main screen's four tabs and the login screen's
 * two protocol links, and ends with TestIsolation.settle().
 */
package com.mirirex.cn

import android.app.Activity
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import com.mirirex.cn.square.StandIn
import com.mirirex.cn.view.XViewPager
import java.io.File

/**
 * Runs under RobolectricTestRunner so framework classes, resources and R ids resolve in a JVM
 * test; the class holds no fields, and each test builds its own activity and inflater.
 */
@RunWith(RobolectricTestRunner::class)
class LayoutsTest {

    /** Every binding class of the build inflates its layout under the app theme, and so finds each view it binds. */
    @Test
    fun everyBindingInflatesItsLayout() {
        // Some views size themselves from the top activity, so one is running, as when a screen inflates.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Theme attributes the layouts reference resolve against AppTheme through this wrapper,
        // not against the bare activity's theme.
        val inflater = LayoutInflater.from(ContextThemeWrapper(activity, R.style.AppTheme))
        // Errors are collected rather than thrown at once, so one run reports every broken binding
        // in the final assertion's message.
        val failures = mutableListOf<String>()
        // Counts only the bindings that had a matching inflate method; the lower bound at the end
        // reads it.
        var count = 0
        // Scans the app's own binding package and the chat kit's binding package, each of which
        // must be on the test classpath as a directory.
        for (pkg in listOf("com.mirirex.cn.databinding", "com.hyphenate.easeui.databinding")) {
            // Turns the package name into a resource path and opens it as a File. This needs the
            // classes in a directory: a jar would give a jar: URI, which File(URI) rejects. A
            // package absent from the classpath makes getResource return null, and the !! throws.
            val dir = File(javaClass.classLoader!!.getResource(pkg.replace('.', '/'))!!.toURI())
            // dir.list() returns names in no fixed order, so sorting keeps the order of the
            // failure report the same between runs.
            for (name in dir.list()!!.filter { it.endsWith("Binding.class") }.sorted()) {
                // A file named FooBinding.class in the package gives the class name
                // <pkg>.FooBinding, which Class.forName loads.
                val type = Class.forName("$pkg.${name.removeSuffix(".class")}")
                // Looks for the static three-argument inflate that view binding generates. A
                // binding whose layout has a merge root only gets inflate(LayoutInflater,
                // ViewGroup), so it is skipped here and not counted.
                val inflate = type.methods.firstOrNull {
                    // javaPrimitiveType is the primitive boolean, so only a signature taking a
                    // primitive boolean matches, not one taking java.lang.Boolean.
                    it.name == "inflate" && it.parameterTypes.contentEquals(arrayOf(LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType))
                } ?: continue
                count++
                try {
                    // Invoked on null because inflate is static; a null parent with attachToRoot
                    // false inflates the layout standalone. The generated code then binds each id
                    // and throws when a required view is missing.
                    inflate.invoke(null, inflater, null, false)
                } catch (e: Throwable) {
                    // Reflection wraps the real error in InvocationTargetException, often around
                    // further InflateException layers. Following cause to the last link reports
                    // the innermost error, such as a missing view's NullPointerException.
                    val cause = generateSequence(e) { it.cause }.last()
                    failures += "${type.simpleName}: ${cause.javaClass.simpleName}: ${cause.message}"
                }
            }
        }
        // Keeps a scan that finds no classes from passing with zero failures; the test demands
        // more than 500 bindings with an inflate method.
        assertTrue(count > 500)
        // The joined list is the assertion message, so a failing run prints each bad binding with
        // its innermost exception on its own line.
        assertEquals(failures.joinToString("\n"), 0, failures.size)
    }

    /** The words of a view and of the views inside it: texts and hints. */
    private fun words(view: View): List<String> =
        (if (view is TextView) listOf(view.text, view.hint).mapNotNull { it?.toString()?.takeIf(String::isNotBlank) } else emptyList()) +
            ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { words(g.getChildAt(it)) } } ?: emptyList())

    /**
     * True only when the view and every ancestor up to root are VISIBLE; INVISIBLE and GONE both
     * count as not shown. A VISIBLE button inside a GONE row gives false. The walk goes up through
     * parent, so the view must lie inside root: otherwise it reaches a null parent, and the cast
     * throws.
     */
    private fun shownIn(view: View, root: View): Boolean =
        view.visibility == View.VISIBLE && (view === root || shownIn(view.parent as View, root))

    /**
     * The buttons, rows and fields the code listens on show a word and, where shown from the start, have a size
     * to tap; the views the code shows only on a condition start hidden.
     */
    @Test
    fun placeholderScreensWordTheirButtonsAndHideWhatWaitsForACondition() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val inflater = LayoutInflater.from(ContextThemeWrapper(activity, R.style.AppTheme))
        // Maps each layout to the ids that must carry words. words accepts non-blank text or hint
        // on the view itself or on any TextView inside it, so a clickable row passes through a
        // child label.
        val worded = mapOf(
            R.layout.activity_general_settings to listOf(R.id.btn_one, R.id.btn_two, R.id.btn_mode, R.id.btn_three, R.id.btn_four, R.id.btn_five, R.id.btn_11, R.id.btn_12),
            R.layout.activity_chat_room_more to listOf(R.id.btn_clear, R.id.btn_delete, R.id.btn_jb, R.id.btn_delete_signal),
            R.layout.dialog_pay_channel to listOf(R.id.ali_pay_btn, R.id.wechat_pay_btn),
            R.layout.activity_equity_center to listOf(R.id.layout_memeber_center, R.id.layout_badaguo, R.id.layout_enhancement_signal, R.id.layout_signal_packet, R.id.layout_decoration_vip, R.id.layout_decoration_order),
            R.layout.dialog_dynamic_save_pic to listOf(R.id.tv_save_image, R.id.tv_cancel),
            R.layout.dialog_clear_box_unread_tip to listOf(R.id.tv_title, R.id.tv_content, R.id.tv_ignore, R.id.tv_ok),
            R.layout.dialog_public_answer_operate to listOf(R.id.tv_public_answer, R.id.tv_secret_answer, R.id.tv_save),
            R.layout.dialog_bind_wx to listOf(R.id.cons_top, R.id.btn_copy, R.id.btn_cancel),
            R.layout.dialog_change_phone to listOf(R.id.btn_delete, R.id.btn_cancel),
            R.layout.dialog_account_cancellation_confirm to listOf(R.id.tv_title, R.id.tv_content, R.id.tv_account_cancel, R.id.tv_cancel),
            R.layout.dialog_management_delete_confirm to listOf(R.id.tv_title, R.id.tv_content, R.id.btn_delete, R.id.btn_cancel),
            R.layout.dialog_confirm_cancel_block to listOf(R.id.ln_all, R.id.tv_confirm, R.id.tv_cancel),
            R.layout.dialog_chat_room_delete_conversation to listOf(R.id.tv_name, R.id.tv_content, R.id.btn_delete, R.id.btn_cancel),
            R.layout.dialog_send_system_emoji to listOf(R.id.btn_add, R.id.btn_send),
            R.layout.dialog_send_message_success to listOf(R.id.go_no_tips_btn, R.id.go_personal_btn1, R.id.go_personal_btn2),
            R.layout.dialog_send_times_finished to listOf(R.id.btn_buy_signals, R.id.open_vip, R.id.open_svip),
            R.layout.dialog_purchase_signals to listOf(R.id.purchase_item_1, R.id.purchase_item_2, R.id.buy_signal_now),
            R.layout.dialog_app_update to listOf(R.id.ll_update, R.id.ll_later_note),
            R.layout.dialog_show_comment_success to listOf(R.id.lin_all, R.id.btn_know, R.id.btn_cancel),
            R.layout.activity_batch_delete_with_box to listOf(R.id.tv_title, R.id.lin_1, R.id.lin_2, R.id.lin_3, R.id.lin_4, R.id.lin_5),
            R.layout.activity_box_set_bg_setting to listOf(R.id.lin_one, R.id.lin_two),
            R.layout.dialog_personal_share to listOf(R.id.rl_wechat_space_area, R.id.rl_wechat_area, R.id.rl_qq_space_area, R.id.rl_qq_area, R.id.rl_weibo_area),
            R.layout.dialog_dynamic_tips_by_other to listOf(R.id.lin_1, R.id.lin_2, R.id.lin_report, R.id.lin_lh, R.id.lin_6, R.id.lin_7, R.id.lin_8, R.id.lin_9, R.id.lin_10),
            R.layout.fragment_my_group_add_top to listOf(R.id.lin_set_group, R.id.lin_join_group, R.id.tv_group, R.id.lin_group),
            R.layout.activity_create_group to listOf(R.id.et_group_name, R.id.et_group_profile, R.id.btn_next),
            R.layout.activity_join_group_style to listOf(R.id.lin_one, R.id.lin_two, R.id.lin_three, R.id.btn_create),
            R.layout.activity_join_group_three to listOf(R.id.et_content, R.id.btn_join),
            R.layout.activity_join_group to listOf(R.id.btn_zt),
            R.layout.activity_post_group_dynamic to listOf(R.id.tv_title, R.id.et_content, R.id.btn_choice_group, R.id.lin_status),
            R.layout.fragment_personal_new to listOf(R.id.cons_tips_one, R.id.cons_tips_two, R.id.btn_please_login, R.id.tv_follow, R.id.btn_set, R.id.btn_share, R.id.btn_suggest, R.id.btn_privacy_setting, R.id.btn_my_box, R.id.btn_cz_center),
            R.layout.fragment_profile_editor to listOf(R.id.profile_choose_avatar, R.id.ll_update_nickname_area, R.id.profile_choose_sex, R.id.profile_choose_city, R.id.profile_choose_birth, R.id.profile_choose_phone, R.id.ll_wx_info, R.id.rl_privacy_policy_area, R.id.rl_term_of_service_area, R.id.ll_log_out_area, R.id.ll_cancel_account_area),
            R.layout.activity_wx_login to listOf(R.id.ll_wechat_login, R.id.btn_mobile_login),
            R.layout.dialog_login to listOf(R.id.mobile_login_btn, R.id.wechat_login_btn),
            R.layout.activity_change_phone to listOf(R.id.get_verify_code, R.id.btn_login),
            R.layout.activity_box_privacy_setting to listOf(R.id.rl_keyword_setting, R.id.rl_block),
            R.layout.activity_block_word_setting to listOf(R.id.btn_add),
            R.layout.activity_set_visible_time to listOf(R.id.btn_save),
            R.layout.activity_young_mode_password_setting to listOf(R.id.tv_complete),
            R.layout.item_block_list to listOf(R.id.btn_block),
            R.layout.mbti_description4 to listOf(R.id.mbti_4_unlock_btn, R.id.mbti_4_buy_btn, R.id.mbti_4_unlock_all, R.id.mbti_4_open_report),
            R.layout.item_group_apply_one to listOf(R.id.btn_one, R.id.btn_two),
            R.layout.activity_group_apply to listOf(R.id.cons_one, R.id.cons_two),
            R.layout.dialog_post_group_dynamic_choice_group to listOf(R.id.tv_title, R.id.btn_confirm),
            R.layout.item_square to listOf(R.id.btn_follow),
            R.layout.item_dynamic_by_group to listOf(R.id.btn_follow),
            R.layout.item_chat_system to listOf(R.id.lin_revoke_message_by_oneself, R.id.tv_revoke_message_by_other),
            R.layout.fragment_box_received to listOf(R.id.empty_view, R.id.tv_empty_hint),
            R.layout.dialog_share_box_qrcode to listOf(R.id.tv_save, R.id.tv_circle, R.id.tv_wechat, R.id.tv_qzone, R.id.tv_weibo, R.id.tv_customer_bg_setting, R.id.layout_content_box_code_with_bg_share),
            R.layout.dialog_question_share to listOf(R.id.lin_save, R.id.lin_copy, R.id.lin_share, R.id.cons_share),
            R.layout.dialog_box_anonymous_bind_message_new to listOf(R.id.lin_all, R.id.btn_zt, R.id.tv_bind),
        )
        // Ids that must not be shown straight after inflation. Several also sit in worded
        // (btn_next, btn_save, mbti_4_open_report, the revoke views, tv_group, lin_group): they
        // get the word check but skip the size check. This map is only read for layouts that are
        // keys of worded or pictured, since the loop walks those.
        val hidden = mapOf(
            R.layout.fragment_my_group_add_top to listOf(R.id.tv_group, R.id.lin_group, R.id.lin_two, R.id.tv_notice_num_one, R.id.tv_notice_num_two),
            R.layout.activity_create_group to listOf(R.id.btn_next),
            R.layout.activity_join_group to listOf(R.id.btn_search),
            R.layout.activity_post_group_dynamic to listOf(R.id.btn_choice_group_top, R.id.cons_emoji),
            R.layout.mbti_description4 to listOf(R.id.mbti_4_open_report),
            R.layout.activity_set_visible_time to listOf(R.id.btn_save),
            R.layout.item_chat_system to listOf(R.id.lin_revoke_message_by_oneself, R.id.tv_revoke_message_by_other),
        )
        // Buttons that are a picture: they show one, at a size to tap.
        val pictured = mapOf(
            R.layout.fragment_profile_editor to listOf(R.id.back_icon),
            R.layout.fragment_login to listOf(R.id.cb_protocol),
            R.layout.activity_wx_login to listOf(R.id.cb_protocol),
            R.layout.activity_chat_room_more to listOf(R.id.btn_back, R.id.btn_mdr, R.id.btn_lh),
            R.layout.fragment_box to listOf(R.id.btn_clear, R.id.btn_search),
        )
        // A phone's width: 360 dp.
        val width = (360 * activity.resources.displayMetrics.density).toInt()
        // Both key sets are Sets, so their sum is a union. A layout in both maps
        // (activity_wx_login, activity_chat_room_more, fragment_profile_editor) is inflated once,
        // and both of its id lists are checked.
        for (layout in worded.keys + pictured.keys) {
            // Inflated without a parent, so the root's own layout_width and layout_height are not
            // turned into LayoutParams; the measure below fixes its size instead.
            val root = inflater.inflate(layout, null, false)
            // Exactly the phone width and an unbounded height: wrap_content views take their
            // natural height, so a zero height means nothing inside gives the view size. On a
            // density of 2.0 the width is 720 px.
            root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
            // view.width and view.height are only set by layout(); measure() alone fills just the
            // measured sizes, which the size check does not read.
            root.layout(0, 0, root.measuredWidth, root.measuredHeight)
            val name = activity.resources.getResourceEntryName(layout)
            for (id in worded[layout].orEmpty() + pictured[layout].orEmpty()) {
                // An id absent from this layout gives null here, and passing it on throws, so a
                // wrong id fails with an exception rather than an assertion message.
                val view = root.findViewById<View>(id)
                val what = "$name/${activity.resources.getResourceEntryName(id)}"
                // Ids from worded take the word check; every other id here comes from pictured and
                // needs an ImageView drawable or any background, so a plain background colour also
                // passes.
                if (id in worded[layout].orEmpty()) assertTrue("$what has no word", words(view).isNotEmpty())
                else assertTrue("$what has no picture", (view as? ImageView)?.drawable != null || view.background != null)
                // The size check only applies where the view and its ancestors are VISIBLE after
                // inflation; views that start hidden have no size to check.
                if (shownIn(view, root)) assertTrue("$what has no size", view.width > 0 && view.height > 0)
            }
            // Each hidden id must exist in the layout, and it or one of its ancestors up to root
            // must not be VISIBLE.
            for (id in hidden[layout].orEmpty()) assertFalse(activity.resources.getResourceEntryName(id), shownIn(root.findViewById(id), root))
        }
    }

    /**
     * At a phone's size (360x780 dp) a tap at the middle of each control reaches that control, not a view piled
     * over it: on the main screen, opened from the start, each tab's tap switches the page and shows that tab's
     * mark; in the other layouts, each listed control that the code listens on.
     */
    @Test
    @Config(qualifiers = "w360dp-h780dp")
    fun aTapAtEachControlsMiddleReachesIt() {
        // Each layout is inflated on its own with the ids whose middle must take the tap; each id
        // gets a click listener before any tap.
        val tapped = mapOf<Int, List<Int>>(
            // main and square
            R.layout.dialog_hanging_logo_confirm to listOf(R.id.tv_cancel, R.id.tv_ok),
            R.layout.dialog_personal_share to listOf(R.id.rl_wechat_space_area, R.id.rl_wechat_area, R.id.rl_qq_space_area, R.id.rl_qq_area, R.id.rl_weibo_area),
            R.layout.item_notice_like to listOf(R.id.rv_head, R.id.cons_all),
            R.layout.item_notice_comment to listOf(R.id.rv_head, R.id.cons_all),
            R.layout.item_my_follow_search_result to listOf(R.id.iv_avatar, R.id.layout_follow, R.id.tv_select),
            R.layout.item_change_account_management to listOf(R.id.btn_delete),
            R.layout.fragment_visitor_log to listOf(R.id.btn_ad),
            R.layout.fragment_photo_nner to listOf(R.id.btn_tips),
            R.layout.activity_gaussian_blur to listOf(R.id.blur_button),
            R.layout.report_type_item to listOf(R.id.cb_select),
            // groups
            R.layout.dialog_delete_gesture_test_report_one to listOf(R.id.btn_cancel, R.id.btn_delete),
            R.layout.dialog_delete_gesture_test_report_two to listOf(R.id.btn_cancel, R.id.btn_delete),
            R.layout.dialog_group_dynamic_tips_dialog to listOf(R.id.btn_cancel),
            R.layout.dialog_group_dynamic_tips_two to listOf(R.id.btn_cancel),
            R.layout.dialog_group_dynamic_tips_three to listOf(R.id.btn_cancel),
            R.layout.item_group_apply_one to listOf(R.id.btn_one, R.id.btn_two),
            R.layout.item_group_management_add to listOf(R.id.tv_yc),
            R.layout.item_group_dynamic to listOf(R.id.tv_head, R.id.btn_follow, R.id.lin_group, R.id.btn_like, R.id.btn_share, R.id.btn_tips),
            R.layout.activity_animal_test to listOf(R.id.lin_back, R.id.btn_history, R.id.btn_test),
            R.layout.activity_animal_test_tips to listOf(R.id.lin_back, R.id.btn_last_tip, R.id.btn_check_result),
            R.layout.activity_animal_history to listOf(R.id.lin_back),
            // chat and signals
            R.layout.dialog_open_signal_radar_by_normal to listOf(R.id.btn_buy, R.id.btn_buy_svip),
            R.layout.dialog_open_signal_radar_by_svip to listOf(R.id.btn_buy_svip),
            R.layout.dialog_send_message_bug_svip to listOf(R.id.btn_buy_vip, R.id.btn_buy_svip, R.id.btn_ad),
            R.layout.item_conversation to listOf(R.id.lin_all),
            R.layout.dialog_vip_feature to listOf(R.id.vip_button, R.id.svip_button),
            // box and tests
            R.layout.received_box_message_item to listOf(R.id.iv_more),
            R.layout.sent_box_message_item to listOf(R.id.iv_more),
            R.layout.sent_box_anonymous_message_activity to listOf(R.id.btn_back, R.id.btn_delete),
            R.layout.dialg_change_box_share_url to listOf(R.id.lin_change_url),
            R.layout.item_create_question_four to listOf(R.id.lin_delete),
            R.layout.activity_box_anonymous_bg_setting to listOf(R.id.btn_back, R.id.tv_text_color_setting, R.id.tv_save),
            R.layout.dialog_share_box_qrcode to listOf(R.id.tv_customer_bg_setting, R.id.tv_save, R.id.tv_circle, R.id.tv_wechat, R.id.tv_qzone, R.id.tv_weibo),
            R.layout.dialog_modify_box_anonymous_desc to listOf(R.id.tv_cancel, R.id.tv_complete),
            // chat kit
            R.layout.uikit_widget_chat_primary_menu to listOf(R.id.btn_set_mode_voice, R.id.iv_face_normal, R.id.btn_more, R.id.btn_send),
            R.layout.uikit_layout_simple_sheet_dialog to listOf(R.id.cancel),
            R.layout.uikit_layout_chat_report to listOf(R.id.leftButton, R.id.rightButton),
            R.layout.uikit_item_forward_layout to listOf(R.id.btn_forward),
            R.layout.uikit_widget_chat_message_reply to listOf(R.id.cancel_select),
        )
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val inflater = LayoutInflater.from(ContextThemeWrapper(activity, R.style.AppTheme))
        // mapOf keeps insertion order, so layouts are tried as listed, and the first failing
        // control stops the test.
        for ((layout, ids) in tapped) {
            // Inflated in a parent, so that a row keeps its own height, as in its list.
            val frame = FrameLayout(activity)
            // Giving frame as parent with attachToRoot false makes the inflater build the root's
            // LayoutParams from its own width and height attributes; addView then attaches it.
            val root = inflater.inflate(layout, frame, false).also(frame::addView)
            // The frame goes into the activity's window so that a real measure and layout pass
            // runs. Idling the main looper lets that pass and any posted work finish before sizes
            // are read.
            activity.setContentView(frame)
            shadowOf(Looper.getMainLooper()).idle()
            // One shared variable records which listened-on view took the last click.
            var hit: View? = null
            // Listeners are set on every listed id before any tap, so a tap landing on a
            // neighbouring listed control is named in the failure message.
            for (id in ids) root.findViewById<View>(id).setOnClickListener { hit = it }
            for (id in ids) {
                val view = root.findViewById<View>(id)
                // Reset before each tap, so a tap that reaches no listed control leaves null
                // rather than the previous hit.
                hit = null
                // If the tap lands on another listed control, hit names it; if it lands on an
                // unlisted view, hit stays null.
                StandIn.tap(activity, view)
                val what = "${activity.resources.getResourceEntryName(layout)}/${activity.resources.getResourceEntryName(id)}"
                // Checked after the tap; a zero-size control fails here first, with the clearer
                // message.
                assertTrue("$what has no size", view.width > 0 && view.height > 0)
                // The message names the id that took the click, or null when no listed control
                // did.
                assertTrue("$what: the tap reached ${hit?.let { activity.resources.getResourceEntryName(it.id) }}", hit === view)
            }
        }
        // The main-screen part calls StandIn.start() first, as MainScreenTest's setUp does before
        // each of its tests.
        StandIn.start()
        val main = StandIn.startMain()
        val pager = main.requireViewById<XViewPager>(R.id.vp_content)
        // marks[i] is the chosen mark of the i-th tab in the tab list below, so the two lists must
        // keep the same order.
        val marks = listOf(R.id.btn_big_one, R.id.btn_big_two, R.id.btn_big_three, R.id.btn_big_square)
        // Tabs are tapped in this order, each starting from the page the previous tap left.
        for ((index, tab) in listOf(R.id.btn_box, R.id.btn_message, R.id.btn_personal, R.id.btn_square).withIndex()) {
            StandIn.tap(main, main.requireViewById(tab))
            // (index + 1) % 4 gives the expected page: btn_box 1, btn_message 2, btn_personal 3,
            // btn_square 0.
            assertEquals(main.resources.getResourceEntryName(tab), (index + 1) % 4, pager.currentItem)
            // The tapped tab shows its chosen mark, a picture with a size; the others don't.
            for (mark in marks) assertEquals(main.resources.getResourceEntryName(mark), mark == marks[index],
                main.requireViewById<ImageView>(mark).let { it.isShown && it.drawable != null && it.width > 0 })
        }
        // On the phone login screen both protocol links show and open their page.
        val login = Robolectric.buildActivity(com.mirirex.cn.activity.LoginActivity::class.java).setup().get()
        // Each protocol link is tapped on the real LoginActivity, not on an inflated layout.
        for (link in listOf(R.id.tv_user_protocol, R.id.tv_privacy_protocol)) {
            StandIn.tap(login, login.requireViewById(link))
            // nextStartedActivity removes the intent it returns, so the second link's check sees
            // only the start its own tap recorded.
            assertEquals(login.resources.getResourceEntryName(link), com.mirirex.cn.activity.WebviewActivity::class.java.name, shadowOf(login).nextStartedActivity?.component?.className)
        }
        // This class has no @After, so the test settles itself at its end.
        TestIsolation.settle()
    }
}
