/*
 * Declares an empty public class with no fields or methods.
 */
package com.mirirex.cn.utils;

public class KeyStoreUtils {
}
