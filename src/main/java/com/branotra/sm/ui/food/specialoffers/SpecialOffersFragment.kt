/*
 * Lists the home-screen slider banners fetched through the view model's banner service.
 * onViewCreated sends the request and writes the result, or an empty list on error, into the view
 * model's specialOffers LiveData. The observer on that LiveData builds a new adapter for each
 * emitted list. Tapping an item opens SpecialOfferDetailFragment with the banner as its argument.
 * onResume logs a screen view and queues an AnalyticsEventTask each time the fragment resumes.
 */
package com.branotra.sm.ui.food.specialoffers

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.binding2.RecyclerListBinding
import app.resources.DrawableIds
import app.resources.LayoutIds
import app.resources.StringResources
import app.resources.ViewIds
import com.branotra.sm.analytics.AnalyticsEventTask
import com.branotra.sm.analytics.model.ScreenViewEvent
import com.branotra.sm.data.model.request.BannerRequest
import com.branotra.sm.util.DividerItemDecoration2
import com.branotra.sm.util.ext.dispatchTo
import dagger.hilt.android.AndroidEntryPoint
import errors.ErrorReporter
import io.reactivex.Completable

@AndroidEntryPoint
class SpecialOffersFragment : Hilt_SpecialOffersFragment<RecyclerListBinding>(LayoutIds.fragment_special_offers) {

    init {
        // Runs in the constructor, so both flags are set before any lifecycle callback runs.
        showSearchBar = false
        showCartIcon = false
    }

    /**
     * Scoped to this fragment, so specialOffers and the disposables outlive a recreated view.
     */
    private val viewModel: SpecialOffersViewModel by viewModels()
    /**
     * Assigned only inside the observer; reading it before the first emission throws
     * UninitializedPropertyAccessException.
     */
    lateinit var specialOffersAdapter: SpecialOffersAdapter

    // Binds the layout's views; reports the first one that is missing
    override fun inflateBinding(view: View): ViewBinding? {
        var id = ViewIds.nestedScrollViewSpecialOffers
        if (ViewBindings.findChildViewById<NestedScrollView>(view, id) != null) {
            id = ViewIds.recyclerViewSpecialOffers
            val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, id)
            if (recyclerView != null) {
                return RecyclerListBinding(view as ConstraintLayout, recyclerView)
            }
        }
        ErrorReporter.report("Missing required view with ID: " + view.resources.getResourceName(id))
        return null
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only on first creation, so returning to this screen logs it
        // again.
        val screenViewEvent = ScreenViewEvent.FoodSpecialOffers
        analyticsWorker.logScreenView(screenViewEvent)
        val tracker = analyticsWorker
        // The task is wrapped in a Completable and handed to the tracker's execute, which decides
        // how and when it runs.
        val analyticsEventTask = AnalyticsEventTask(tracker, 24)
        tracker.execute(Completable.fromAction(analyticsEventTask))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Header
        setToolbarTitle(StringResources.special_offers_title)
        setToolbarSubtitle(null)

        // Request the home screen slider banners
        val model = viewModel
        // The placeholder value selects which banner set the service returns.
        val request = BannerRequest()
        request.placeholder = "HOME_SCREEN_SLIDER"
        // The request is sent on every view creation, so returning from the back stack fetches
        // again. The disposable is added to model.disposables, tying its lifetime to the view
        // model.
        model.requestSender.sendRequest(
            model.bannerService.getBanners(request).toObservable(),
            { offers -> model.specialOffers.value = offers },
            { error ->
                timber.log.Timber.e(error)
                // On failure observers still receive an empty list instead of the previous one.
                model.specialOffers.value = emptyList()
            }
        ).dispatchTo(model.disposables)

        // viewLifecycleOwner removes the observer when the view is destroyed. LiveData hands a new
        // observer its last value, so a recreated view shows the cached list at once and is then
        // updated by the fresh response.
        viewModel.specialOffers.observe(viewLifecycleOwner) { banners ->
            specialOffersAdapter = SpecialOffersAdapter(banners) {
                val specialOfferDetailFragment = SpecialOfferDetailFragment()

                val bundle = Bundle()
                // The key must match the one SpecialOfferDetailFragment reads in onCreate.
                bundle.putParcelable("special_offer_item", it as android.os.Parcelable?)
                specialOfferDetailFragment.arguments = bundle

                // The tag lets the parent fragment manager find this sheet later.
                specialOfferDetailFragment.show(parentFragmentManager, "specialOfferDetailFragment")
            }
            binding.recyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            binding.recyclerView.adapter = specialOffersAdapter
            // The observer runs once per emission, so without this guard every new list would add
            // another divider. Two emissions would draw each divider twice.
            if (binding.recyclerView.itemDecorationCount == 0) {
                binding.recyclerView.addItemDecoration(DividerItemDecoration2(ContextCompat.getDrawable(requireContext(), DrawableIds.divider)))
            }
        }
    }
}
