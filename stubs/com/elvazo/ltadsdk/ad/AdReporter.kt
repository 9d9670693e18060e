// Stand-in for the elvazo ad SDK core (com.elvazo.ltadsdk.ad.AdReporter): no report server, show reports go to the log.
package com.elvazo.ltadsdk.ad

object AdReporter {

    fun report(source: AdContext, noListener: Boolean, noView: Boolean = false) {
        Logger.instance.log("report show noListener=$noListener noView=$noView")
    }
}
