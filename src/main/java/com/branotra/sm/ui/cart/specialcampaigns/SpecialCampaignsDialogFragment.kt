package com.branotra.sm.ui.cart.specialcampaigns

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.branotra.sm.analytics.model.ScreenViewEvent
import com.branotra.sm.data.model.response.cart.CartInfo
import com.branotra.sm.data.model.response.cart.ProductCampaign
import com.branotra.sm.ui.cart.fragment.CartFragmentListener2
import com.branotra.sm.util.ext.isMacroCenter
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentSpecialCampaignsBinding
import app.resources.LayoutIds
import app.resources.StringResources

@AndroidEntryPoint
class SpecialCampaignsDialogFragment :
    Hilt_SpecialCampaignsDialogFragment<FragmentSpecialCampaignsBinding>(LayoutIds.fragment_special_campaigns) {

    private val viewModel: SpecialCampaignsViewModel by viewModels()
    /**
     * Must be assigned before the view is created, because onViewCreated reads it to build the
     * adapter and throws if it is unset.
     */
    lateinit var productCampaigns: List<ProductCampaign>
    lateinit var cartInfo: CartInfo
    lateinit var changeCartListener: CartFragmentListener2
    lateinit var adapter: CampaignAdapter

    /**
     * Sheet settings of the bottom-sheet version of this screen. The cart pushes this screen on the
     * navigator as a page, so they only record the choice.
     */
    var isFullScreen: Boolean = true
    var isDraggable: Boolean = true

    init {
        isFullScreen = false
        isDraggable = false
    }

    /** Closes the screen: it was pushed on the navigator, so it is popped from it. */
    fun dismissSheet() {
        fragmentBackStackManager.popBackStack()
    }

    override fun inflateBinding(view: View): FragmentSpecialCampaignsBinding =
        FragmentSpecialCampaignsBinding.bind(view)

    override fun onResume() {
        super.onResume()
        analyticsWorker.trackScreenView(ScreenViewEvent.BasketCampaigns)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        adapter = CampaignAdapter(
            campaigns = productCampaigns,
            cartInfo = cartInfo,
            productListener = changeCartListener,
            analytics = analyticsWorker,
            cartSource = fragmentBackStackManager,
            companyType = companyStore.getCompany(),
            clickListener = CampaignCallbacks(this),
        )

        // The callback object is the observer, and its invoke picks a branch by the value's type:
        // the id of an updated item (a Long) refreshes that product's row.
        viewModel.itemUpdatedLiveData.observe(viewLifecycleOwner, Observer(CampaignCallbacks(this)))

        // An error value that is not a campaign, cart info or Long falls to the callback's else
        // branch, which dismisses the sheet.
        viewModel.networkErrorLiveData.observe(viewLifecycleOwner, Observer(CampaignCallbacks(this)))

        binding.campaignsRecyclerView.adapter = adapter
        binding.campaignsRecyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)

        binding.closeButton.setOnClickListener {
            dismissSheet()
        }

        binding.continueCartButton.setOnClickListener {
            dismissSheet()
        }


        // Only the title text changes for this company; the layout's default title stays
        // otherwise.
        if(companyStore.getCompany().isMacroCenter()){
                binding.titleTextView.text = getString(StringResources.special_discounts_for_cart_macrocenter)
        }
    }
}
