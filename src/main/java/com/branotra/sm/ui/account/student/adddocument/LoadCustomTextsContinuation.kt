package com.branotra.sm.ui.account.student.adddocument

/**
 * Continuation invoker for loading custom texts.
 *
 * Extracted from [AddDocumentViewModel]'s suspension lambdas.
 */
internal class LoadCustomTextsContinuation(private val viewModel: AddDocumentViewModel) {
    suspend operator fun invoke() {
        val customTexts = viewModel.customTextsRepository.getScreenCustomTexts("unimoney")
        // postValue lets this run off the main thread; observers still receive the list on the
        // main thread.
        viewModel.customTexts.postValue(customTexts)
    }
}
