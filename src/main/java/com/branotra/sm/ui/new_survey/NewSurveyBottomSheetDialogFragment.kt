/*
 * Shows a survey in a Compose bottom sheet and passes its outcome back. The survey state is read
 * from the fragment arguments under one of two keys, seeded once into SurveyViewModel, and drawn
 * from the view model's surveyInfo flow. While the fragment is resumed, it collects two flows.
 * Answered surveys go to sendAnswerCallback, and then the sheet closes. UI events can close the
 * sheet, show snackbars, run a callback, or open a nested survey sheet that shares the same
 * callback.
 */
package com.branotra.sm.ui.new_survey

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.snackbar.Snackbar
import com.branotra.sm.compose.screen.new_survey.renderSurvey
import com.branotra.sm.compose.screen.new_survey.state.SurveyUiState
import com.branotra.sm.data.CompanyStore
import com.branotra.sm.data.model.response.foodsearch.search.SurveyInfo
import com.branotra.sm.ui.new_survey.NewSurveyUiStateEvent.*
import dagger.hilt.android.AndroidEntryPoint
import app.binding2.ComposeHostBinding
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.resources.LayoutIds
import app.theme.AppTheme

@AndroidEntryPoint
class NewSurveyBottomSheetDialogFragment :
    Hilt_NewSurveyBottomSheetDialogFragment<ComposeHostBinding>(LayoutIds.fragment_bottom_sheet_new_survey) {

    @Inject
    lateinit var companyStore: CompanyStore
    /** Set by NewSurveyStateHolder.showBottomSheet: receives the answered survey. */
    var sendAnswerCallback: ((SurveyUiState) -> Unit)? = null

    /**
     * The layout root must be a ComposeView, because the cast fails for any other view. That same
     * view is passed as both binding arguments.
     */
    override fun inflateBinding(view: View) = (view as ComposeView).let { ComposeHostBinding(it, it) }

    private val surveyViewModel: SurveyViewModel by viewModels()

    /**
     * Read lazily, once. SHOW_SURVEY_BUNDLE_KEY, which nested sheets use, is checked before
     * SURVEY_UI_STATE. The value is null when neither key is set.
     */
    val surveyState: SurveyUiState? by lazy {
        arguments?.getParcelable("SHOW_SURVEY_BUNDLE_KEY") ?: arguments?.getParcelable("SURVEY_UI_STATE")
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }


    override fun onStart() {
        super.onStart()
        with(bottomSheetDialog) {
            // With skipCollapsed set, the sheet opens fully expanded, and dragging it down hides
            // it without stopping at the peek height.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.skipCollapsed = true
            behavior.isDraggable = true
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // The local copy lets the compiler smart-cast the delegated property after the null check.
        val surveyState = surveyState

        // Without a survey the sheet closes, but the setup below still runs.
        if (surveyState == null) {
            dismiss()
        } else {
            // Seeds the survey only if the view model has none yet
            surveyViewModel.mutableSurveyInfo.compareAndSet(null, SurveyInfo(surveyState, false))
        }

        hideToolbar()

        binding.secondComposeView.apply {
            // Keeps the composition alive until the fragment's view lifecycle is destroyed, not
            // only until the view leaves the window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme(
                    companyType = companyStore.company, darkTheme = false
                ) {
                    // Collected while the lifecycle is at least STARTED. When the value is null,
                    // the view model has not been seeded yet and nothing is drawn.
                    val surveyUiState by surveyViewModel.surveyInfo.collectAsStateWithLifecycle()

                    surveyUiState?.let {
                        renderSurvey(
                            surveyUiState = it.surveyUiState,
                            onAction = surveyViewModel::handleUiAction,
                            onLoadBitmap = null,
                        )
                    }
                }
            }
        }

        lifecycleScope.launch {
            // repeatOnLifecycle cancels both collectors when the fragment drops below RESUMED and
            // restarts them on resume, so neither the callback nor dismiss runs while the fragment
            // is paused.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // The sent survey goes to sendAnswerCallback and the sheet closes (SurveyFlowCollector kind 0).
                launch { surveyViewModel.surveyUiStateEvents.collect { sendAnswerCallback?.invoke(it); dismiss() } }
                // This collect suspends the block. That is why the answer collector above must be
                // launched separately before it.
                surveyViewModel.newSurveyUiEvents.collect { surveyUiState ->
                    when (surveyUiState) {
                        is NewSurveyUiStateEvent.CloseScreen -> {
                            dismiss()
                        }

                        is ShowMessage -> {
                            showMessage(
                                messageText = surveyUiState.messageText,
                                snackbarLength = surveyUiState.snackbarLength
                            )
                        }

                        is ShowError -> {
                            // Falls back to the generic error string when the event carries no
                            // message.
                            showMessage(
                                surveyUiState.errorMessage ?: getString(com.branotra.sm.R.string.error),
                                snackbarLength = Snackbar.LENGTH_SHORT
                            )
                        }

                        is ShowSuccessMessage -> {
                            // Uses the default LENGTH_LONG duration.
                            showMessage(
                                messageText = surveyUiState.messageText,
                            )
                        }

                        is ShowGarantiPaySurvey -> {
                            // The event's callback runs before the sheet goes away.
                            // dismissAllowingStateLoss lets the dismissal go ahead even after the
                            // state has been saved.
                            surveyUiState.onGarantiPaySurvey?.invoke()
                            dismissAllowingStateLoss()
                        }

                        is NavigateToSurvey -> {
                            with(childFragmentManager) {
                                showFragment(
                                    fragment = NewSurveyBottomSheetDialogFragment().apply {
                                        // The nested sheet delivers its answer to the same
                                        // receiver as this sheet.
                                        sendAnswerCallback = this@NewSurveyBottomSheetDialogFragment.sendAnswerCallback
                                        arguments = Bundle().apply {
                                            // Stored under the key that surveyState checks first.
                                            putParcelable("SHOW_SURVEY_BUNDLE_KEY", surveyUiState.state)
                                        }
                                    },
                                    root = com.branotra.sm.R.id.root_fragment_container,
                                    fragmentTag = com.branotra.sm.R.id.bottom_sheet_fragment_container
                                )

                            }
                        }

                        is Loading -> {
                        }
                    }
                }
            }
        }
    }

    private fun showMessage(messageText: String, snackbarLength: Int = Snackbar.LENGTH_LONG) {
        // The snackbar is attached to the dialog's decor view so it appears over the sheet. When
        // the dialog has no window, the message is dropped.
        val view = bottomSheetDialog.window?.decorView ?: return
        Snackbar.make(view, messageText, snackbarLength).show()
    }
}
