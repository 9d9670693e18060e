/*
 * Empty interface with no members; implementing it adds no methods.
 */
package com.mirirex.cn.activity

interface OnShowLoginDialogListener
