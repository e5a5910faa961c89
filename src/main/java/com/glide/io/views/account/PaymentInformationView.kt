/*
 * Rebuilds its card list from scratch on each bind by inflating one row per card into the cards
 * container, and shows the no-card text when the list is null or empty. The title can be hidden
 * independently.
 */
package com.glide.io.views.account

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.glide.io.R
import com.glide.io.databinding.LayoutPaymentCardViewBinding
import com.glide.io.databinding.LayoutPaymentInformationViewBinding
import com.glide.io.models.account.PaymentCard

/** The member's payment cards, or the empty state when there is none. */
class PaymentInformationView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    private val binding = LayoutPaymentInformationViewBinding.inflate(LayoutInflater.from(context), this, true)

    fun bind(cards: List<PaymentCard>?) {
        // Old rows are removed first, so a rebind never duplicates cards.
        binding.llCards.removeAllViews()
        cards?.forEach { card ->
            val row = LayoutPaymentCardViewBinding.inflate(LayoutInflater.from(context), binding.llCards, true)
            row.ivCardType.setImageResource(card.type.iconResId)
            row.tvCardNumber.text = card.numberWithSpaces
            // payment_expiry formats the card's month and year as given.
            row.tvCardExpiry.text = context.getString(R.string.payment_expiry, card.expiryMonth, card.expiryYear)
        }
        binding.tvNoCard.visibility = if (cards.isNullOrEmpty()) VISIBLE else GONE
    }

    fun setTitleHidden(isHidden: Boolean) {
        binding.tvTitle.visibility = if (isHidden) GONE else VISIBLE
    }
}
