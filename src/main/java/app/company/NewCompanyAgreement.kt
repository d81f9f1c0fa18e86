/*
 * Mutable holder for three nullable strings, each null by default, with data-class equality.
 */
package app.company

data class NewCompanyAgreement(
    var partOne: String? = null,
    var partTwo: String? = null,
    var partThree: String? = null,
)
