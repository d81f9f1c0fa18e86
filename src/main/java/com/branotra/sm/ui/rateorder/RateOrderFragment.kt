/*
 * Drives the rate-and-review screen for an order. onViewCreated wires the RateOrderViewModel's
 * LiveData events to loading, errors, toasts, navigation and the rating bars. It then either
 * builds the rating UI at once from a SimpleOrderFeedback or first loads the order detail by
 * orderId. The feedback, orderId and reviewId fields are read in onViewCreated, so they must be
 * set before the view is created. setupViews picks the rate order type, maps star ratings to
 * reason keys and routes button taps to the view model, and a success event asks the
 * activity-scoped HomeActivityStateViewModel to open the order detail.
 */
package com.branotra.sm.ui.rateorder

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatRatingBar
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.branotra.sm.R
import com.branotra.sm.analytics.model.ScreenViewEvent
import com.branotra.sm.data.CompanyStore
import com.branotra.sm.data.model.response.order.SimpleOrderFeedback
import com.branotra.sm.ui.account.AccountManager
import com.branotra.sm.ui.food.restaurantdetail.RateOrderReasonsAdapter
import com.branotra.sm.ui.home.activity.HomeActivityStateViewModel
import com.branotra.sm.ui.infinitescroll.ConsumerObserver
import app.settings.PreferenceStore
import com.branotra.sm.util.ext.RatingBarChangeListener
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentRateOrderBinding
import javax.inject.Inject

@AndroidEntryPoint
class RateOrderFragment : Hilt_RateOrderFragment<FragmentRateOrderBinding>(R.layout.fragment_rate_order) {

    private val orderViewModel: RateOrderViewModel by viewModels()
    private val homeViewModel: HomeActivityStateViewModel by activityViewModels()

    @Inject
    lateinit var settingsStore: PreferenceStore

    @Inject
    lateinit var accountManager: AccountManager

    lateinit var rateOrderReasonsAdapter: RateOrderReasonsAdapter
    var feedback: SimpleOrderFeedback? = null
    var orderId: Long? = null
    var reviewId: Long? = null
    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to this screen logs another screen view.
        analytics.logEvent(ScreenViewEvent.RateAndReview)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val title = if (companyStore.company == CompanyStore.CompanyType.MACROCENTER) {
            R.string.rate_order_title_macrocenter
        } else {
            R.string.rate_order_title
        }
        setTitle(title)
        setupToolbar()
        orderViewModel.loadingState.observe(viewLifecycleOwner, ConsumerObserver {
            // The keyboard is hidden on every loading change, both when loading starts and when it
            // ends.
            hideKeyboard()
            if (it) {
                showLoading()
            } else {
                showNoLoading()
            }
        })
        orderViewModel.errorMessage.observe(viewLifecycleOwner, ConsumerObserver {
            snackBarError(it)
        })

        orderViewModel.successEvent.observe(viewLifecycleOwner, ConsumerObserver {
            homeViewModel.setOpenOrderDetailEvent(
                orderId = orderId ?: it,
            )

        })

        orderViewModel.navigationEvent.observe(viewLifecycleOwner, ConsumerObserver {
            when (it) {
                RateOrderNavigation.CHOOSE_PAYMENT -> {
                    navController.navigate(R.id.action_global_payment_choices_fragment)
                }
                RateOrderNavigation.HOME -> {
                    navController.navigate(R.id.action_global_nav_home)
                }
            }
        })
        orderViewModel.toastEvent.observe(viewLifecycleOwner, ConsumerObserver {
            toast(it)
        })
        orderViewModel.dismissEvent.observe(viewLifecycleOwner, ConsumerObserver {
            navController.popBackStack()
        })
        orderViewModel.ratingData.observe(viewLifecycleOwner, ConsumerObserver {
            with(binding) {
                // Both brand-specific rating bars receive the same market rating from ratingData.
                ratingBarMacrocenter.rating =  it.marketRating
                ratingBarTaze.rating =  it.marketRating
            }
        })
        orderViewModel.finishEvent.observe(viewLifecycleOwner, ConsumerObserver {
            navController.popBackStack()
        })
        // If neither feedback nor orderId is set, nothing is loaded and setupViews is never
        // called.
        if (feedback != null) {
            setupViews()
        } else if (orderId != null) {
            // Without feedback passed in, the order is loaded first
            val viewModel = orderViewModel
            // The review id is stored before the request is sent, so it is already in place when
            // onOrderDetailLoaded runs.
            viewModel.reviewIdHolder.set(reviewId)
            val orderDetailRequest = viewModel.orderRepository.getOrderDetail(orderId!!).toObservable()
            val disposable = viewModel.requestManager.sendRequest(
                orderDetailRequest,
                { viewModel.onOrderDetailLoaded(it) },
                { }
            )
            // The subscription joins the view model's composite disposable, so it is disposed
            // together with the view model's other subscriptions.
            viewModel.compositeDisposable.add(disposable)
        }

        // Only Macrocenter replaces the continue label; other companies keep the text from the
        // layout.
        if (companyStore.company == CompanyStore.CompanyType.MACROCENTER) {
            this.binding.buttonContinue.setText(R.string.button_label_continue_macrocenter)
        }
    }

    private fun setupViews() {
        rateOrderReasonsAdapter = RateOrderReasonsAdapter()
        binding.rvReasons.adapter = rateOrderReasonsAdapter
        // setupViews is only reached when feedback is non-null, so these !! operators cannot throw
        // here.
        val showDelivererRate = feedback!!.isShowDelivererRate
        val delivererRate = feedback!!.delivererRate
        // isShowDelivererRate takes priority over an existing delivererRate. For example, false
        // with a delivererRate set gives COURIER_RATED_BEFORE, and false with null gives ORDER.
        // The type is set before loadData runs.
        if (showDelivererRate) {
            orderViewModel.setRateOrderType(RateOrderType.COURIER)
        } else if (delivererRate != null) {
            orderViewModel.setRateOrderType(RateOrderType.COURIER_RATED_BEFORE)
        } else {
            orderViewModel.setRateOrderType(RateOrderType.ORDER)
        }
        orderViewModel.loadData()
        val ratingBar: AppCompatRatingBar = binding.ratingBar
        ratingBar.setOnRatingBarChangeListener(RatingBarChangeListener(ratingBar) { rating ->
            val reason = when {
                // Ratings fall into three bands: 2 stars or fewer pick the first key, anything
                // above 2 and below 4 (for example 3 or 3.5) picks the second, and 4 or more picks
                // the third. Outside Taze, both upper bands pick KEY_FEEDBACK_MARKET_AND_DELIVERY.
                rating <= 2f -> {
                    if (orderViewModel.isTaze()) {
                        RateOrderViewModel.KEY_THINGS_WRONG
                    } else {
                        RateOrderViewModel.KEY_PROBLEM_MARKET
                    }
                }

                rating < 4f -> {
                    if (orderViewModel.isTaze()) {
                        RateOrderViewModel.KEY_FEEDBACK_SPEED_RATE
                    } else {
                        RateOrderViewModel.KEY_FEEDBACK_MARKET_AND_DELIVERY
                    }
                }

                else -> {
                    if (orderViewModel.isTaze()) {
                        RateOrderViewModel.KEY_FEEDBACK_DELIVERY_THANKS
                    } else {
                        RateOrderViewModel.KEY_FEEDBACK_MARKET_AND_DELIVERY
                    }
                }
            }
            orderViewModel.selectReason(reason)
        })
        rateOrderReasonsAdapter.itemListener = {
            if (orderViewModel.isTaze()) {
                // For Taze, picking a reason triggers validation only while the fragment is
                // visible; for other companies it always does.
                if (this.isVisible) {
                    orderViewModel.tryValidation(true)
                }
            } else {
                orderViewModel.tryValidation(true)
            }
        }
        binding.buttonContinue.setOnClickListener {
            orderViewModel.setReviewRequest()
        }
        binding.buttonSkip.setOnClickListener {
            orderViewModel.skip()
        }
        // Skip runs both on a click and whenever the button gains focus, for example through
        // keyboard navigation.
        binding.buttonSkip.setOnFocusChangeListener { view, _ ->
            if (view.isFocused) {
                orderViewModel.skip()
            }
        }
    }
}
