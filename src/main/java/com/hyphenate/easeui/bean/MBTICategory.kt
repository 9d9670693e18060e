/*
 * Holds a category name, several integer fields that default to zero, and a mutable list of
 * subcategories that starts empty.
 */
package com.hyphenate.easeui.bean

data class MBTICategory(
    var category: String? = "",
    var catColorId: Int? = 0,
    var rightDrawableId: Int? = 0,
    var marginTop: Int? = 0,
    var unlockLeft: Int? = 0,
    var unlockRight: Int? = 0,
    var openReport: Int? = 0,
    var buyFrameBg: Int? = 0,
    var buyFrameBgColor: Int? = 0,
    var subCategories: MutableList<MBTISubCategory> = mutableListOf()
)
