/*
 * Holds one nullable name, set at construction.
 */
package com.mirirex.cn.bean

/**
 * CommonViewBean
 */
class CommonViewBean(name: String) {
    var name: String? = ""
        set(name) {
            field = name
        }

    init {
        this.name = name
    }

    override fun toString(): String {
        // Throws a NullPointerException if name was later set to null.
        return this.name!!
    }
}
