package com.glide.io.utils

import android.content.Context
import android.view.View
import android.widget.ScrollView
import android.widget.Toast

/** Scrolls so that the view, a descendant of this scroll view, shows at the top. */
fun ScrollView.scrollTo(view: View) {
    var top = 0
    var current: View = view
    while (current !== this) {
        top += current.top
        current = current.parent as View
    }
    scrollTo(0, top)
}

fun Context.toastShort(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}
