/*
 * A serializable icon and name pair. It has no LitePalSupport, so LitePal does not store it as a
 * table.
 */
package com.mirirex.cn.db

import java.io.Serializable

data class AnimalData(
    var icon: String = "",
    var name: String = ""
) : Serializable
