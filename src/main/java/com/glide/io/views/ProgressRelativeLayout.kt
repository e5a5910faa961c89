package com.glide.io.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.glide.io.databinding.LayoutProgressRelativeLayoutBinding

/** A RelativeLayout that can cover its content with a progress overlay while a request runs. */
class ProgressRelativeLayout(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs) {

    private val overlay = LayoutProgressRelativeLayoutBinding.inflate(LayoutInflater.from(context), this, true).root

    fun startAnimating() {
        overlay.bringToFront()
        overlay.visibility = VISIBLE
    }

    fun stopAnimating() {
        overlay.visibility = GONE
    }
}
