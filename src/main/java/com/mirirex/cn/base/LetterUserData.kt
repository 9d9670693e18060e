package com.mirirex.cn.base

import java.io.Serializable

/**
 * 用户名字首字母标识
 * */
data class LetterUserData(val header: String) : Serializable
