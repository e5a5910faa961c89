/*
 * Rebuilds a row of equal-width boxes from the step list each time bind runs, labels each box with
 * its step's breadcrumb index, and colors the current step differently from the rest.
 */
package com.glide.io.views

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.glide.io.R
import com.glide.io.models.account.RegistrationStep

/** One numbered box per registration step, the current one highlighted. */
class BreadcrumbView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    fun bind(steps: List<RegistrationStep>, currentStep: RegistrationStep) {
        // Earlier boxes are cleared, so a rebind does not add a second row.
        removeAllViews()
        val margin = resources.getDimensionPixelSize(R.dimen.dimen_2_dp)
        steps.forEach { step ->
            val box = TextView(context).apply {
                text = step.breadcrumbIndex.toString()
                gravity = Gravity.CENTER
                setTextColor(Color.WHITE)
                // Matched by identity, so only that exact object is highlighted; isSelected then
                // chooses the color.
                isSelected = step === currentStep
                setBackgroundColor(ContextCompat.getColor(context, if (isSelected) R.color.breadcrumb_current else R.color.breadcrumb_other))
            }
            // Width 0 with weight 1 shares the row equally, e.g. four steps take a quarter each,
            // less the margins.
            addView(box, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f).apply { setMargins(margin, margin, margin, margin) })
        }
    }
}
