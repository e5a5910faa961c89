/*
 * Holds a payment card's details, rejecting any number that is not 16 characters long, and derives
 * from the number a card type with its icon and a spaced form for display.
 */
package com.glide.io.models.account

import androidx.annotation.DrawableRes

import com.glide.io.R
import com.glide.io.utils.StringUtils

data class PaymentCard(
    val number: String,
    val brand: String,
    val expiryMonth: Int,
    val expiryYear: Int
) {
    init {
        if (number.length != 16)
            throw IllegalArgumentException("PaymentCard's number must has 16 digits: $number")
    }

    enum class Type(@DrawableRes val iconResId: Int) {
        CB(R.drawable.ic_card_cb),
        VISA(R.drawable.ic_card_visa),
        MASTERCARD(R.drawable.ic_card_mastercard)
    }

    companion object {
        /**
         * Copies a Payment's four card fields, so the init length check still applies and a
         * Payment whose number is not 16 characters throws here.
         */
        fun fromPayment(payment: Payment) = PaymentCard(
            number = payment.number,
            brand = payment.brand,
            expiryMonth = payment.expiryMonth,
            expiryYear = payment.expiryYear
        )
    }

    /**
     * A number starting with 4 is VISA, one starting 51 to 55 is MASTERCARD, and anything else is
     * CB; for example 5312… gives MASTERCARD.
     */
    val type = if (number.length < 2) {
        Type.CB
    } else if (number[0] == '4') {
        Type.VISA
    } else {
        if (listOf("51", "52", "53", "54", "55").contains(number.substring(0, 2))) {
            Type.MASTERCARD
        } else {
            Type.CB
        }
    }

    val numberWithSpaces: String =
        StringUtils.addChar(
            StringUtils.addChar(
                StringUtils.addChar(number, ' ', 4),
                ' ', 9
            ),
            ' ', 14
        )
}
