// Stand-in for the elvazo ad SDK core (com.elvazo.ltadsdk.api.SYAdLoadParams).
package com.elvazo.ltadsdk.api

class SYAdLoadParams(val orientation: Int) {

    companion object {
        const val AD_ORI_LANDSCAPE = 2
        const val AD_ORI_AUTO = 3
    }
}
