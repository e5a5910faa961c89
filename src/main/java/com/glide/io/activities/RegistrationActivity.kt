/*
 * Runs a registration wizard whose steps depend on the company. Email and password are asked only
 * when creating an account, an identity document when the company requires one, and payment
 * details when its contract is private car sharing or private free floating. The company comes
 * from the server in create mode or from the session otherwise. setUpSteps builds the numbered
 * step list and showStep swaps each step's view into the container. Next dispatches to the current
 * step's action, each action calls nextStep on success, and finishing the last step returns
 * RESULT_OK.
 */
package com.glide.io.activities

import android.os.Bundle
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.LinearLayout
import com.glide.io.R
import com.glide.io.adapter.DialogAdapter
import com.glide.io.databinding.ActivityRegistrationBinding
import com.glide.io.databinding.LayoutEmailPasswordViewBinding
import com.glide.io.models.SessionData
import com.glide.io.models.account.Company
import com.glide.io.models.account.Member
import com.glide.io.models.account.OAuthUserInfo
import com.glide.io.models.account.Payment
import com.glide.io.models.account.PaymentCard
import com.glide.io.models.account.RegistrationStep
import com.glide.io.models.booking.Error
import com.glide.io.network.ApiService
import com.glide.io.utils.ErrorHelper
import com.glide.io.utils.ValidatorHelper
import com.glide.io.views.account.IdentityDocumentView
import com.glide.io.views.account.PaymentInformationView

/**
 * Create mode (companyId extra): an account for that company. Update mode (no companyId): the
 * signed-in member completes the profile its company requires. RESULT_OK once the last step is done.
 */
class RegistrationActivity : BaseAppCompatActivity() {

    private lateinit var binding: ActivityRegistrationBinding
    /**
     * Set in setUpSteps. Until then steps is empty, so validateStep does nothing and
     * registerMember cannot read it uninitialized.
     */
    private lateinit var company: Company
    /**
     * Identity from an external sign-in, if any; it prefills the email and its access token is
     * passed at registration.
     */
    private var userInfo: OAuthUserInfo? = null
    private val steps = ArrayList<RegistrationStep>()
    /**
     * Index into steps of the step on screen.
     */
    private var currentIndex = 0
    /**
     * Each is set when its step is shown. paymentInformationView alone is cleared on every step
     * change, which limits payment refetches in onResume to the payment step.
     */
    private var emailPasswordBinding: LayoutEmailPasswordViewBinding? = null
    private var identityDocumentView: IdentityDocumentView? = null
    private var paymentInformationView: PaymentInformationView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRegistrationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.btnBack.setOnClickListener { onBackPressed() }
        binding.btnNext.setOnClickListener { validateStep() }
        // The cast is to a nullable type, so a missing extra yields null instead of throwing.
        userInfo = intent.getSerializableExtra("oauthUserInfo") as OAuthUserInfo?

        val companyId = intent.getStringExtra("companyId")
        val isCreateMode = companyId != null
        binding.tvCreateAccountFor.visibility = if (isCreateMode) View.VISIBLE else View.GONE
        // The company name shows exactly when the create-mode heading does.
        binding.tvCompanyName.visibility = binding.tvCreateAccountFor.visibility
        binding.tvUpdateProfile.visibility = if (isCreateMode) View.GONE else View.VISIBLE
        if (companyId == null) {
            // Update mode needs the session company; without one the screen closes without setting
            // RESULT_OK.
            SessionData.getInstance().company?.let { setUpSteps(it, false) } ?: finish()
            return
        }
        binding.progressRelativeLayout.startAnimating()
        ApiService.getInstance(this).getCompany(companyId, object : ApiService.ApiResult<Company> {
            // On failure no steps are built, so the screen stays empty and Next does nothing.
            override fun error(error: Error?) {
                binding.progressRelativeLayout.stopAnimating()
                ErrorHelper.showErrorMessage(this@RegistrationActivity, error)
            }

            override fun success(result: Company) {
                binding.progressRelativeLayout.stopAnimating()
                setUpSteps(result, true)
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // back from the payment provider's page: the card just added shows
        if (paymentInformationView != null) fetchPayment()
    }

    private fun setUpSteps(company: Company, isCreateMode: Boolean) {
        this.company = company
        binding.tvCompanyName.text = company.name
        // Each step is numbered with its 1-based position as it is added. For a create-mode
        // company that needs everything, EmailPassword is 1, IdentityDocument 2 and
        // PaymentInformation 3; in update mode with only payment, PaymentInformation is 1.
        if (isCreateMode) steps.add(RegistrationStep.EmailPassword(steps.size + 1))
        if (company.isIdentityDocumentRequired) steps.add(RegistrationStep.IdentityDocument(steps.size + 1))
        // A company without a contract gets no payment step.
        company.contract?.run {
            if (isPrivateCarSharing || isPrivateFreeFloating) steps.add(RegistrationStep.PaymentInformation(steps.size + 1))
        }
        // When there is nothing to fill in, the wizard counts as done and the caller gets
        // RESULT_OK at once.
        if (steps.isEmpty()) {
            setResult(RESULT_OK)
            finish()
        } else {
            showStep(0)
        }
    }

    private fun showStep(index: Int) {
        currentIndex = index
        val step = steps[index]
        binding.breadcrumbView.bind(steps, step)
        binding.linearLayout.removeAllViews()
        binding.btnSecondary.visibility = View.GONE
        // Cleared before the new step is built, so only the payment step can set it again.
        paymentInformationView = null
        // Every step view fills the container.
        val params = LinearLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT)
        when (step) {
            is RegistrationStep.EmailPassword -> {
                emailPasswordBinding = LayoutEmailPasswordViewBinding.inflate(layoutInflater, binding.linearLayout, true)
                // Prefills the email when the external sign-in supplied one.
                userInfo?.email?.let { emailPasswordBinding?.etEmail?.setText(it) }
            }
            is RegistrationStep.IdentityDocument -> {
                val view = IdentityDocumentView(this)
                view.listener = identityDocumentListener(view)
                // Prefilled from the session member, which may be null.
                view.bind(SessionData.getInstance().member)
                binding.linearLayout.addView(view, params)
                identityDocumentView = view
            }
            is RegistrationStep.PaymentInformation -> {
                val view = PaymentInformationView(this, null)
                binding.linearLayout.addView(view, params)
                paymentInformationView = view
                binding.btnSecondary.setText(R.string.register_add_payment_method)
                binding.btnSecondary.visibility = View.VISIBLE
                binding.btnSecondary.setOnClickListener { showAddPaymentPopup() }
                // Loads any card already on file right away; onResume repeats this after the user
                // returns from the provider's page.
                fetchPayment()
            }
            else -> Unit
        }
    }

    private fun validateStep() {
        // getOrNull covers an empty step list. The payment step sends nothing, so Next simply
        // advances from it.
        when (steps.getOrNull(currentIndex)) {
            is RegistrationStep.EmailPassword -> registerMember()
            is RegistrationStep.IdentityDocument -> uploadIdentityDocument()
            is RegistrationStep.PaymentInformation -> nextStep()
            else -> Unit
        }
    }

    private fun nextStep() {
        // Example: with 3 steps and currentIndex 2, the test 3 < 3 fails, so the wizard finishes
        // with RESULT_OK.
        if (currentIndex + 1 < steps.size) {
            showStep(currentIndex + 1)
        } else {
            setResult(RESULT_OK)
            finish()
        }
    }

    private fun registerMember() {
        // Does nothing if the email step's view was never inflated.
        val fields = emailPasswordBinding ?: return
        val email = fields.etEmail.text.toString().trim()
        val password = fields.etPassword.text.toString()
        // Checks run in order and only the first failure is reported, so an empty email is
        // reported before a bad pattern.
        val message = when {
            ValidatorHelper.isFieldEmpty(fields.etEmail) -> R.string.authen_empty_email
            !ValidatorHelper.validateEmail(email) -> R.string.authen_email_incorrect_pattern
            ValidatorHelper.isFieldEmpty(fields.etPassword) -> R.string.authen_empty_password
            else -> null
        }
        if (message != null) {
            DialogAdapter.generateAndShowSimpleDialog(this, getString(message))
            return
        }
        val api = ApiService.getInstance(this)
        binding.progressRelativeLayout.startAnimating()
        // Registers, then signs in with the same credentials, and nextStep runs only after both
        // succeed. The overlay stops when registration answers and is not restarted for the
        // sign-in.
        api.register(company.id, email, password, userInfo?.accessToken, memberResult {
            api.authenticate(email, password, memberResult { nextStep() })
        })
    }

    private fun uploadIdentityDocument() {
        val view = identityDocumentView ?: return
        if (!view.validate()) return
        // A null input means there is nothing to upload, so the step is passed without a request.
        val input = view.generateInput() ?: return nextStep()
        binding.progressRelativeLayout.startAnimating()
        ApiService.getInstance(this).uploadIdentityDocument(input, memberResult { nextStep() })
    }

    /**
     * Shared callback for member requests. It stops the overlay, then either shows the error or
     * runs onSuccess; the returned member is not used.
     */
    private fun memberResult(onSuccess: () -> Unit) = object : ApiService.ApiResult<Member> {
        override fun error(error: Error?) {
            binding.progressRelativeLayout.stopAnimating()
            ErrorHelper.showErrorMessage(this@RegistrationActivity, error)
        }

        override fun success(result: Member?) {
            binding.progressRelativeLayout.stopAnimating()
            onSuccess()
        }
    }

    private fun fetchPayment() {
        ApiService.getInstance(this).getPayment(object : ApiService.ApiResult<Payment> {
            override fun error(error: Error?) {
                // HTTP 204 No Content is treated as no payment on file: the view binds null
                // instead of showing an error.
                if (error?.status == 204) {
                    paymentInformationView?.bind(null)
                } else {
                    ErrorHelper.showErrorMessage(this@RegistrationActivity, error)
                }
            }

            override fun success(result: Payment) {
                // The payment is shown as a single card.
                paymentInformationView?.bind(listOf(PaymentCard.fromPayment(result)))
            }
        })
    }
}
