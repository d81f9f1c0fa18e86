/*
 * Shows a survey as a bottom sheet that is not cancelable until the user picks a rating, though
 * the continue button closes it at any time. onCreate takes the survey from the fragment
 * arguments, and onViewCreated fills in the question, the description and an optional image. Each
 * rating change sends an answer through SurveyViewModel. The view model's answer state enables or
 * disables the continue button. Its answer result closes the sheet, and sends a follow-up rating
 * of 0 when an answer fails before any success.
 */
package com.branotra.sm.ui.survey

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatRatingBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import eg.BottomSheetDialogSurveyBinding as SurveyBottomSheetBinding
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.model.response.SurveyResponse
import com.branotra.sm.util.ext.defaultHolder
import com.branotra.sm.util.ext.launchInScopeWithDefaults
import dagger.hilt.android.AndroidEntryPoint
import errors.ErrorReporter
import com.branotra.sm.R
import app.ui.misc.TitleConfig

@AndroidEntryPoint
class SurveyBottomSheetDialogFragment :
    Hilt_SurveyBottomSheetDialogFragment<SurveyBottomSheetBinding>(R.layout.bottom_sheet_dialog_survey) {
    /**
     * Set once an answer result succeeds, which stops handleAnswer from sending the fallback
     * rating of 0 after that.
     */
    var isSubmitted: Boolean = false
    /**
     * Filled in onCreate from the arguments, so onCreate must run before onViewCreated reads it.
     */
    private lateinit var surveyResponse: SurveyResponse
    private val viewModel: SurveyViewModel by viewModels()

    companion object {
        private const val ARG_SURVEY_RESPONSE = "ARG_SURVEY_RESPONSE"
    }

    /**
     * When the sheet is ready, an answer is sent with all three arguments null, and errors go to
     * defaultHolder.
     */
    override fun onSheetReady() {
        viewModel.launchInScopeWithDefaults(onError = defaultHolder) {
            viewModel.answerSurvey(null, null, null)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The !! makes a missing survey argument throw here rather than later in onViewCreated.
        surveyResponse = arguments?.getParcelable<SurveyResponse>(ARG_SURVEY_RESPONSE)!!
        // Back presses and outside taps cannot close the sheet until the rating listener sets this
        // back to true.
        isCancelable = false
        skipCollapsed = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        expandSheet()

        // This is set before the listener is attached below, so the reset sends no answer.
        binding.ratingBar.rating = 0f
        // toString turns a null question or description into the text "null".
        binding.tvSurveyQuestion.text = surveyResponse.question.toString()
        binding.tvSurveyDescription.text = surveyResponse.description.toString()

        // surveyImage is a drawable resource id; without one the image view is hidden.
        if (surveyResponse.surveyImage != null) {
            binding.ivSurveyImage.isVisible = true
            binding.ivSurveyImage.setImageResource(surveyResponse.surveyImage!!)
        } else {
            binding.ivSurveyImage.isVisible = false
        }

        // choose is the star value as a float, and toInt truncates it, so 3.5 stars would send 3.
        binding.ratingBar.setOnRatingBarChangeListener { _, choose, _ ->
            viewModel.launchInScopeWithDefaults(onError = defaultHolder) {
                viewModel.answerSurvey(null, null, choose.toInt())
            }
            // After any rating, the sheet can be cancelled in the usual way.
            isCancelable = true
        }

        binding.continueButton.setOnClickListener { dismiss() }

        // Both observers are tied to the view lifecycle, so they stop when the view is destroyed.
        viewModel.answerViewState.observe(viewLifecycleOwner, ::handleAnswerState)
        viewModel.answerResultLiveData.observe(viewLifecycleOwner, ::handleAnswer)
    }

    override fun getHeaderStyle(): TitleConfig? = null

    private fun handleAnswerState(state: ViewState?) {
        // Only LOADING disables the button; null and every other state enable it.
        binding.continueButton.isEnabled = state != ViewState.LOADING
    }

    private fun handleAnswer(networkResult: NetworkResult<*>?) {
        if (networkResult is NetworkResult.Success) {
            isSubmitted = true
            dismiss()
        } else if (networkResult is NetworkResult.Error) {
            // On failure the sheet also closes; if no answer has succeeded yet, a rating of 0 is
            // sent in its place.
            dismiss()
            if (!isSubmitted) viewModel.answerSurvey(null, null, 0)
        }
    }

    // Binds the layout's views, failing on the first required one that is missing
    override fun inflateBinding(view: View): ViewBinding {
        // id always holds the view being checked, so the error at the end names the first one that
        // is missing.
        var id = R.id.buttonLayout
        // buttonLayout, tv_dislike and tv_like must exist, but they are not kept in the binding.
        if (ViewBindings.findChildViewById<LinearLayout>(view, id) != null) {
            id = R.id.continueButton
            val continueButton = ViewBindings.findChildViewById<MaterialButton>(view, id)
            if (continueButton != null) {
                id = R.id.divider4
                val divider4 = ViewBindings.findChildViewById<View>(view, id)
                if (divider4 != null) {
                    id = R.id.iv_survey_image
                    val ivSurveyImage = ViewBindings.findChildViewById<AppCompatImageView>(view, id)
                    if (ivSurveyImage != null) {
                        id = R.id.ratingBar
                        val ratingBar = ViewBindings.findChildViewById<AppCompatRatingBar>(view, id)
                        if (ratingBar != null) {
                            id = R.id.tv_dislike
                            if (ViewBindings.findChildViewById<TextView>(view, id) != null) {
                                id = R.id.tv_like
                                if (ViewBindings.findChildViewById<MaterialTextView>(view, id) != null) {
                                    id = R.id.tv_survey_description
                                    val tvSurveyDescription =
                                        ViewBindings.findChildViewById<MaterialTextView>(view, id)
                                    if (tvSurveyDescription != null) {
                                        id = R.id.tv_survey_question
                                        val tvSurveyQuestion =
                                            ViewBindings.findChildViewById<MaterialTextView>(view, id)
                                        if (tvSurveyQuestion != null) {
                                            // The root must be a ConstraintLayout, or this cast
                                            // throws.
                                            return SurveyBottomSheetBinding(
                                                view as ConstraintLayout,
                                                continueButton,
                                                divider4,
                                                ivSurveyImage,
                                                ratingBar,
                                                tvSurveyDescription,
                                                tvSurveyQuestion
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the id into its resource
        // name for the message.
        ErrorReporter.raise("Missing required view with ID: " + view.resources.getResourceName(id))
    }

}
