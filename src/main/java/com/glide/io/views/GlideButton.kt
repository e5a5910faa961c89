/*
 * A button for layouts that adds nothing to AppCompatButton's behavior.
 */
package com.glide.io.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

class GlideButton(context: Context, attrs: AttributeSet?) : AppCompatButton(context, attrs)
