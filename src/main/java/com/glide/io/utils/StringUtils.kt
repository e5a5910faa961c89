package com.glide.io.utils

object StringUtils {

    /** Inserts the character at the position, which counts in the string as it is. */
    @JvmStatic
    fun addChar(string: String, character: Char, position: Int) = string.substring(0, position) + character + string.substring(position)
}
