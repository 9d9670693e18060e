// Stand-in for the elvazo ad SDK core (com.elvazo.ltadsdk.ad.AdContext).
package com.elvazo.ltadsdk.ad

import com.elvazo.ltadsdk.api.SYAdLoadParams

class AdContext(private val params: Map<String, Any?> = emptyMap()) {

    fun getParam(key: String): Any? = params[key]

    companion object {
        @Volatile
        var adLoadParams: SYAdLoadParams? = null
    }
}
