/*
 * Inflates a label and status row into itself, sets the label once from the XML attribute, and
 * fills the status badge from a MemberStatus on each bind.
 */
package com.glide.io.views.account

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.glide.io.R
import com.glide.io.databinding.LayoutAccountMenuOptionViewBinding
import com.glide.io.models.account.MemberStatus

/** A profile menu entry: its label (the app:label attribute) and, once bound, a status badge. */
class AccountMenuOptionView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    private val binding = LayoutAccountMenuOptionViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.AccountMenuOptionView)
        binding.tvLabel.text = attributes.getString(R.styleable.AccountMenuOptionView_label)
        // The styled attributes must be recycled after reading; the label is read only at
        // construction.
        attributes.recycle()
    }

    fun bind(memberStatus: MemberStatus) {
        // Text and color come from the status's resources, e.g. PENDING shows
        // member_status_pending in status_pending.
        binding.tvStatus.text = memberStatus.getTitle(context)
        binding.tvStatus.setTextColor(memberStatus.getColor(context))
        binding.tvStatus.visibility = VISIBLE
    }
}
