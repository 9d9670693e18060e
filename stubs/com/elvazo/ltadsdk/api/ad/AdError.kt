// Stand-in for the elvazo ad SDK core (com.elvazo.ltadsdk.api.ad.AdError).
package com.elvazo.ltadsdk.api.ad

class AdError(val code: Int) {

    companion object {
        const val ERROR_SPLASH_CONTAINER_NULL = 4001
        const val ERROR_SPLASH_RENDER_UNKNOWN = 4002
    }
}
