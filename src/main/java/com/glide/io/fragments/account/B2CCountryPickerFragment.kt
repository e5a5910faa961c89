/*
 * Fragment that only declares a callback for a chosen company id, which may be null.
 */
package com.glide.io.fragments.account

import com.glide.io.fragments.BaseFragment

class B2CCountryPickerFragment : BaseFragment() {

    interface B2CCountryPickerListener {
        fun onB2CCompanySelected(companyId: String?)
    }
}
