package com.mirirex.cn.tests

import android.os.Looper
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import server.ApiServer

/** Runs the main looper until the condition holds (network replies arrive on other threads). */
fun waitUntil(what: String, condition: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 10_000
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        assertTrue("timed out waiting for $what", System.currentTimeMillis() < deadline)
        Thread.sleep(20)
    }
}

/** Logs [phone] in through the app's login (a member if [vip]), starts the app from its splash and opens the Personal tab. */
fun openPersonalTab(phone: String, vip: Boolean): org.robolectric.android.controller.ActivityController<com.mirirex.cn.activity.MainActivity> {
    com.mirirex.cn.square.StandIn.start()
    com.mirirex.cn.square.StandIn.appLogin(phone, "小测")
    if (vip) ApiServer.setVip(phone, 1, 0)
    // A fresh device: no answers of an earlier test's run are stored.
    for (table in listOf(com.mirirex.cn.db.EqTestData::class.java, com.mirirex.cn.db.IqTestData::class.java,
            com.mirirex.cn.db.TalentTestData::class.java, com.mirirex.cn.db.AnimalTestData::class.java)) org.litepal.LitePal.deleteAll(table)
    val splash = org.robolectric.Robolectric.buildActivity(com.mirirex.cn.activity.SplashActivity::class.java).setup().get()
    var intent: android.content.Intent? = null
    waitUntil("the main screen") { shadowOf(splash).nextStartedActivity?.also { intent = it } != null }
    val main = org.robolectric.Robolectric.buildActivity(com.mirirex.cn.activity.MainActivity::class.java, intent).setup()
    main.get().requireViewById<android.view.View>(com.mirirex.cn.R.id.btn_personal).performClick()
    shadowOf(Looper.getMainLooper()).idle()
    return main
}

/** Opens the screen of type [T] that the app started last (other screens started meanwhile are passed over). */
inline fun <reified T : android.app.Activity> next(): T = nextScreen<T>().get()

inline fun <reified T : android.app.Activity> nextScreen(): org.robolectric.android.controller.ActivityController<T> {
    val app = shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
    var intent: android.content.Intent? = null
    val passed = mutableListOf<String?>()
    val deadline = System.currentTimeMillis() + 9_000
    waitUntil(T::class.java.simpleName) {
        intent = generateSequence { app.nextStartedActivity }.firstOrNull { it.component?.className == T::class.java.name || !passed.add(it.component?.className) }
        assertTrue("${T::class.java.simpleName} not started; started: $passed", passed.size < 20 && (intent != null || System.currentTimeMillis() < deadline))
        intent != null
    }
    return org.robolectric.Robolectric.buildActivity(T::class.java, intent).setup()
}

/** Answers a test screen's questions in turn: for question q taps view [id] of option row pick(q) in [options]. */
fun answerEach(options: androidx.recyclerview.widget.RecyclerView, id: Int, questions: Int, current: () -> Int, pick: (Int) -> Int) {
    for (q in 0 until questions) {
        var row: androidx.recyclerview.widget.RecyclerView.ViewHolder? = null
        waitUntil("question ${q + 1}") {
            options.measure(0, 0)
            options.layout(0, 0, 1080, 4000)
            row = options.findViewHolderForAdapterPosition(pick(q))
            current() == q && row != null
        }
        row!!.itemView.requireViewById<android.view.View>(id).performClick()
    }
}

/** Turns the wheel of the shown option picker to [index] (the wheel reports the value it settles on) and confirms. */
fun pickOption(index: Int) {
    val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog() as android.app.AlertDialog
    fun find(v: android.view.View): android.widget.NumberPicker? = v as? android.widget.NumberPicker
        ?: (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
    val wheel = find(dialog.window!!.decorView)!!
    android.widget.NumberPicker::class.java.getDeclaredMethod("setValueInternal", Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType)
        .apply { isAccessible = true }.invoke(wheel, index, true)
    dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
    shadowOf(Looper.getMainLooper()).idle()
}

/** Picks 深色模式 on the settings screen's theme picker (btn_mode → its third option), runs [block], then removes the saved theme, which SPUtils' cache would carry into later tests. */
fun inDarkMode(block: () -> Unit) {
    try {
        org.robolectric.Robolectric.buildActivity(com.mirirex.cn.activity.GeneralSettingsActivity::class.java).setup().get()
            .requireViewById<android.view.View>(com.mirirex.cn.R.id.btn_mode).performClick()
        pickOption(2)
        block()
    } finally {
        com.blankj.utilcode.util.SPUtils.getInstance("mirirex").remove("app_theme_set")
    }
}

/** How [words] read against the first solid fill behind them: theirs or a parent's, else [beneath]'s (the page under a dialog). */
fun contrastOnFill(words: android.widget.TextView, beneath: android.view.View): Double {
    val fill = generateSequence<android.view.View>(words) { it.parent as? android.view.View }.mapNotNull { it.background }.plus(beneath.background)
        .mapNotNull { (it as? android.graphics.drawable.GradientDrawable)?.color?.defaultColor ?: (it as? android.graphics.drawable.ColorDrawable)?.color }
        .first { android.graphics.Color.alpha(it) == 255 }
    return androidx.core.graphics.ColorUtils.calculateContrast(words.currentTextColor, fill)
}
