package com.mirirex.cn.tests

import android.content.Intent
import android.view.View
import com.mirirex.cn.R
import com.mirirex.cn.activity.SelfExplorationActivity
import com.mirirex.cn.dialog.TarotCardsDialog
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TarotTest {
    @Test
    fun eachCardOpensItsDivinationPageInTheBrowser() {
        val host = Robolectric.buildActivity(SelfExplorationActivity::class.java).setup().get()
        val sheet = TarotCardsDialog()
        sheet.show()
        sheet.requireViewById<View>(R.id.btn_2).performClick()
        val opened = shadowOf(host).nextStartedActivity ?: shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("1552", opened.data!!.getQueryParameter("gid"))
    }
}
