/*
 * Orders messages by ascending sendTime, for sorting with a Comparator.
 */
package com.mirirex.cn.activity

import com.mirirex.cn.db.DBMessageData

class SendTimeComparator:Comparator<DBMessageData> {
    override fun compare(o1: DBMessageData, o2: DBMessageData): Int {
        return compareValues(o1.sendTime,o2.sendTime)
    }

}
