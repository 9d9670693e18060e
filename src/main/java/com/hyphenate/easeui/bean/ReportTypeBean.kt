/*
 * Holds a report option's text and a mutable selection flag, and is Serializable.
 */
package com.hyphenate.easeui.bean

import java.io.Serializable

data class ReportTypeBean(val content:String, var isSelected:Boolean):Serializable
