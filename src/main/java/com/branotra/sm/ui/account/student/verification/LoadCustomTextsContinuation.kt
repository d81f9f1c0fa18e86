package com.branotra.sm.ui.account.student.verification

/**
 * Loads the student page's custom texts into the view model's list, which findCustomText searches.
 */
internal class LoadCustomTextsContinuation(private val viewModel: StudentVerificationViewModel) {
    suspend operator fun invoke() {
        val texts = viewModel.customTextsRepository.getScreenCustomTexts("unimoney")
        viewModel.customTexts.clear()
        viewModel.customTexts.addAll(texts)
    }
}
