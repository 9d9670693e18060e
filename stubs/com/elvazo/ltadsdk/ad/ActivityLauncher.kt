// Stand-in for the elvazo ad SDK core (com.elvazo.ltadsdk.ad.ActivityLauncher).
package com.elvazo.ltadsdk.ad

import android.app.Activity
import android.content.Intent

object ActivityLauncher {

    fun launch(intent: Intent, activity: Activity) {
        activity.startActivity(intent)
    }
}
