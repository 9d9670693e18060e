/*
 * Brings this app's task to the front when its top activity is the target class; otherwise it
 * starts the target with the given extras. The search ends the call on the first matching task,
 * and in that case the extras and the animation are not applied.
 */
package com.mirirex.cn.utils

import android.app.ActivityManager
import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import com.mirirex.cn.R

class TaskMoveToFrontHelper {

    companion object {


        /**
         * 切换到应用并传递参数（支持所有常用数据类型）
         * @param context 上下文
         * @param targetActivity 目标Activity
         * @param intentExtras 要传递的参数（键值对，支持String/Int/Boolean等）
         */
        fun bringToFrontOrLaunch(
            context: Context,
            targetActivity: Class<*>,
            intentExtras: Map<String, Any>? = null,
            isShowAmin:Boolean
        ) {
            // 检查是否有实例正在运行，有则直接切到前台
            val activityManager =
                context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager

            val filterTaskList: MutableList<ActivityManager.AppTask> = ArrayList()
            val duplicateTaskList: MutableList<Any?> = ArrayList()
            // appTasks lists only this app's own tasks. Each task is matched by the class name of
            // its top activity, so a task where the target sits below another activity does not
            // match.
            val recentTaskList = activityManager.appTasks

            filterTaskList.addAll(recentTaskList)
            for (task in filterTaskList) {
                val topActivityName =
                    task.taskInfo.topActivity?.className
                if (topActivityName == targetActivity.name) {
                    task.moveToFront()
                    return
                }
            }


            // 启动新实例并传递参数
            val intent = Intent(context, targetActivity).apply {
                // Reorder-to-front brings an existing instance of the target in the current task
                // to the top instead of creating a second one.
                addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                // String, Int, Boolean, Float, Double and Long keep their type. Any other value is
                // sent as its toString(), so a List, for example, arrives as a String that the
                // receiver must parse.
                intentExtras?.forEach { (key, value) ->
                    when (value) {
                        is String -> putExtra(key, value)
                        is Int -> putExtra(key, value)
                        is Boolean -> putExtra(key, value)
                        is Float -> putExtra(key, value)
                        is Double -> putExtra(key, value)
                        is Long -> putExtra(key, value)
                        // 根据需要添加更多类型支持...
                        else -> putExtra(key, value.toString()) // 其他类型转字符串
                    }
                }
            }

            // When isShowAmin is true, the custom enter and exit animations are passed through
            // ActivityOptions.
            if (isShowAmin) {
                context.startActivity(
                    intent,
                    ActivityOptions.makeCustomAnimation(
                        context,
                        R.anim.in_from_right_close,
                        R.anim.out_to_left_colse
                    ).toBundle()
                )
            } else {
                context.startActivity(intent)
            }
        }
    }

}
