/*
 * Describes a user attached to a conversation; every property is nullable and defaults to null, so
 * a missing key leaves null.
 */
package com.hyphenate.easeui.bean

import com.google.gson.annotations.SerializedName

data class ConversationExtUserInfo(

	@field:SerializedName("age")
	var age: String? = null,

	@field:SerializedName("area")
	var area: String? = null,

	@field:SerializedName("client_id")
	var clientId: String? = null,

	@field:SerializedName("gender")
	var gender: Int? = null,

	@field:SerializedName("header")
	var header: String? = null,

	@field:SerializedName("id")
	var id: Int? = null,

	@field:SerializedName("is_admin")
	var isAdmin: Int? = null,

	@field:SerializedName("nickname")
	var nickname: String? = null,

	@field:SerializedName("os")
	var os: Int? = null,

	@field:SerializedName("version")
	var version: String? = null
)
