/*
 * Lists the registration states a user can be in.
 */
package com.mirirex.cn.viewmodel

enum class UserRegState {
    RegAll, RegApp, RegEaseChat,  // 注册EaseChat成功,但未注册内部后台服务器
    NeverReg
}
