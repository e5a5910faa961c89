/*
 * Shows the account's saved payment card and a button that adds or updates it. onCreate builds the
 * layout and requests the payment, and onResume requests it again each time the screen returns,
 * starting the loading animation only the first time. Each API callback stops the animation, binds
 * one card or null to the view, sets the button label to match, and sends an analytics event
 * saying whether a card was found. Tapping the button records a screen view and opens the
 * add-payment popup.
 */
package com.glide.io.activities

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.core.os.bundleOf
import com.glide.io.R
import com.glide.io.databinding.ActivityPaymentInformationBinding
import com.glide.io.models.account.Payment
import com.glide.io.models.account.PaymentCard
import com.glide.io.models.booking.Error
import com.glide.io.network.ApiService
import com.glide.io.utils.ErrorHelper
import com.glide.io.utils.Log
import com.glide.io.utils.analytics.TrackingUtils

class PaymentInformationActivity : BaseAppCompatActivity() {
    private lateinit var binding: ActivityPaymentInformationBinding

    companion object {
        const val TAG = "PaymentInformationActivity"
    }


    /**
     * Starts false and is set on the first onResume, so later refreshes fetch again without
     * showing the loading animation.
     */
    private var isLoaded: Boolean = false

    override fun getAnalyticsScreenBundle(): Bundle? {
        val bundle = bundleOf("pageTopCategory" to "Profile", "pageCategory" to "Payment")
        bundle.putString("screenName", "PaymentInformation")
        return bundle
    }

    private fun getPayment() {
        ApiService.getInstance(this).getPayment(object: ApiService.ApiResult<Payment> {
            override fun error(error: Error?) {
                binding.progressRelativeLayout.stopAnimating()
                // A 204 status means no card: the view is bound to null instead of showing an
                // error. Any other status, or a null error, goes to ErrorHelper.
                if (error?.status == 204) {
                    // no card found
                    binding.paymentInformationView.bind(null)
                } else {
                    ErrorHelper.showErrorMessage(this@PaymentInformationActivity,error)
                }

                // Both error branches leave the button on the add label and report cardFound as
                // false.
                updateButtonTitle(false)
                trackFetchPaymentEvent(false)
                Log.d(TAG, "Get payment failed: ${error?.status}")
            }

            override fun success(result: Payment?) {
                binding.progressRelativeLayout.stopAnimating()
                result?.let {
                    // The view takes a list, so the single payment becomes a one-element list.
                    val card = PaymentCard.fromPayment(it)
                    binding.paymentInformationView.bind(listOf(card))
                    updateButtonTitle(true)
                    trackFetchPaymentEvent(true)
                    Log.d(TAG, "Get payment succeeds")
                } ?: run {
                    binding.paymentInformationView.bind(null)
                    updateButtonTitle(false)
                    trackFetchPaymentEvent(false)
                    Log.d(TAG, "Get payment failed")
                }
            }
        })
    }

    private fun setUpUI() {
        binding = ActivityPaymentInformationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        setUpActionBar()
        binding.toolbar.findViewById<ImageView>(R.id.btn_back).visibility = View.VISIBLE
        binding.toolbar.findViewById<ImageView>(R.id.btn_back).setOnClickListener {
            onBackPressed()
        }
        setTitle(R.string.action_payment)

        binding.paymentInformationView.setTitleHidden(true)

        // The label stays empty until the first response calls updateButtonTitle, so no wrong
        // label shows while loading.
        binding.btnAddOrUpdate.text = null
        binding.btnAddOrUpdate.setOnClickListener {
            trackAddPaymentPopupScreen()
            showAddPaymentPopup()
        }
    }

    private fun trackAddPaymentPopupScreen() {
        val bundle = bundleOf("pageTopCategory" to "Profile", "pageCategory" to "Payment")
        bundle.putString("screenName", "AddCreditCardPopUp")
        TrackingUtils.trackScreenView(bundle)
    }

    private fun trackFetchPaymentEvent(cardFound: Boolean) {
        val bundle = bundleOf("eventCategory" to "Profile", "eventAction" to "FetchPaymentMethod")
        // The label is the string "true" or "false".
        bundle.putString("eventLabel", cardFound.toString())
        TrackingUtils.trackEvent(bundle)
    }

    private fun updateButtonTitle(hasCard: Boolean) {
        // For example, hasCard true gives the update label and false gives the add label.
        val res = if (hasCard) {
            R.string.payment_update_payment_method
        } else {
            R.string.register_add_payment_method
        }
        binding.btnAddOrUpdate.text = getString(res)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setUpUI()
        // onResume always runs after onCreate, so the first launch sends two payment requests, and
        // whichever answers first stops the animation.
        getPayment()
    }


    override fun onResume() {
        super.onResume()
        // show the loading animation only on the first resume
        if (!isLoaded) {
            isLoaded = true
            binding.progressRelativeLayout.startAnimating()
        }
        getPayment()
    }
}
