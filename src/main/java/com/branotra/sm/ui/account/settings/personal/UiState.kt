package com.branotra.sm.ui.account.settings.personal

/**
 * The personal details screen's state: loading, or one of the SMS verification steps the money
 * card registration asks for before the form (the fragment opens the registration for both).
 */
sealed interface UiState

data object Loading : UiState

data object SmsVerificationRequired : UiState

data object PostSmsVerificationRequired : UiState
