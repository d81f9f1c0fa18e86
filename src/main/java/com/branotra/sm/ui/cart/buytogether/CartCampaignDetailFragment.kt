/*
 * Lists a cart campaign's suggested products, identified by a campaign id passed in the fragment
 * arguments. `onCreate` reads the id, and `onViewCreated` registers two `CampaignDetailHandler`
 * observers: mode 0 for the loading flag and mode 1 for the cart-and-campaign pair. It then starts
 * `LoadCampaignDetailContinuation` in the view model's scope. The handler writes back into
 * `adapter` and reads the injected fields, so the handlers and this fragment share that state.
 * Overriding `hideKeyboard` starts the same load again.
 */
package com.branotra.sm.ui.cart.buytogether

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.binding2.CampaignDetailBinding
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView
import com.branotra.sm.data.repository.FavouriteRepository
import com.branotra.sm.ui.common.VisiblePositionsRecyclerView
import com.branotra.sm.ui.productlist.BaseProductAdapter
import com.branotra.sm.util.ext.launchInScopeWithDefaults
import errors.ErrorReporter
import javax.inject.Inject
import app.resources.LayoutIds
import app.resources.ViewIds

class CartCampaignDetailFragment : Hilt_CartCampaignDetailFragment<CampaignDetailBinding>(LayoutIds.fragment_cart_campaign_detail) {

	init {
		showBottomNavigation = false
		showToolbarActions = false
	}

	/**
	 * Stays `null` when there are no arguments or the key is absent. Loading then uses an empty
	 * id.
	 */
	var campaignId: String? = null
	/**
	 * Assigned by `CampaignDetailHandler` and read again by its span lookup.
	 */
	var adapter: BaseProductAdapter? = null

	/** dependencies */
	internal val viewModel: BuyTogetherViewModel by viewModels()

	/**
	 * Used by the handler when the factory builds the adapter for companies other than Hemen.
	 */
	@Inject lateinit var favouriteRepository: FavouriteRepository

	/**
	 * Only its logged-in state is read, by the handler, when building the adapter.
	 */
	@Inject lateinit var userSession: com.branotra.sm.data.user.UserCacheHelper

	// Binds the layout's views; the first missing one is reported and no binding is returned.
	override fun inflateBinding(view: View): ViewBinding? {
		val buttonReturnToCart = ViewBindings.findChildViewById<MaterialButton>(view, ViewIds.buttonReturnToCart)
			?: return missingView(view, ViewIds.buttonReturnToCart)
		// Both card views must exist, but neither is kept in the binding.
		if (ViewBindings.findChildViewById<MaterialCardView>(view, ViewIds.cardViewDescription) == null) {
			return missingView(view, ViewIds.cardViewDescription)
		}
		if (ViewBindings.findChildViewById<MaterialCardView>(view, ViewIds.cardViewReturnToCard) == null) {
			return missingView(view, ViewIds.cardViewReturnToCard)
		}
		val nestedScrollViewRoot = ViewBindings.findChildViewById<NestedScrollView>(view, ViewIds.nestedScrollViewRoot)
			?: return missingView(view, ViewIds.nestedScrollViewRoot)
		val recyclerViewProducts = ViewBindings.findChildViewById<VisiblePositionsRecyclerView>(view, ViewIds.recyclerViewProducts)
			?: return missingView(view, ViewIds.recyclerViewProducts)
		val shimmerLayoutSkeletonLoading = ViewBindings.findChildViewById<ShimmerFrameLayout>(view, ViewIds.shimmerLayoutSkeletonLoading)
			?: return missingView(view, ViewIds.shimmerLayoutSkeletonLoading)
		val textViewLegalDescriptionInfo = ViewBindings.findChildViewById<MaterialTextView>(view, ViewIds.textViewLegalDescriptionInfo)
			?: return missingView(view, ViewIds.textViewLegalDescriptionInfo)
		// The root must be a `FrameLayout`, or this cast throws.
		return CampaignDetailBinding(
			view as FrameLayout,
			buttonReturnToCart,
			nestedScrollViewRoot,
			recyclerViewProducts,
			shimmerLayoutSkeletonLoading,
			textViewLegalDescriptionInfo
		)
	}

	private fun missingView(parent: View, id: Int): ViewBinding? {
		ErrorReporter.report("Missing required view with ID: " + parent.resources.getResourceName(id))
		return null
	}

	/** lifecycle */
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		arguments?.let {
			campaignId = it.getString("ARGS_CAMPAIGN_ID")
		}
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		setupToolbar()

		// Mode 0 receives loading booleans and shows the skeleton or the content. Mode 1 receives
		// the cart info and campaign detail pair.
		observe(viewModel.suggestionsLiveData, CampaignDetailHandler(this, 0))

		observe(viewModel.campaignDetailLiveData, CampaignDetailHandler(this, 1))

		// The return button leaves this screen by popping the back stack, passing `false`.
		binding.buttonReturnToCart.setOnClickListener { fragmentBackStackManager.pop(false) }

		// The id falls back to an empty string when none was passed.
		viewModel.launchInScopeWithDefaults(block = { LoadCampaignDetailContinuation(viewModel, campaignId.orEmpty())() })

		// `postValue` delivers on the main thread after this method returns, and the mode-0
		// handler turns `false` into hiding the skeleton and showing the content.
		viewModel.suggestionsLiveData.postValue(false)

	}

	/**
	 * Besides the base behavior, every call starts a new campaign detail load with the same id.
	 */
	override fun hideKeyboard() {
		super.hideKeyboard()
		viewModel.launchInScopeWithDefaults(block = { LoadCampaignDetailContinuation(viewModel, campaignId.orEmpty())() })
	}
}
