package com.mirirex.cn

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Robolectric
import java.io.File

@RunWith(RobolectricTestRunner::class)
class LayoutsTest {

    /** Every binding class of the build inflates its layout under the app theme, and so finds each view it binds. */
    @Test
    fun everyBindingInflatesItsLayout() {
        // Some views size themselves from the top activity, so one is running, as when a screen inflates.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val inflater = LayoutInflater.from(ContextThemeWrapper(activity, R.style.AppTheme))
        val failures = mutableListOf<String>()
        var count = 0
        for (pkg in listOf("com.mirirex.cn.databinding", "com.hyphenate.easeui.databinding")) {
            val dir = File(javaClass.classLoader!!.getResource(pkg.replace('.', '/'))!!.toURI())
            for (name in dir.list()!!.filter { it.endsWith("Binding.class") }.sorted()) {
                val type = Class.forName("$pkg.${name.removeSuffix(".class")}")
                val inflate = type.methods.firstOrNull {
                    it.name == "inflate" && it.parameterTypes.contentEquals(arrayOf(LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType))
                } ?: continue
                count++
                try {
                    inflate.invoke(null, inflater, null, false)
                } catch (e: Throwable) {
                    val cause = generateSequence(e) { it.cause }.last()
                    failures += "${type.simpleName}: ${cause.javaClass.simpleName}: ${cause.message}"
                }
            }
        }
        assertTrue(count > 500)
        assertEquals(failures.joinToString("\n"), 0, failures.size)
    }
}
