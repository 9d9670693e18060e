package com.mirirex.cn

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Keeps the started activities in order, so code can reach the top one, finish a screen by its
 * class, and tell whether the app is in the foreground.
 */
class AppLifecycleCallbacks : Application.ActivityLifecycleCallbacks {
    private val activities = mutableListOf<Activity>()
    private var startedCount = 0

    val isOnForeground: Boolean
        get() = startedCount > 0

    fun current(): Activity? = activities.lastOrNull()

    fun finishTarget(target: Class<out Activity>) {
        activities.filter { target.isInstance(it) }.forEach { it.finish() }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activities.add(activity)
    }

    override fun onActivityStarted(activity: Activity) {
        startedCount++
    }

    override fun onActivityResumed(activity: Activity) {
        // The resumed activity becomes the current one.
        if (activities.remove(activity)) activities.add(activity)
    }

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {
        if (startedCount > 0) startedCount--
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        activities.remove(activity)
    }
}
