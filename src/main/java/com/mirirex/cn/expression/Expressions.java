/*
 * Declares an empty public class with no fields or methods.
 */
package com.mirirex.cn.expression;

public class Expressions {
}
