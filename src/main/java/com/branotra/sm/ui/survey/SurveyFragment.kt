/*
 * Shows a survey screen where the user gives a star rating and a written answer. onCreate reads
 * Args, which hold the survey type and a token, from the fragment arguments. onViewCreated sets
 * the title, asks SurveyViewModel to load the survey for that type, and observes the survey result
 * and the answer state. The complete button checks both inputs, marking the rating card with an
 * error color when either is missing, and then submits them. A success or a "later" outcome is
 * passed on to the activity-wide HomeViewModel.
 */
package com.branotra.sm.ui.survey

import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatRatingBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.BundleCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import eg.SurveyFragmentBinding
import checks.Preconditions2
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textview.MaterialTextView
import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.model.SurveyType
import com.branotra.sm.data.model.response.SurveyResponse
import com.branotra.sm.ui.home.activity.HomeViewModel
import com.branotra.sm.ui.selectbagtype.BundleArgs
import com.branotra.sm.util.ext.RatingChangeListener
import com.branotra.sm.util.ext.applyStrokeColor
import com.branotra.sm.util.ext.defaultHolder
import com.branotra.sm.util.ext.launchInScopeWithDefaults
import dagger.hilt.android.AndroidEntryPoint
import errors.ErrorReporter
import com.branotra.sm.R

@AndroidEntryPoint
class SurveyFragment : Hilt_SurveyFragment<SurveyFragmentBinding>(R.layout.fragment_survey) {

    /**
     * Set in onCreate; onViewCreated and the answer handling read it, and reading it before it is
     * set throws.
     */
    lateinit var args: Args

    /**
     * Runs at construction, before any lifecycle callback, so both flags are off from the start.
     */
    init {
        showToolbarActions = false
        showBottomNavigation = false
    }

    private val viewModel: SurveyViewModel by viewModels()
    /**
     * Scoped to the activity, so the answer result reaches code outside this fragment.
     */
    private val sharedViewModel: HomeViewModel by activityViewModels()

    /**
     * The card stroke and the error text both follow isError, so setErrorState(false) undoes
     * setErrorState(true).
     */
    fun setErrorState(isError: Boolean) {
        val color = if (isError) R.color.error_pink_border else R.color.basic_color_300
        binding.cardViewOrderRating.applyStrokeColor(false, color)
        binding.textViewSurveyAnswerEmptyError.visibility = if (isError) View.VISIBLE else View.GONE
    }

    // Binds the layout's views, failing on the first required one that is missing
    override fun inflateBinding(view: View): ViewBinding {
        // id always holds the view being checked, so the error at the end names the first one that
        // is missing.
        var id = R.id.buttonSurveyComplete
        val buttonSurveyComplete = ViewBindings.findChildViewById<MaterialButton>(view, id)
        if (buttonSurveyComplete != null) {
            id = R.id.cardViewOrderRating
            val cardViewOrderRating = ViewBindings.findChildViewById<MaterialCardView>(view, id)
            if (cardViewOrderRating != null) {
                id = R.id.constraintLayoutSurveyCompleted
                val constraintLayoutSurveyCompleted = ViewBindings.findChildViewById<ConstraintLayout>(view, id)
                if (constraintLayoutSurveyCompleted != null) {
                    id = R.id.editTextSurveyAnswer
                    val editTextSurveyAnswer = ViewBindings.findChildViewById<TextInputEditText>(view, id)
                    if (editTextSurveyAnswer != null) {
                        id = R.id.imageViewSurveySubmitted
                        // imageViewSurveySubmitted and linearLayoutSurveyButton must exist, but
                        // they are not kept in the binding.
                        if (ViewBindings.findChildViewById<AppCompatImageView>(view, id) != null) {
                            id = R.id.linearLayoutSurveyButton
                            if (ViewBindings.findChildViewById<LinearLayout>(view, id) != null) {
                                id = R.id.ratingBarSurvey
                                val ratingBarSurvey = ViewBindings.findChildViewById<AppCompatRatingBar>(view, id)
                                if (ratingBarSurvey != null) {
                                    id = R.id.textViewSurveyAnswerEmptyError
                                    val textViewSurveyAnswerEmptyError =
                                        ViewBindings.findChildViewById<TextView>(view, id)
                                    if (textViewSurveyAnswerEmptyError != null) {
                                        id = R.id.textViewSurveyQuestion
                                        val textViewSurveyQuestion =
                                            ViewBindings.findChildViewById<MaterialTextView>(view, id)
                                        if (textViewSurveyQuestion != null) {
                                            return SurveyFragmentBinding(
                                                view as ConstraintLayout,
                                                buttonSurveyComplete,
                                                cardViewOrderRating,
                                                constraintLayoutSurveyCompleted,
                                                editTextSurveyAnswer,
                                                ratingBarSurvey,
                                                textViewSurveyAnswerEmptyError,
                                                textViewSurveyQuestion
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
        // Reached only when a lookup returned null; the message carries the resource name of that
        // id.
        ErrorReporter.raise("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val arguments = arguments
        // Stays null when there are no arguments, which leads to the failure below.
        var parcelable: Parcelable? = null
        if (arguments != null) {
            val sdkInt = Build.VERSION.SDK_INT
            // API 33 reads through BundleCompat and later levels through BundleArgs. Older levels
            // use the untyped getParcelable under the same "KeyArgs" key, and the safe cast turns
            // a value of another type into null.
            parcelable = if (sdkInt == 33) {
                BundleCompat.getParcelable(arguments, "KeyArgs", Args::class.java)
            } else if (sdkInt > 33) {
                BundleArgs.getSurveyArgs(arguments) as Parcelable?
            } else {
                arguments.getParcelable<Parcelable>("KeyArgs") as? Args
            }
        }
        // The early return leaves the failure for the null case only.
        if (parcelable != null) {
            args = parcelable as Args
            return
        }
        // The message names the class, giving "Args cannot be null. Fragment requires it."
        Preconditions2.fail(Args::class.java.simpleName + " cannot be null. Fragment requires it.")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // title is a string resource id and may be null, in which case no toolbar title is set
        // here.
        @StringRes
        val surveyTitle = args.surveyType.title

        if (surveyTitle != null) {
            setToolbarTitle(surveyTitle)
        }

        setupToolbar()

        val surveyType = args.surveyType
        // Loading runs in the view model's scope with errors passed to defaultHolder; the survey
        // then arrives through surveyResultLiveData.
        viewModel.launchInScopeWithDefaults(onError = defaultHolder) {
            viewModel.load(surveyType)
        }
        viewModel.surveyResultLiveData.observe(viewLifecycleOwner, ::handleSurvey)
        viewModel.answerViewState.observe(viewLifecycleOwner, ::handleAnswerState)

        // Any rating change clears the error marking, even while the answer is still empty.
        binding.ratingBarSurvey.setOnRatingBarChangeListener(
            RatingChangeListener(
                binding.ratingBarSurvey
            ) { setErrorState(false) }
        )
        binding.buttonSurveyComplete.setOnClickListener {
            // Both reads run before the call, so an empty answer and a zero rating each switch on
            // the error state; answerSurvey is called even when either value is null.
            val answer = binding.editTextSurveyAnswer.getAnswer()
            val rating = binding.ratingBarSurvey.selectedRating

            viewModel.answerSurvey(
                checkType = args.surveyType,
                token = args.token,
                rating = rating,
                answer = answer
            )
        }
    }

    private val RatingBar.selectedRating: Int?
        get() = if (rating != 0F) {
            rating.toInt()
        } else {
            setErrorState(true)
            null
        }

    private fun TextInputEditText.getAnswer(): String? {
        // Whitespace counts as an answer: "  " is returned unchanged, and only "" gives null.
        val answer = text.toString()
        return if (answer.isNotEmpty()) {
            answer
        } else {
            setErrorState(true)
            null
        }
    }

    /**
     * Only Success is handled; an Error leaves the screen unchanged here.
     */
    private fun handleSurvey(networkResult: NetworkResult<SurveyResponse>) {
        if (networkResult is NetworkResult.Success) {
            val survey = networkResult.data
            // The rating resets to zero each time a survey arrives, and a null survey shows the
            // text "null".
            binding.ratingBarSurvey.rating = 0f
            binding.textViewSurveyQuestion.text = survey?.question.toString()
        }
    }

    private fun handleAnswerState(state: ViewState?) {
        // SUCCESS reports a submitted answer and LATER a postponed one to the shared view model;
        // any other state, null included, does nothing.
        when (state) {
            ViewState.SUCCESS -> {
                val type = args.surveyType
                sharedViewModel.handleSurveyAnswerResult(isSubmitted = true, isLater = false, type)

            }

            ViewState.LATER -> {
                sharedViewModel.handleSurveyAnswerResult(isSubmitted = false, isLater = true, args.surveyType)

            }

            else -> Unit
        }
    }

    /**
     * Carries the survey type and token through the fragment arguments; equality and hashing both
     * use the two fields.
     */
    class Args(val surveyType: SurveyType, val token: String) : Parcelable {

        override fun hashCode(): Int {
            // Combines the two hashes, so hashes 2 and 5 give 2*31+5 = 67, and equal Args hash
            // equal.
            return surveyType.hashCode() * 31 + token.hashCode()
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Args) return false
            return this.surveyType == other.surveyType
                    && this.token == other.token
        }

        override fun toString(): String = "Args(type=$surveyType, token=$token)"

        /**
         * Writes surveyType first and then token; createFromParcel must read them back in this
         * order.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeParcelable(surveyType, flags)
            parcel.writeString(token)
        }

        /**
         * 0 means the parcel holds no file descriptors.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Naming the companion CREATOR gives Args the static CREATOR field that the Parcelable
         * framework looks up.
         */
        companion object CREATOR : Parcelable.Creator<Args> {
            override fun createFromParcel(parcel: Parcel): Args {
                // The !! makes a parcel with a missing type or token throw instead of building an
                // Args with null fields.
                return Args(
                    surveyType = parcel.readParcelable(SurveyType::class.java.classLoader)!!,
                    token = parcel.readString()!!,
                )
            }

            override fun newArray(size: Int): Array<Args?> {
                return arrayOfNulls(size)
            }
        }
    }

}
