package com.branotra.sm.ui.account.student.adddocument

/**
 * Result of verifying the student's identity number, as the add-document screen shows it:
 * Successful swaps in the confirmed number, DataError shows the server message, ValidationError
 * shows the validation message (written for StudentAddDocumentFragment, declared nowhere else).
 */
sealed class IdentityNumberVerificationStatus {
    data class Successful(val identityNumber: Long) : IdentityNumberVerificationStatus()
    data class DataError(val errorInfo: ErrorInfo) : IdentityNumberVerificationStatus()
    data class ValidationError(val validationStatus: ValidationStatus?) : IdentityNumberVerificationStatus()

    data class ErrorInfo(val errorMessage: String)
    data class ValidationStatus(val message: String?)
}

/** The input watchers of the add-document form; the form is valid when each one is in ValidState. */
class InputValidator {
    val watchers = mutableListOf<app.ui.textinput.TextInputWatcherBase>()
    val isValid: Boolean get() = watchers.all { it.state is app.ui.textinput.ValidState }
}
