package com.glide.io.utils;

public class StringUtils {

    /**
     * Inserts the character at the position, which counts in the string as it is.
     */
    public static String addChar(String string, char character, int position) {
        return string.substring(0, position) + character + string.substring(position);
    }
}
