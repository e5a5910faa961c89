/*
 * Shows a welcome message chosen by the Type extra and returns RESULT_OK when the member taps
 * Continue.
 */
package com.glide.io.activities

import android.os.Bundle
import com.glide.io.R
import com.glide.io.databinding.ActivityWelcomeTestDriveBinding

/** Greets a member whose first booking needs the profile completed; continuing returns RESULT_OK. */
class WelcomeTestDriveActivity : BaseActivity() {

    /**
     * Passed as the serializable "Type" extra, which picks the message.
     */
    enum class Type {
        TEST_DRIVE,
        REPLACEMENT_VEHICLE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityWelcomeTestDriveBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.tvMessage.setText(
            when (intent.getSerializableExtra("Type")) {
                Type.TEST_DRIVE -> R.string.welcome_test_drive
                Type.REPLACEMENT_VEHICLE -> R.string.welcome_replacement_vehicle
                else -> R.string.welcome_default
            }
        )
        binding.btnContinue.setOnClickListener {
            setResult(RESULT_OK)
            finish()
        }
    }
}
