/*
 * Wraps a name and id in nullable backing fields, whose getters fall back to "" and 0.
 */
package com.mirirex.cn.bean

/**
 * CommonPickerBean
 */
class CommonPickerBean(name: String, id: Int) {
    private var _name: String? = null
    var name: String
        get() = _name ?: ""
        set(value) {
            this._name = value
        }


    private var _id: Int? = null
    var id: Int
        get() = _id ?: 0
        set(id) {
            this._id = id
        }

    init {
        this.name = name
        this.id = id
    }

    /**
     * Returns only the name, so string conversion ignores the id.
     */
    override fun toString(): String {
        return this.name
    }
}
