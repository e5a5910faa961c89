/*
 * Defines several profile section screens that share one setup. The abstract base takes three
 * values: a binding inflater, a function that picks the binding's toolbar, and a title resource.
 * In onCreate it inflates the layout, sets it as content, and configures the toolbar with that
 * title and a visible back button. Each concrete screen supplies only those three values. The
 * binding stays local to onCreate, so subclasses have no later handle on their views.
 */
package com.glide.io.activities

import android.os.Bundle
import android.view.LayoutInflater
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import androidx.databinding.ViewDataBinding
import com.glide.io.R
import com.glide.io.databinding.ActivityAdditionalInformationBinding
import com.glide.io.databinding.ActivityChangePasswordBinding
import com.glide.io.databinding.ActivityDrivingLicenseBinding
import com.glide.io.databinding.ActivityNotificationsSettingsBinding
import com.glide.io.databinding.ActivityPersonalInformationBinding
import com.glide.io.databinding.ActivitySelfieBinding

/** A profile section screen: its layout, a toolbar title and Back. */
abstract class SectionActivity<B : ViewDataBinding>(
    private val inflate: (LayoutInflater) -> B,
    private val toolbar: (B) -> Toolbar,
    @StringRes private val title: Int
) : BaseAppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = inflate(layoutInflater)
        setContentView(binding.root)
        // setUpToolbar makes this toolbar the action bar before applying the title and wiring
        // btn_back to Back.
        setUpToolbar(toolbar(binding), title)
    }
}

/**
 * The constructor reference fits the (LayoutInflater) -> B parameter, and the lambda returns the
 * binding's toolbar field; the screens below follow the same pattern.
 */
class PersonalInformationActivity : SectionActivity<ActivityPersonalInformationBinding>(
    ActivityPersonalInformationBinding::inflate, { it.toolbar }, R.string.account_personal_information)

class DrivingLicenseActivity : SectionActivity<ActivityDrivingLicenseBinding>(
    ActivityDrivingLicenseBinding::inflate, { it.toolbar }, R.string.account_driving_licence)

class SelfieActivity : SectionActivity<ActivitySelfieBinding>(
    ActivitySelfieBinding::inflate, { it.toolbar }, R.string.account_selfie)

class AdditionalInformationActivity : SectionActivity<ActivityAdditionalInformationBinding>(
    ActivityAdditionalInformationBinding::inflate, { it.toolbar }, R.string.account_additional_information)

class NotificationsSettingsActivity : SectionActivity<ActivityNotificationsSettingsBinding>(
    ActivityNotificationsSettingsBinding::inflate, { it.toolbar }, R.string.account_notifications)

class ChangePasswordActivity : SectionActivity<ActivityChangePasswordBinding>(
    ActivityChangePasswordBinding::inflate, { it.toolbar }, R.string.account_change_password)
