/*
 * Two-stage bottom sheet for rating an order and then its courier. Its order feedback block is
 * either set by the opener or loaded by order id through the view model. Its view model drives it
 * through LiveData: a stage observer rebuilds texts and the step indicator, and other observers
 * sync the star bar, the continue button and error alerts. onContinueClick validates the current
 * draft and submits a FeedbackRequest. On dismiss, an OrderRatePageClosed event is posted whose
 * flags depend on the view model's order and courier rates, and a rate-the-app dialog may be
 * offered after two 5-star scores.
 */
package com.branotra.sm.ui.rateorder

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatRatingBar
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.branotra.sm.util.ext.getErrorMessage
import androidx.viewbinding.ViewBindings
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.textview.MaterialTextView
import com.branotra.sm.analytics.model.ScreenViewEvent
import com.branotra.sm.bus.AppEventBus
import com.branotra.sm.bus.OrderRatePageClosed
import com.branotra.sm.data.CompanyStore
import com.branotra.sm.data.model.response.order.SimpleOrderFeedback
import com.branotra.sm.util.DialogUtils
import com.branotra.sm.util.ext.RatingChangeListener
import com.branotra.sm.util.ext.defaultHolder
import com.branotra.sm.util.ext.launchInScopeWithDefaults
import com.branotra.sm.util.ext.orZero
import com.branotra.sm.util.ext.orZeroLong
import com.branotra.sm.view.TwoStepIndicatorView
import dagger.hilt.android.AndroidEntryPoint
import databinding.RateOrderBinding
import io.reactivex.Completable
import javax.inject.Inject
import app.resources.ColorResources
import app.resources.DimensionResources
import app.resources.IntegerResources
import app.resources.LayoutIds
import app.resources.StringResources
import app.resources.StyleIds
import app.resources.ViewIds
import app.settings.PreferenceStore
import text.StoreTextProvider
import app.ui.misc.TitleConfig

@AndroidEntryPoint
class RateOrderBottomSheetFragment : Hilt_RateOrderBottomSheetFragment<RateOrderBinding>(LayoutIds.fragment_rate_order) {
    /**
     * Default header; onViewCreated and setupViews replace the title text with the
     * company-specific one through setTitle.
     */
    override fun getHeaderStyle(): TitleConfig =
            TitleConfig(
            StringResources.rate_order_title,
            StyleIds.TextAppearance_SanalMarket_Subtitle1,
            ColorResources.basic_color_900
        )
    /**
     * Holds the app-rated counter read in onDismiss and is handed to the rate-app dialog.
     */
    @Inject lateinit var sharedPrefHandler: PreferenceStore
    @Inject lateinit var companyStore: CompanyStore
    /**
     * Supplies the step titles and resolves every stage's title and hint strings.
     */
    @Inject lateinit var companyLanguageHelper: StoreTextProvider
    /**
     * Either preset by the opener before the view exists or filled by onFeedbackSent; while it is
     * null, onContinueClick shows only a general error.
     */
    var orderFeedback: SimpleOrderFeedback? = null
    /**
     * Used to load the feedback block when none was preset, and reported to analytics as 0 when
     * null.
     */
    var orderId: Long? = null
    /**
     * When non-null, it is replayed into the view model on the ORDER stage, and on the COURIER
     * stage when the order was already rated.
     */
    var rating: Float? = null
    /**
     * Set true in onContinueClick before the submit outcome is known, and reported on each resume.
     */
    var ratingSubmitted: Boolean = false
    /**
     * Kept in sync by ensureCommentLimit on every edit and by onContinueClick, and reported on
     * each resume.
     */
    var comment: String = ""
    /** The screen the sheet was opened from (home, orders), set by the opener before show. */
    var currentPageName: String? = null
    /**
     * Scoped to this fragment, so the rates and stage survive configuration changes for as long as
     * the fragment itself.
     */
    val viewModel: RateOrderViewModel by viewModels()

    /** Star bar follows the view model's rating (RateOrderStateObserver kind 1). */
    val onOrderRateChange = Observer<Int> { rate -> binding.ratingBarRateOrder.rating = rate.toFloat() }

    /** The order's feedback block arrived (loaded by order id): keep it and build the views (kind 2). */
    val onFeedbackSent = Observer<SimpleOrderFeedback> { feedback ->
        orderFeedback = feedback
        // setupViews runs either from here or directly from onViewCreated when the feedback was
        // preset.
        setupViews()
    }

    /** The continue button is usable only while the current stage can proceed (GUESS). */
    val onEnableButtonChange = Observer<Boolean> { canProceed -> binding.buttonRateOrderContinue.isEnabled = canProceed }

    /** A message given as a string resource id (kind 3). */
    val onError = Observer<Int> { messageRes -> showAlert(getString(messageRes)) }

    /** Any other failure, as user-facing text (kind 4). */
    val onGeneralError = Observer<Throwable> { error -> showAlert(requireContext().getErrorMessage(error)) }

    /**
     * Resolves each required child in a fixed order; id tracks the last id looked up so the
     * exception names the first missing view. Some ids are only checked for presence and not
     * passed to the binding.
     */
    override fun inflateBinding(view: View): RateOrderBinding {
        var id = ViewIds.buttonRateOrderContinue
        val buttonRateOrderContinue: MaterialButton? = ViewBindings.findChildViewById(view, id)
        if (buttonRateOrderContinue != null) {
            id = ViewIds.composeViewRateOrderReasons
            val composeViewRateOrderReasons: ComposeView? = ViewBindings.findChildViewById(view, id)
            if (composeViewRateOrderReasons != null) {
                id = ViewIds.dividerRateOrderTop
                val dividerRateOrderTop: View? = ViewBindings.findChildViewById(view, id)
                if (dividerRateOrderTop != null) {
                    id = ViewIds.linearLayoutRateOrderButton
                    // Presence check only; the layout must contain this view, but the binding does
                    // not keep it.
                    if (ViewBindings.findChildViewById<LinearLayout>(view, id) != null) {
                        id = ViewIds.rateOrderTitle
                        val rateOrderTitle: MaterialTextView? = ViewBindings.findChildViewById(view, id)
                        if (rateOrderTitle != null) {
                            id = ViewIds.ratingBarRateOrder
                            val ratingBarRateOrder: AppCompatRatingBar? = ViewBindings.findChildViewById(view, id)
                            if (ratingBarRateOrder != null) {
                                id = ViewIds.scrollViewRateOrder
                                val scrollViewRateOrder: ScrollView? = ViewBindings.findChildViewById(view, id)
                                if (scrollViewRateOrder != null) {
                                    id = ViewIds.textInputEditTextComment
                                    val textInputEditTextComment: TextInputEditText? =
                                        ViewBindings.findChildViewById(view, id)
                                    if (textInputEditTextComment != null) {
                                        id = ViewIds.textInputLayoutRateOrderComment
                                        val textInputLayoutRateOrderComment: TextInputLayout? =
                                            ViewBindings.findChildViewById(view, id)
                                        if (textInputLayoutRateOrderComment != null) {
                                            id = ViewIds.textViewRateOrderDisliked
                                            if (ViewBindings.findChildViewById<MaterialTextView>(view, id) != null) {
                                                id = ViewIds.textViewRateOrderLiked
                                                if (ViewBindings.findChildViewById<TextView>(view, id) != null) {
                                                    id = ViewIds.textViewRateOrderRemainedCharSize
                                                    val textViewRateOrderRemainedCharSize: TextView? =
                                                        ViewBindings.findChildViewById(view, id)
                                                    if (textViewRateOrderRemainedCharSize != null) {
                                                        id = ViewIds.twoStepIndicatorRateOrder
                                                        val twoStepIndicatorRateOrder: TwoStepIndicatorView? =
                                                            ViewBindings.findChildViewById(view, id)
                                                        if (twoStepIndicatorRateOrder != null) {
                                                            return RateOrderBinding(
                                                                view as ConstraintLayout,
                                                                buttonRateOrderContinue,
                                                                composeViewRateOrderReasons,
                                                                dividerRateOrderTop,
                                                                rateOrderTitle,
                                                                ratingBarRateOrder,
                                                                scrollViewRateOrder,
                                                                textInputEditTextComment,
                                                                textInputLayoutRateOrderComment,
                                                                textViewRateOrderRemainedCharSize,
                                                                twoStepIndicatorRateOrder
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
                    }
                }
            }
        }
        // Only reached when one lookup failed; id is still the failing one.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    /**
     * The cast requires the base class to create a BottomSheetDialog; any other dialog type throws
     * ClassCastException.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        (dialog as BottomSheetDialog).behavior.apply {
            // Hiding goes straight from expanded to hidden without a collapsed stop.
            skipCollapsed = true
            // Only the hideable flag is restored from saved state, so the other behaviour settings
            // come from this method each time.
            saveFlags = BottomSheetBehavior.SAVE_HIDEABLE
            // The sheet opens fully expanded.
            state = BottomSheetBehavior.STATE_EXPANDED
        }

        return dialog
    }

    /**
     * Builds one OrderRatePageClosed event from the final rates and posts it to the app event bus
     * before the dialog's own dismiss handling.
     */
    override fun onDismiss(dialog: DialogInterface) {
        // Nothing was sent, so no step counts as rated and live chat is not suggested.
        val pageClosedEvent = if (!viewModel.feedbackSent) {
            OrderRatePageClosed(
                orderId = orderFeedback?.orderId,
                isAnyStepRated = false,
                showLiveChatSuggestion = false
            )
        } else {
            // A courier score counts only when the deliverer step is shown and the rate is 1 or 2;
            // 0 means unrated. Example: courierRate 2 with the step shown gives true, and
            // courierRate 0 gives false.
            val isCourierScoreLowerThanThree = orderFeedback?.isShowDelivererRate == true &&
                    viewModel.courierRate < 3 && viewModel.courierRate > 0

            // Same 1–2 range for the order rate, so 0 (unrated) never triggers the suggestion.
            val isOrderScoreLowerThanThree = viewModel.orderRate < 3 && viewModel.orderRate > 0

            // Either low score is enough. Example: orderRate 4 and a shown courier step rated 1
            // gives showLiveChatSuggestion = true.
            val isScoreLowerThanThree = isOrderScoreLowerThanThree || isCourierScoreLowerThanThree

            // Needs both rates at exactly 5 and a stored app-rated count of 0 or 1; a missing key
            // reads as 0.
            val canOpenRateAppDialogue =
                viewModel.orderRate == 5 && viewModel.courierRate == 5 &&
                        sharedPrefHandler.preferences.getInt("KEY_APP_RATED_COUNT", 0) < 2

            if (canOpenRateAppDialogue) {
                // Each dialog action reports its own screen view through the listeners.
                DialogUtils.showRateAppDialog(
                    activity = requireContext(),
                    appPrefsManager = sharedPrefHandler,
                    dialogListener = {
                        analyticsWorker.sendScreenView(ScreenViewEvent.RateTheApp)
                    },
                    rateNowListener = {
                        analyticsWorker.sendScreenView(ScreenViewEvent.WriteAsYouWish)
                    },
                    showReminderLaterListener = {
                        analyticsWorker.sendScreenView(ScreenViewEvent.SkipThis)
                    },
                    dialogCloseButtonListener = {
                        analyticsWorker.sendScreenView(ScreenViewEvent.CancelThisProcess)
                    }
                )
            }

            OrderRatePageClosed(
                orderId = orderFeedback?.orderId,
                isAnyStepRated = true,
                showLiveChatSuggestion = isScoreLowerThanThree
            )
        }

        // Posted before super.onDismiss so listeners get the event while this fragment still
        // exists.
        AppEventBus.post(pageClosedEvent)

        super.onDismiss(dialog)
    }

    /**
     * Sends the rate-and-review screen view on every resume, then reports the order id, comment
     * and sent flag.
     */
    override fun onResume() {
        super.onResume()
        analyticsWorker.sendScreenView(ScreenViewEvent.RateAndReview)
        val analytics = analyticsWorker
        // A null order id is reported as "0".
        val orderIdText = orderId.orZeroLong().toString()
        val currentComment = comment
        // Fields are copied into locals here, on the main thread, so the deferred action reads
        // this snapshot rather than later field values.
        val isSent = ratingSubmitted
        // The rate order screen data is reported off the main thread.
        analytics.execute(Completable.fromAction {
            analytics.trackRateOrderScreen(orderIdText, currentComment, isSent)
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Replaces the header title from getHeaderStyle with the company-specific text.
        setTitle(companyLanguageHelper.getRateOrderTitle())
        applyTitleMargins(
            startEndPadding = resources.getDimensionPixelSize(DimensionResources.dp_26),
            bottomPadding = resources.getDimensionPixelSize(DimensionResources.spacing_smaller)
        )
        // No close button, so the sheet is left by swiping, by tapping outside or by reaching
        // ALL_RATED.
        setCloseButtonVisible(false)

        // All observers use viewLifecycleOwner, so they stop when the view is destroyed and are
        // not stacked on recreation.
        viewModel.stageLiveData.observe(viewLifecycleOwner, onNextStageBeginning)
        viewModel.ratingLiveData.observe(viewLifecycleOwner, onOrderRateChange)
        viewModel.feedbackLiveData.observe(viewLifecycleOwner, onFeedbackSent)
        viewModel.canProceedLiveData.observe(viewLifecycleOwner, onEnableButtonChange)
        viewModel.errorMessageLiveData.observe(viewLifecycleOwner, onError)
        viewModel.errorLiveData.observe(viewLifecycleOwner, onGeneralError)

        // Preset feedback builds the views at once. Without it, the views wait for
        // feedbackLiveData, and with neither set nothing is built.
        if (orderFeedback != null) {
            // Seeds the view model's order rate from the preset data, for example 4.0 gives 4; a
            // null rate gives 0.
            viewModel.orderRate = orderFeedback?.orderRate.orZero().toInt()

            setupViews()
        } else if (orderId != null) {
            // The order's feedback block arrives on feedbackLiveData (or the cannot-rate message).
            viewModel.loadOrderRate(orderId)
        }
        // The stage observer runs after this once the view starts, and it can replace this label
        // with the send text.
        if (companyStore.company == CompanyStore.CompanyType.MACROCENTER) {
            binding.buttonRateOrderContinue.setText(StringResources.button_label_continue_macrocenter)
        }
    }

    /**
     * Builds the reasons composable, the step titles and the starting stage, starts loading
     * reasons, then wires the rating, button and comment listeners. Running it again replaces the
     * listeners.
     */
    fun setupViews() {
        binding.composeViewRateOrderReasons.apply {
            // The composition is disposed when the view tree's lifecycle is destroyed, matching
            // the fragment's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                RateOrderComposeContent(this@RateOrderBottomSheetFragment, 0).Content()
            }
        }

        val indicatorView = binding.twoStepIndicatorRateOrder
        val firstStepTitle = companyLanguageHelper.getRateOrderTitle()
        val secondStepTitle = companyLanguageHelper.getRateCourierTitle()
        val indicatorBinding = indicatorView.binding
        indicatorBinding.textViewTwoStepIndicatorStepOneTitle.text = firstStepTitle
        indicatorBinding.textViewTwoStepIndicatorStepTwoTitle.text = secondStepTitle

        // An order that already has a rate starts at the courier stage. For example, orderRate 3.0
        // gives COURIER, and a null or 0 rate gives ORDER.
        if (orderFeedback?.orderRate.orZero().toInt() > 0) {
            setTitle(companyLanguageHelper.getRateCourierTitle())
            viewModel.setStage(RateOrderType.COURIER, true)
        } else {
            setTitle(companyLanguageHelper.getRateOrderTitle())
            viewModel.setStage(RateOrderType.ORDER, false)
        }

        // Feedback reasons are only loaded for the order and courier stages.
        val scoreType: String? = when (viewModel.stage) {
            RateOrderType.ORDER -> "ORDER_SCORE"
            RateOrderType.COURIER -> "DELIVERY_SCORE"
            null -> null
            else -> null
        }
        if (scoreType != null) {
            val job = LoadFeedbackReasonsJob(scoreType, viewModel)
            viewModel.launchInScopeWithDefaults(block = { job.run() })
        }
        // The callback casts its value to Float; any other type would throw ClassCastException.
        binding.ratingBarRateOrder.setOnRatingBarChangeListener(
            RatingChangeListener(
                binding.ratingBarRateOrder,
                { containerRating: Any? ->
                    handleStageState(containerRating = containerRating as Float)
                }
            )
        )
        binding.buttonRateOrderContinue.setOnClickListener { onContinueClick() }
        binding.textInputEditTextComment.setOnClickListener { onCommentPressed() }
        // Focus also triggers the scroll, so reaching the field without a tap still brings it into
        // view.
        binding.textInputEditTextComment.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) onCommentPressed()
        }
        // Read once per setupViews call and captured by the text listener.
        val maxCommentCharacterSize = resources.getInteger(IntegerResources.max_rate_order_comment_length)
        // ensureCommentLimit edits the same Editable, which fires this listener again once; the
        // second pass finds the text within the limit and only refreshes the stored comment and
        // counter.
        binding.textInputEditTextComment.addTextChangedListener { editable ->
            editable?.let {
                ensureCommentLimit(editable = editable, maxLength = maxCommentCharacterSize)
            }
        }
    }

    /** A user rating (already rounded up to a whole star) goes to the view model for the current stage. */
    private fun handleStageState(containerRating: Float) {
        viewModel.setRating(containerRating)
    }

    /**
     * Scrolls the sheet so the comment field's bottom is visible above the keyboard, 300 ms after
     * the tap (the keyboard has opened by then).
     */
    private fun onCommentPressed() {
        val scrollView = binding.scrollViewRateOrder
        scrollView.postDelayed({
            // Null when the scroll view has no children, in which case nothing scrolls.
            val lastChild = scrollView.getChildAt(scrollView.childCount - 1) ?: return@postDelayed
            val bottom = lastChild.bottom + scrollView.paddingBottom
            // Example: child bottom 1200 plus padding 40 gives 1240; with height 800 and scrollY
            // 300, it scrolls down by 140. A negative result scrolls up.
            scrollView.smoothScrollBy(0, bottom - (scrollView.height + scrollView.scrollY))
        }, 300L)
    }

    /**
     * Keeps the comment within maxLength characters (extra text is cut off), stores it and shows
     * the count as "length/maxLength".
     */
    private fun ensureCommentLimit(editable: android.text.Editable, maxLength: Int) {
        // Example: maxLength 250 and 260 characters deletes positions 250 to 259, leaving 250.
        if (editable.length > maxLength) {
            editable.delete(maxLength, editable.length)
        }
        comment = editable.toString()
        binding.textViewRateOrderRemainedCharSize.text = "${editable.length}/$maxLength"
    }

    /**
     * Every stage change first clears the star bar and the comment field, then sets the stage's
     * texts and step indicator; DONE closes the sheet.
     */
    private val onNextStageBeginning = Observer<RateOrderType> { viewType ->
        val str = companyLanguageHelper
        // Company is read through the text provider's store, not the injected companyStore.
        val isMacro = str.companyStore.company == CompanyStore.CompanyType.MACROCENTER
        binding.apply {
            // Clearing the comment fires the text listener, so the stored comment becomes empty
            // and the counter resets to 0/max.
            ratingBarRateOrder.rating = 0f
            textInputEditTextComment.text?.clear()
            textInputEditTextComment.clearFocus()
            val stepIndicator = twoStepIndicatorRateOrder
            val indicatorBinding = stepIndicator.binding
            when (viewType) {
                RateOrderType.COURIER -> {
                    // An order rate that already came with the data leaves only the courier step.
                    if (orderFeedback?.orderRate.orZero() > 0) {
                        stepIndicator.visibility = View.GONE
                        // Replays the held rating, if any, into the view model for the courier
                        // stage.
                        rating?.also { viewModel.setRating(it) }
                    }
                    rateOrderTitle.text = str.resolveString(
                        if (isMacro) StringResources.satisfied_with_the_courier_macrocenter else StringResources.satisfied_with_the_courier
                    )
                    textInputLayoutRateOrderComment.hint = str.resolveString(
                        if (isMacro) StringResources.how_was_your_courier_macrocenter else StringResources.how_was_your_courier
                    )
                    // The first step is marked done (check drawable, number hidden) and the second becomes active.
                    val firstCircle = indicatorBinding.textViewTwoStepIndicatorStepOneBadge
                    val firstLabel = indicatorBinding.textViewTwoStepIndicatorStepOneTitle
                    firstLabel.setTextColor(stepIndicator.context.getColor(ColorResources.basic_700))
                    // A fully transparent text colour hides the step number behind the check
                    // drawable.
                    firstCircle.setTextColor(0)
                    firstCircle.background = androidx.core.content.ContextCompat.getDrawable(stepIndicator.context, app.resources.DrawableIds.ic_solid_check_circle)
                    firstCircle.backgroundTintList = android.content.res.ColorStateList.valueOf(stepIndicator.context.getColor(ColorResources.success_700))
                    stepIndicator.updateStepStyles(
                        indicatorBinding.textViewTwoStepIndicatorStepTwoBadge,
                        indicatorBinding.textViewTwoStepIndicatorStepTwoTitle
                    )
                    // Courier is the last stage, so the button now submits.
                    buttonRateOrderContinue.setText(StringResources.send)
                }

                // Replays the held rating before the texts are set.
                RateOrderType.ORDER -> {
                    rating?.also { viewModel.setRating(it) }
                    rateOrderTitle.text = str.resolveString(
                        if (isMacro) StringResources.satisfied_with_the_order_macrocenter else StringResources.satisfied_with_the_order
                    )
                    textInputLayoutRateOrderComment.hint = str.resolveString(
                        if (isMacro) StringResources.how_was_your_order_macrocenter else StringResources.how_was_your_order
                    )
                    // The indicator shows two steps only when the deliverer rate is requested.
                    if (orderFeedback?.isShowDelivererRate == true) {
                        // The first step is active and the second shown as disabled.
                        stepIndicator.updateStepStyles(
                            indicatorBinding.textViewTwoStepIndicatorStepOneBadge,
                            indicatorBinding.textViewTwoStepIndicatorStepOneTitle
                        )
                        val secondCircle = indicatorBinding.textViewTwoStepIndicatorStepTwoBadge
                        val ctx = stepIndicator.context
                        secondCircle.backgroundTintList = android.content.res.ColorStateList.valueOf(ctx.getColor(ColorResources.basic_400))
                        secondCircle.background = androidx.core.content.ContextCompat.getDrawable(ctx, app.resources.DrawableIds.disabled_checkout_circle_background)
                        secondCircle.setTextColor(ctx.getColor(ColorResources.basic_color_white))
                        indicatorBinding.textViewTwoStepIndicatorStepTwoTitle.setTextColor(ctx.getColor(ColorResources.basic_500))
                    } else {
                        // No courier step: the indicator is hidden and the button submits right away.
                        stepIndicator.visibility = View.GONE
                        buttonRateOrderContinue.setText(StringResources.send)
                    }
                }

                // Dismissing here runs onDismiss, which posts the closed event.
                RateOrderType.ALL_RATED -> dismiss()
                else -> {}
            }
        }
    }

    /**
     * Validates the draft of the current stage (a star is required; ratings 1 and 2 also need a
     * reason and a comment of at least 3 characters) and sends it. Without order feedback data a
     * general error is shown.
     */
    private fun onContinueClick() {
        // Reads the field directly, so the submitted text matches what is shown even if no edit
        // fired the listener.
        val currentComment = binding.textInputEditTextComment.text?.toString().orEmpty()
        comment = currentComment
        val feedback = orderFeedback
        if (feedback == null) {
            showAlert(getString(StringResources.error_message_general))
            return
        }
        // Returns silently when the view model has no draft for the stage.
        val draft = viewModel.feedbackDraft ?: return
        val isMacro = companyStore.company == CompanyStore.CompanyType.MACROCENTER
        // The draft rating truncated to a whole number, for example 2.0 gives 2; a missing rating
        // gives 0.
        val draftRating = draft.rating.orZero().toInt()
        // Checks run in order and the first failure wins. Example: rating 2, no reason and comment
        // "ok" reports the missing reason. A rating of 3 or more needs neither a reason nor a
        // comment.
        val errorRes = when {
            draftRating == 0 ->
                if (isMacro) StringResources.please_select_a_star_macrocenter else StringResources.please_select_a_star
            draftRating < 3 && draft.reason == null ->
                if (isMacro) StringResources.please_select_a_reason_macrocenter else StringResources.please_select_a_reason
            draftRating < 3 && currentComment.length < 3 ->
                if (isMacro) StringResources.please_enter_a_comment_macrocenter else StringResources.please_enter_a_comment
            else -> null
        }
        if (errorRes != null) {
            // Goes through errorMessageLiveData to onError, which shows the alert.
            viewModel.errorMessageLiveData.value = errorRes
            return
        }
        // DELIVERY is used only in the courier stage; every other stage is sent as ORDER.
        val category = if (viewModel.stage == RateOrderType.COURIER) {
            com.branotra.sm.data.model.request.FeedbackRequest.Category.DELIVERY
        } else {
            com.branotra.sm.data.model.request.FeedbackRequest.Category.ORDER
        }
        val request = com.branotra.sm.data.model.request.FeedbackRequest().apply {
            this.orderId = feedback.orderId
            this.category = category.value
            this.score = draftRating
            this.reason = draft.reason?.name
            this.messageText = currentComment
        }
        // Marked before the request's outcome is known.
        ratingSubmitted = true
        // The second argument tells the view model whether the deliverer step exists.
        viewModel.submitFeedback(request, feedback.isShowDelivererRate == true)
    }
}
