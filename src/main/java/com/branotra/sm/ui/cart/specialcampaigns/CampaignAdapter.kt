/*
 * Shows a vertical list of cart campaigns, each row holding a title and a horizontal product list.
 * Binding a row converts that campaign's products, using the current cartInfo, into an
 * ImageRequest2 adapter. Product events from that adapter come back through onProductAction and go
 * on to the cart listener. boundHolders keeps the rows that are bound or on screen, so
 * CampaignCallbacks can push new cart data or a single product refresh into them without a full
 * rebind. The attach, detach and recycle hooks keep that list current.
 */
package com.branotra.sm.ui.cart.specialcampaigns

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.branotra.sm.analytics.AnalyticsTracker
import com.branotra.sm.data.CompanyStore
import com.branotra.sm.data.model.ProductListItemType
import com.branotra.sm.data.model.ProductModel
import com.branotra.sm.data.model.TrackingDetails
import com.branotra.sm.data.model.converter.ProductConverter
import com.branotra.sm.data.model.response.cart.CartInfo
import com.branotra.sm.data.model.response.cart.ProductCampaign
import com.branotra.sm.ui.cart.fragment.CartFragmentListener2
import com.branotra.sm.util.HorizontalSpaceDecoration
import app.company.RemoteConfig
import databinding.ItemSpecialCampaignBinding
import fragmentnav.FragmentNavigator2
import app.ui.productlist.ImageRequest2
import app.ui.productlist.ProductEventListener
import app.resources.DimensionResources
import app.resources.LayoutIds

class CampaignAdapter(
    val campaigns: List<ProductCampaign>,
    var cartInfo: CartInfo,
    private val productListener: CartFragmentListener2,
    private val analytics: AnalyticsTracker,
    private val cartSource: FragmentNavigator2,
    private val companyType: CompanyStore.CompanyType,
    val clickListener: CampaignCallbacks,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), ProductEventListener {

    /**
     * Holds the rows that are currently bound or attached. Each add checks contains first, so a
     * holder appears at most once, and detach or recycle removes it again.
     */
    val boundHolders = ArrayList<CampaignViewHolder>()

    // Product events from the nested product lists are forwarded to the cart listener.
    override fun onProductAction(
        product: ProductModel,
        quantity: Int,
        previousQuantity: Int,
        position: Int,
        source: String,
        listName: String
    ) {
        productListener.onProductAction(product, quantity, previousQuantity, position, source, listName)
    }

    override fun getItemCount() = campaigns.size

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // Every holder comes from onCreateViewHolder, so this cast always holds.
        val holderCopy = holder as CampaignViewHolder
        val campaign = campaigns[position]
        // The campaign is kept on the holder so CampaignCallbacks can convert its products again
        // when the cart changes.
        holderCopy.campaign = campaign
        val binding = holderCopy.binding

        binding.titleTextView.text = campaign.title

        // This reads the adapter's cartInfo, which CampaignCallbacks replaces on cart updates, so
        // rows bound later show the current quantities.
        val products = ProductConverter.convertToProductModels(
            storeProductInfoDisplays = campaign.storeProductInfos,
            cartInfo = cartInfo,
            listType = ProductListItemType.STANDARD,
        )
        val layoutManager = LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false)
        binding.productsRecyclerView.layoutManager = layoutManager
        holderCopy
            .apply {
                // A new product adapter is made on every bind. Passing this adapter as the
                // listener routes quantity changes through onProductAction.
                imageRequest = ImageRequest2(
                    products = products,
                    companyType = companyType,
                    analytics = analytics,
                    cartSource = cartSource,
                    listener = this@CampaignAdapter,
                    campaignName = campaign.name,
                    trackingPage = "list",
                    showCarouselIctIcon = false,
                    showInHomepageSlider = false,
                    showSalesAdvisorEntryPoint = true,
                    trackingDetails = TrackingDetails(listName = campaign.name),
                )
            }
        binding.productsRecyclerView.adapter = holderCopy.imageRequest
        // A reused holder would otherwise keep the previous campaign's scroll. Setting position 0
        // and offset 0 before restorePosition starts every freshly bound list at its beginning.
        holderCopy.infiniteScroller.apply {
            firstVisiblePosition = 0
            offset = 0f
            restorePosition()
        }
        // Only a campaign with exactly this name shows the icon, and only it may take its title
        // from remote config.
        val isSpecialPromotion = campaign.name == "G\u00f6rd\u00fc\u011f\u00fcn\u00fcze \u0130nan\u0131n"
        binding.iconImageView.isVisible = isSpecialPromotion
        // The remote text replaces the title only when it is present and not empty. Otherwise
        // campaign.title stays.
        if (isSpecialPromotion && RemoteConfig.configMap["specialPromotionDescription"].isNullOrEmpty().not()) {
            binding.titleTextView.text = RemoteConfig.configMap["specialPromotionDescription"] ?: ""
        }
        binding.infoButton.isVisible = campaign.isInfoVisible
        // The click passes the ProductCampaign to CampaignCallbacks, which opens the details
        // dialog for it.
        binding.infoButton.setOnClickListener { clickListener(campaign) }
        if (!boundHolders.contains(holderCopy)) {
            boundHolders.add(holderCopy)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = ItemSpecialCampaignBinding(
            LayoutInflater.from(parent.context).inflate(
                LayoutIds.item_special_campaign,
                parent,
                false
            ),
            null
        )
        val holder = CampaignViewHolder(this, binding)
        // The decoration is added once, at creation. onBindViewHolder can run many times for one
        // holder, and each addItemDecoration call there would stack another spacer.
        holder.binding.productsRecyclerView.addItemDecoration(
            HorizontalSpaceDecoration(
                parent.context.resources.getDimensionPixelSize(DimensionResources.spacing_slightly_small)
            )
        )
        return holder
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        val holderCopy = holder as CampaignViewHolder
        super.onViewAttachedToWindow(holderCopy)
        // A row can come back on screen from RecyclerView's cache without a new bind, so it is
        // registered here too.
        if (!boundHolders.contains(holderCopy)) {
            boundHolders.add(holderCopy)
        }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        val holderCopy = holder as CampaignViewHolder
        super.onViewDetachedFromWindow(holderCopy)
        // Off-screen rows stop receiving cart pushes. They pick up the current cartInfo when they
        // are bound again.
        boundHolders.remove(holderCopy)
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        val holderCopy = holder as CampaignViewHolder
        boundHolders.remove(holderCopy)

        super.onViewRecycled(holderCopy)
    }
}
