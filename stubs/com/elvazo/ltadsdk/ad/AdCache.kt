// Stand-in for the elvazo ad SDK core (com.elvazo.ltadsdk.ad.AdCache): ads handed to the ad activities by key.
package com.elvazo.ltadsdk.ad

import java.util.concurrent.atomic.AtomicInteger

object AdCache {
    val lock = Any()
    val counter = AtomicInteger(0)
    val cache = HashMap<Int, AdxAdBase>()
}
