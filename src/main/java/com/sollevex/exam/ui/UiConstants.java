/*
 * Final class with no members, so it holds no constants to read.
 */
package com.sollevex.exam.ui;

public final class UiConstants {
}
