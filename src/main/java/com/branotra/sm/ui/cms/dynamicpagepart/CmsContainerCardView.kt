/*
 * Renders one dynamic page part as a card whose rows are CMS components, with two independent
 * entry points. setupAdTech fills the card's own CmsAdapter with the active components and, when
 * shopping lists are present, requests each list through the shared DynamicPagePartViewModel,
 * re-submitting rows whenever its cart or error LiveData emits. setupContainer instead shows a
 * search row, an images-only CmsComponentAdapter and an optional button, and applies the
 * background before reporting that data is loaded. Either entry point expects the injected fields
 * to be set already.
 */
package com.branotra.sm.ui.cms.dynamicpagepart

import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.doOnLayout
import androidx.core.view.isVisible
import androidx.core.view.marginLeft
import androidx.core.view.marginRight
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.google.android.material.card.MaterialCardView
import com.branotra.sm.R
import com.branotra.sm.analytics.AnalyticsTracker
import com.branotra.sm.analytics.model.ScreenViewEvent
import com.branotra.sm.data.CompanyStore
import com.branotra.sm.data.cms.CmsComponent
import com.branotra.sm.data.cms.ComponentStatus
import com.branotra.sm.data.model.response.DynamicPagePart
import com.branotra.sm.data.repository.FavouriteRepository
import com.branotra.sm.data.user.UserCacheHelper
import com.branotra.sm.databinding.CardViewCmsContainerBinding
import com.branotra.sm.ui.cms.CmsActionListener
import com.branotra.sm.ui.cms.CmsAdapter
import com.branotra.sm.util.ext.addTo
import com.branotra.sm.util.ext.isTablet
import com.branotra.sm.util.ext.loadImage
import com.branotra.sm.util.ext.setMargins
import com.branotra.sm.util.ext.setMarginsWithDefaults
import com.branotra.sm.util.ext.setTextOrHide
import dagger.hilt.android.AndroidEntryPoint
import app.home.list.CmsComponentAdapter
import javax.inject.Inject
import fragmentnav.FragmentNavigator2
import screenview.ScreenViewTrackerHelper

@AndroidEntryPoint
class CmsContainerCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Hilt_CmsContainerCardView(context, attrs, defStyleAttr) {

    /**
     * The cast needs the view's context itself to be a ViewModelStoreOwner, otherwise first access
     * throws ClassCastException; every card inflated with the same owner gets the same
     * DynamicPagePartViewModel instance.
     */
    val viewModel: DynamicPagePartViewModel by lazy {
        ViewModelProvider(context as ViewModelStoreOwner)[DynamicPagePartViewModel::class.java]
    }

    @Inject
    lateinit var companyStore: CompanyStore

    @Inject
    lateinit var analyticsWorker: AnalyticsTracker

    @Inject
    lateinit var fragmentBackStackManager: FragmentNavigator2

    @Inject
    lateinit var favouriteRepository: FavouriteRepository

    @Inject
    lateinit var userCacheHelper: UserCacheHelper

    /**
     * Inflated and attached to this card during construction, before the init block runs, so every
     * method can use the bindings.
     */
    val binding = CardViewCmsContainerBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    val shoppingListItems: MutableList<Any> = mutableListOf()
    val adapter: CmsAdapter = CmsAdapter()

    /**
     * containerContent and onCallToAction are set only by setupAdTech; reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var containerContent: DynamicPagePart
    lateinit var onCallToAction: (Any) -> Unit
    /**
     * Assigned only when the part has at least one component, and submitComponents reads it, so a
     * part with no components must never reach submitComponents.
     */
    lateinit var components: MutableList<CmsComponent>
    var onCmsContainerGone: () -> Unit = {}
    /**
     * Any emission from the cart or error LiveData rebuilds the whole row list, so a loaded or
     * failed shopping list becomes visible.
     */
    private val resubmitObserver = Observer<Any?> { submitComponents() }
    /**
     * Cart quantity changes only rebind the existing rows and do not replace the list.
     */
    private val cartUpdateObserver = Observer<Any?> { adapter.notifyDataSetChanged() }

    init {
        setPreventCornerOverlap(false)
        this.useCompatPadding = true
    }

    fun setupAdTech(
        containerContent: DynamicPagePart,
        onCallToAction: (Any) -> Unit
    ) {
        val spacingSmall = resources.getDimensionPixelSize(R.dimen.spacing_small)
        // The logo is hidden only for a COLOR background with a null or blank logo URL; an IMAGE
        // background keeps the logo view even when the URL is blank.
        val shouldNotShowLogo =
            containerContent.backgroundType == DynamicPagePart.BackgroundType.COLOR &&
                    containerContent.logoUrl.isNullOrBlank()
        // Stored before the adapter is configured, because cartLimit and the link callback read
        // these fields rather than the parameters.
        this.containerContent = containerContent
        this.onCallToAction = onCallToAction
        adapter.apply {
            this.companyStore = this@CmsContainerCardView.companyStore
            this.analyticsWorker = this@CmsContainerCardView.analyticsWorker
            this.favouriteRepository = this@CmsContainerCardView.favouriteRepository
            this.fragmentBackStackManager = this@CmsContainerCardView.fragmentBackStackManager
            this.userCacheHelper = this@CmsContainerCardView.userCacheHelper
            compactMode = true
            cartLimit = this@CmsContainerCardView.containerContent.id
            // A component's link (an image's call to action) goes to the slider's call to action.
            actionListener = object : CmsActionListener {
                // More, hide and remove actions are ignored inside this card.
                override fun onMore() {}
                override fun onHide() {}
                override fun onRemove() {}
                override fun onLink(link: String) = this@CmsContainerCardView.onCallToAction(link)
            }
            this.peltedorAnalyticsManager = ScreenViewTrackerHelper(
                analyticsWorker,
                ScreenViewEvent.MayaContent("")
            )
        }
        with(binding) {
            recyclerViewCmsContainer.adapter = adapter

            imageViewCmsContainerLogo.loadImage(containerContent.logoUrl)
            if (shouldNotShowLogo) {
                imageViewCmsContainerLogo.visibility = View.GONE
                // Keeps the subtitle's horizontal margins and sets top and bottom to small
                // spacing, filling the space left by the hidden logo.
                textViewCmsContainerSubtitle.setMargins(
                    textViewCmsContainerSubtitle.marginLeft,
                    spacingSmall,
                    textViewCmsContainerSubtitle.marginRight,
                    spacingSmall
                )
            }
            textViewCmsContainerSubtitle.setTextOrHide(containerContent.description)
            // Color.parseColor throws IllegalArgumentException on an unparsable string and nothing
            // here catches it.
            containerContent.textColor?.let {
                textViewCmsContainerSubtitle.setTextColor(Color.parseColor(it))
            }
            // With null or empty components, nothing is submitted and the recycler stays empty.
            if (!containerContent.components.isNullOrEmpty()) {
                // Only ACTIVE components are kept, in their original order. For example, [image
                // ACTIVE, list INACTIVE, list ACTIVE] becomes [image, list], and the index paired
                // below is 1, a position in this filtered list.
                components = containerContent.components
                    .filter { it.status == ComponentStatus.ACTIVE }
                    .toMutableList()
                val shoppingLists =
                    components.withIndex()
                        .filter { it.value is CmsComponent.CmsShoppingList }
                        .map { it.index to it.value as CmsComponent.CmsShoppingList }
                if (shoppingLists.isNotEmpty()) {
                    // Walk the context wrappers up to the first lifecycle owner
                    var ownerContext: Context = context
                    var owner: LifecycleOwner? = null
                    // An Activity is itself a ContextWrapper, so the loop stops at the first
                    // lifecycle owner in the chain. If none is found, no observers are registered
                    // and shopping list results never resubmit the rows.
                    while (ownerContext is ContextWrapper) {
                        if (ownerContext is LifecycleOwner) {
                            owner = ownerContext
                            break
                        }
                        ownerContext = ownerContext.baseContext
                    }
                    if (owner != null) {
                        // LiveData ignores re-adding the same observer with the same owner, so
                        // calling setupAdTech again does not register duplicates.
                        viewModel.cartLiveData.observe(owner, resubmitObserver)
                        viewModel.errorLiveData.observe(owner, resubmitObserver)
                        viewModel.cartUpdateNotifier.observe(owner, cartUpdateObserver)
                    }
                    shoppingLists.forEach { (componentIndex, shoppingList) ->
                        shoppingList.title = null
                        // A leading slash is stripped, so "/weekly-deals" is requested as
                        // "weekly-deals".
                        val listId = shoppingList.prettyName.removePrefix("/")
                        viewModel.adEventTracker.pushId(containerContent.eventId?.toLong())
                        val listViewModel = viewModel
                        val shoppingListRequest = listViewModel.productRepository.getByPrettyName(listId)
                        // Results are reported to the ViewModel under the component's index. The
                        // disposable belongs to the ViewModel's container, so the request outlives
                        // this view. In this branch the rows are shown only when an observed
                        // LiveData emits.
                        listViewModel.requestManager.sendRequest(
                            shoppingListRequest,
                            { listViewModel.onShoppingListLoaded(componentIndex, it) },
                            { listViewModel.onShoppingListError(it) }
                        ).addTo(listViewModel.disposables)
                    }
                    // The top margin is a share of the screen width: 7.5% with shopping lists,
                    // 12.5% without. On a 1600 px wide screen these are 120 px and 200 px.
                    if (context.isTablet) {
                        applyRecyclerPadding(0.075)
                        imageViewCmsContainerBackground.setTopCropEnabled(true)
                    }
                } else {
                    if (context.isTablet) {
                        applyRecyclerPadding(0.125)
                    }
                    submitComponents()
                }
            }
        }
    }

    /**
     * Works apart from setupAdTech. It sets neither containerContent nor components and replaces
     * the recycler's adapter, so submitComponents must not follow it.
     */
    fun setupContainer(
        containerContent: DynamicPagePart,
        onCallToAction: (Any) -> Unit,
        onSearchClick: () -> Unit,
        onDataLoaded: () -> Unit
    ) {
        with(binding) {
            imageViewCmsContainerLogo.loadImage(containerContent.logoUrl)

            textViewCmsContainerSubtitle.text = containerContent.description
            containerContent.textColor?.let {
                textViewCmsContainerSubtitle.setTextColor(Color.parseColor(it))
            }
            if (!containerContent.components.isNullOrEmpty()) {
                // The search row is shown only if some component is a CmsSearch, though its click
                // listener is set either way.
                val layoutItemCmsSearch = layoutItemCmsSearch.root
                layoutItemCmsSearch.isVisible =
                    containerContent.components.filterIsInstance<CmsComponent.CmsSearch>().isNotEmpty()
                layoutItemCmsSearch.setOnClickListener {
                    onSearchClick()
                }
                val images = containerContent.components.filterIsInstance<CmsComponent.CmsImage>()
                // Without images, the background and onDataLoaded happen at once. Otherwise they
                // wait for the image adapter's second callback.
                if (images.isEmpty()) {
                    applyBackground(containerContent)
                    onDataLoaded()
                } else {
                    recyclerViewCmsContainer.adapter = CmsComponentAdapter(
                        ArrayList(images),
                        { onCallToAction(it) },
                        {
                            applyBackground(containerContent)
                            onDataLoaded()
                        }
                    )
                }
                // Only the first CmsButton is used. Without one, the button keeps its
                // layout-defined visibility.
                containerContent.components.filterIsInstance<CmsComponent.CmsButton>().firstOrNull()?.let { cmsButton ->
                    buttonCmsContainer.text = cmsButton.text
                    cmsButton.textColor?.let { colorString ->
                        buttonCmsContainer.setTextColor(Color.parseColor(colorString))
                    }
                    cmsButton.backgroundColor?.let { colorString ->
                        buttonCmsContainer.setBackgroundColor(Color.parseColor(colorString))
                    }
                    buttonCmsContainer.setOnClickListener {
                        onCallToAction(cmsButton)
                    }
                    buttonCmsContainer.visibility = View.VISIBLE
                }
            }
        }
    }

    fun applyBackground(containerContent: DynamicPagePart) {
        // Runs on the card's own adapter even when setupContainer has swapped in a different
        // adapter.
        adapter.updateAddAllButtons()
        with(binding) {
            // Stretch the background image to the card's height once it is laid out
            root.doOnLayout {
                val layoutParams = imageViewCmsContainerBackground.layoutParams
                layoutParams.height = it.height
                imageViewCmsContainerBackground.layoutParams = layoutParams
            }

            when (containerContent.backgroundType) {
                DynamicPagePart.BackgroundType.IMAGE -> {
                    imageViewCmsContainerBackground.loadImage(containerContent.backgroundImageUrl)
                }
                DynamicPagePart.BackgroundType.COLOR -> {
                    // A COLOR background with a null color leaves the previous background in
                    // place.
                    containerContent.backgroundColor?.let {
                        imageViewCmsContainerBackground.setBackgroundColor(Color.parseColor(it))
                    }
                }
                DynamicPagePart.BackgroundType.NONE -> {
                    imageViewCmsContainerBackground.background = null
                }
            }
        }
    }

    fun applyRecyclerPadding(ratio: Double) {
        // Truncated to whole pixels and applied as the recycler's top margin, not as padding.
        val padding = (resources.displayMetrics.widthPixels * ratio).toInt()
        binding.recyclerViewCmsContainer.setMarginsWithDefaults(top = padding)
    }

    fun submitComponents() {
        // Assigns the same list reference each time, so every call redraws all rows.
        adapter.items = components
        adapter.notifyDataSetChanged()
        // When the adapter reports all components removed, the card hides itself and then notifies
        // onCmsContainerGone.
        adapter.onAllComponentsRemoved = {
            visibility = View.GONE
            onCmsContainerGone()
        }
        // The delayed scroll returns to the first row after rebinding. Each call posts its own
        // runnable, so rapid resubmits each scroll once.
        binding.recyclerViewCmsContainer.postDelayed({
            binding.recyclerViewCmsContainer.scrollToPosition(0)
        }, 500L)
    }

    companion object {
        /** Read by CmsResultHandler. */
        const val DEFAULT_STYLE = 0
    }
}
