// Stand-in for the elvazo ad SDK core (com.elvazo.ltadsdk.ad.AdxAdBase).
package com.elvazo.ltadsdk.ad

open class AdxAdBase(val adContext: AdContext) {

    var isCached: Boolean = false

    open fun destroy() {
    }
}
