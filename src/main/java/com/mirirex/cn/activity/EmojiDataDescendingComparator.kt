/*
 * Supplies a Comparator that sorts emoji entries by their parsed update time.
 */
package com.mirirex.cn.activity

import com.mirirex.cn.base.EmojiDataBean
import com.mirirex.cn.utils.DateUtil

// Orders emoji entries by update time, newest first.
class EmojiDataDescendingComparator : Comparator<EmojiDataBean> {
    override fun compare(o1: EmojiDataBean, o2: EmojiDataBean): Int {
        // o2 goes first to reverse the order: o1 at 10 and o2 at 20 give compareValues(19, 9) > 0,
        // so o1 sorts after o2.
        return compareValues(
            DateUtil.getStringToDate(
                o2.update_time,
                "yy-MM-dd HH:mm:ss"
            ) - 1, DateUtil.getStringToDate(
                o1.update_time, "yy-MM-dd HH:mm:ss"
            ) - 1
        )
    }
}
