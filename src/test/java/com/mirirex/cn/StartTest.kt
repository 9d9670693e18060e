/*
 * Boots the app from its launcher activity against the local API server and checks that it reaches
 * MainActivity with four tabs. It prints each screen's visible texts and view ids along the way.
 * setUp clears cross-test static state and starts the server before any activity is built. The
 * test then polls the main looper until the splash has started its next activity, builds
 * MainActivity from that intent and clicks each tab button in order. printScreen and collect walk
 * a view tree depth-first and skip hidden subtrees.
 */
package com.mirirex.cn

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.mirirex.cn.activity.MainActivity
import com.mirirex.cn.activity.SplashActivity
import com.mirirex.cn.base.ViewPagerAdapter
import com.mirirex.cn.constant.ApiConstant
import com.mirirex.cn.view.XViewPager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.ApiServer

/**
 * The app's start: the manifest's Application and launcher (SplashActivity) run against the local
 * API server, reach MainActivity with its four tabs, and print what each screen shows.
 */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Before
    fun setUp() {
        // Runs first, so static state left in this JVM by an earlier test class is cleared before
        // this test's app touches it.
        TestIsolation.reset()
        System.setProperty(ApiConstant.PORT_PROPERTY, "0")
        ApiServer.start()
        // Called after start(), so a server that is already running from an earlier test begins
        // this one reset as well.
        ApiServer.reset()
    }

    @After
    fun tearDown() = TestIsolation.settle()

    @Test
    fun splashOpensMainWithFourTabs() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        printScreen("SplashActivity", splash.window.decorView)
        // The splash loads the chat data off the main thread, then starts MainActivity.
        var next: Intent? = null
        // The splash works off the main thread, so a single idle may not see its result. The loop
        // polls for up to 10 s, sleeping 20 ms between tries, and the assert below fails if
        // nothing was started.
        val deadline = System.currentTimeMillis() + 10_000
        while (next == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            next = shadowOf(splash).nextStartedActivity
            if (next == null) Thread.sleep(20)
        }
        assertNotNull("SplashActivity did not start MainActivity", next)
        assertEquals(MainActivity::class.java.name, next!!.component?.className)

        // Building MainActivity from the captured intent hands it whatever extras the splash put
        // in the intent.
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        printScreen("MainActivity", main.window.decorView)
        val pager = main.requireViewById<XViewPager>(R.id.vp_content)
        assertEquals(4, pager.adapter!!.count)

        val tabs = listOf(R.id.btn_square, R.id.btn_box, R.id.btn_message, R.id.btn_personal)
        val pages = (pager.adapter as ViewPagerAdapter).fragments
        // Button index i must select pager page i. fragments are in adapter order, so pages[i] is
        // the page that tab shows. Idling after each click lets posted work run before the check.
        tabs.forEachIndexed { i, button ->
            main.requireViewById<View>(button).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(i, pager.currentItem)
            val page = pages[i]
            val name = main.resources.getResourceEntryName(button)
            printScreen("tab $name: ${page.javaClass.simpleName}", page.requireView())
        }
        assertEquals(View.VISIBLE, main.requireViewById<View>(R.id.btn_big_three).visibility)
        assertEquals(View.GONE, main.requireViewById<View>(R.id.btn_big_square).visibility)
    }

    /**
     * Prints the title, then every non-blank text joined by " | " ("(none)" if there is none),
     * then the entry names of the visible ids.
     */
    private fun printScreen(title: String, root: View) {
        val texts = mutableListOf<String>()
        val ids = mutableListOf<String>()
        collect(root, texts, ids)
        println("== $title")
        println("   texts: " + if (texts.isEmpty()) "(none)" else texts.joinToString(" | "))
        println("   visible views: " + ids.joinToString(", "))
    }

    private fun collect(view: View, texts: MutableList<String>, ids: MutableList<String>) {
        // A view that is not VISIBLE hides its whole subtree, so the walk stops here rather than
        // checking the children.
        if (view.visibility != View.VISIBLE) return
        // Only ids whose top byte is 0x7f, the app's own resource ids, are looked up. Ids from
        // View.generateViewId have no resource entry, and getResourceEntryName would throw on
        // them.
        if (view.id != View.NO_ID && view.id ushr 24 == 0x7f) ids += view.resources.getResourceEntryName(view.id)
        if (view is TextView && !view.text.isNullOrBlank()) texts += view.text.toString()
        if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i), texts, ids)
    }
}
