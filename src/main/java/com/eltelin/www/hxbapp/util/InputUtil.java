/*
 * Accepts only one to nine digits with no sign, so the text always fits an int. Null gives false.
 */
package com.eltelin.www.hxbapp.util;

public class InputUtil {

    /** 是否为整数 */
    public static boolean isInteger(String text) {
        return text != null && text.matches("\\d{1,9}");
    }
}
