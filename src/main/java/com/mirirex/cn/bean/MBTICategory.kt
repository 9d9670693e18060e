/*
 * Holds one category's display values and its subcategory list; every field has a default, so
 * Kotlin also generates a no-argument constructor.
 */
package com.mirirex.cn.bean

data class MBTICategory(
    var category: String? = "",
    var catColorId: Int? = 0,
    var rightDrawableId: Int? = 0,
    var marginTop: Int? = 0,
    var unlockLeft: Int? = 0,
    var unlockRight: Int? = 0,
    var openReport: Int? = 0,
    var buyFrameBg: Int? = 0,
    var subCategories: List<MBTISubCategory> = mutableListOf(),
)
