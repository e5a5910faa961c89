/*
 * Lists the registration steps as a sealed hierarchy, so a when over them can be exhaustive. Each
 * step carries the breadcrumb index it is shown at, which whoever creates the step supplies rather
 * than each class fixing it.
 */
package com.glide.io.models.account

sealed class RegistrationStep(val breadcrumbIndex: Int) {
    class EmailPassword(breadcrumbIndex: Int) : RegistrationStep(breadcrumbIndex)
    class PersonalInformation(breadcrumbIndex: Int) : RegistrationStep(breadcrumbIndex)
    class DrivingLicence(breadcrumbIndex: Int) : RegistrationStep(breadcrumbIndex)
    class IdentityDocument(breadcrumbIndex: Int) : RegistrationStep(breadcrumbIndex)
    class Selfie(breadcrumbIndex: Int) : RegistrationStep(breadcrumbIndex)
    class PaymentInformation(breadcrumbIndex: Int) : RegistrationStep(breadcrumbIndex)
    class AdditionalInformation(breadcrumbIndex: Int) : RegistrationStep(breadcrumbIndex)
}
