/*
 * Mutable data holder whose fields default to zero or an empty string.
 */
package com.hyphenate.easeui.bean

data class MBTISubCategory(
    var avatarId: Int? = 0,
    var name: String? = "",
    var category: String? = "",
    var introduce: String? = "",
    var introduceId:Int? = 0,
    var catColorId:Int? = 0
){
    /**
     * Throws when name is null.
     */
    override fun toString(): String {
        return name!!
    }
}
