/*
 * Shows a list of CMS components in a RecyclerView, with one row per component. getItemViewType
 * turns each CmsComponent kind into a number from 0 to 12, onCreateViewHolder inflates the
 * matching layout and checks that its required child views exist, and onBindViewHolder fills the
 * row from items[position]. Binding reaches the lateinit collaborators through the holder, so the
 * screen has to assign them before rows are created or bound. Shopping-list rows share
 * position-keyed maps and the productListAdapters list with updateProducts and
 * updateAddAllButtons, which use them later to refresh those rows. Container rows take their data
 * from containerParts, which is also keyed by position.
 */
package com.branotra.sm.ui.cms

import productadapter.ProductListAdapterFactory
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import app.binding2.OrderTrackBinding
import app.binding2.CmsItemListBinding
import app.dispatch2.DelegatingHolder
import app.binding2.PagerTextBinding
import com.fentavio.peltedor.PeltedorInit
import com.fentavio.peltedor.PeltedorView
import com.fentavio.peltedor.config.PeltedorConfig
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.branotra.sm.R
import com.branotra.sm.analytics.AnalyticsTracker
import screenview.ScreenViewTrackerHelper
import com.branotra.sm.compose.screen.new_survey.SurveyActionInvoker
import com.branotra.sm.data.CompanyStore
import com.branotra.sm.data.cms.CmsComponent
import com.branotra.sm.data.map.MapTypeStore
import com.branotra.sm.data.model.ProductModel
import com.branotra.sm.data.model.response.Banner
import com.branotra.sm.data.model.response.DynamicPagePart
import com.branotra.sm.data.repository.FavouriteRepository
import com.branotra.sm.data.user.UserCacheHelper
import com.branotra.sm.ui.cms.dynamicpagepart.CmsContainerCardView
import com.branotra.sm.ui.productlist.BaseProductAdapter
import com.branotra.sm.util.banneradapter.BannerItem
import com.branotra.sm.util.ext.addSingleItemDecoration
import com.branotra.sm.util.ext.orFalse
import com.branotra.sm.util.ext.removeOccurrences
import com.branotra.sm.util.ext.setMargins
import com.branotra.sm.util.ext.setTextOrGone
import com.branotra.sm.util.ext.showIf
import com.branotra.sm.view.ShowMoreTextView
import app.checkout.slots.SpacingDecoration
import app.checkout.slots.SpacingStyle
import cart.CartInsuranceListener
import com.branotra.sm.ui.productlist.ProductSearchCallbacks
import fragmentnav.FragmentNavigator2
import app.story.StoryConfigProvider
import storylytheme.PeltedorThemeManager
import tracking.ViewReachedListener

/**
 * The adapter is typed with the base RecyclerView.ViewHolder, so onBindViewHolder tells rows apart
 * by checking the holder's class with `is`, not by view type.
 */
class CmsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Shopping-list rows use this to call viewModel.updateCartItem and pass it to each product
     * list adapter they create.
     */
    lateinit var fragment: CmsFragment
    /**
     * Passed to every product list adapter that a shopping-list bind creates.
     */
    lateinit var analyticsWorker: AnalyticsTracker

    /** Reports the story (Peltedor) bar events of the screen this adapter shows. */
    lateinit var peltedorAnalyticsManager: ScreenViewTrackerHelper
    /**
     * Passed as the listener of every product list adapter that a shopping-list bind creates.
     */
    lateinit var fragmentBackStackManager: FragmentNavigator2
    /**
     * Given to each video row holder when it is created; it may stay null.
     */
    var videoPlayerPool: (() -> Any?)? = null

    /** Set by the screen: run once a row's images or container data are bound (the screen refreshes pending cart rows). */
    var itemRenderer: ((Any?) -> Unit)? = null
    /**
     * Builds a new story config on each bind of a story row.
     */
    lateinit var peltedorManager: StoryConfigProvider
    lateinit var peltedorThemeManager: PeltedorThemeManager
    lateinit var mapTypeStore: MapTypeStore
    /**
     * Read on each shopping-list bind, so the product adapter gets the login state at bind time.
     */
    lateinit var userCacheHelper: UserCacheHelper
    /**
     * Passed to each product list adapter that a shopping-list bind creates.
     */
    lateinit var favouriteRepository: FavouriteRepository
    /**
     * The product list adapter factory receives its company on each shopping-list bind.
     */
    lateinit var companyStore: CompanyStore
    /**
     * Read only when a video row is created (view type 4). Binding later uses the holder's own
     * lifecycle.
     */
    lateinit var lifecycle: Lifecycle

    /**
     * Button links and the container's "more" action go through this listener. While it is null,
     * those clicks do nothing.
     */
    var actionListener: CmsActionListener? = null

    /**
     * When true, every image component gets view type 2 whatever its slider or text flags, and
     * button rows get a fixed height and a bottom margin.
     */
    var compactMode: Boolean = false
    var cartLimit: Int? = null

    /**
     * When `true`, container items use WRAP_CONTENT height.
     */
    var wrapContainerHeight: Boolean = false

    /**
     * Map to store dynamic page parts for container items by position
     */
    val containerParts = mutableMapOf<Int, DynamicPagePart>()

    var onViewReachedListener: ViewReachedListener? = null

    /**
     * Keyed by adapter position and written by updateProducts. The shopping-list bind, the add-all
     * click handlers and updateAddAllButtons read it. Entries stay at their old keys when the
     * items list changes.
     */
    val productListsByPosition = mutableMapOf<Int, List<ProductModel>>()
    /**
     * Filled from cmsShoppingList.addAll on each shopping-list bind. updateAddAllButtons visits
     * only positions that have been bound at least once.
     */
    val addAllFlags = mutableMapOf<Int, Boolean>()
    val shoppingListTitles = mutableMapOf<Int, String?>()
    val addAllButtons = mutableMapOf<Int, MaterialButton>()
    /**
     * Each shopping-list bind adds one product adapter and this adapter never removes any, so
     * rebinding a row adds another. Once the list is non-empty, updateProducts takes its first
     * branch.
     */
    val productListAdapters = mutableListOf<BaseProductAdapter>()
    val trackedItems = mutableSetOf<Int>()

    /** Ids of the products already reported as seen in this adapter's product lists (ProductVisibilityTracker). */
    val registeredPositions = mutableSetOf<Long>()

    var peltedorTheme: Boolean? = null

    /**
     * getItemCount, getItemViewType and onBindViewHolder all index into this list. The setter only
     * stores the list and may run the callback. It does not notify the RecyclerView.
     */
    var items: List<CmsComponent> = emptyList()
        set(value) {
            // The field is assigned before the callback runs, so the callback already sees the
            // empty list.
            field = value
            // A container card hides itself once its last component is gone.
            if (value.isEmpty()) onAllComponentsRemoved?.invoke()
        }

    /** Set by a container card (CmsContainerCardView); run when the items become empty. */
    var onAllComponentsRemoved: (() -> Unit)? = null

    /**
     * Replaces any list stored earlier for this position. The row reads the list on its next bind
     * and creates a product adapter with it.
     */
    fun updateProducts(position: Int, products: List<ProductModel>) {
        productListsByPosition[position] = products

        // Once any product adapter exists, every product adapter is redrawn and this position is
        // rebound (its row's adapter may hold the list from before), after the add-all buttons are
        // recomputed. Before that, each position that has a stored list is rebound, including
        // positions stored by earlier calls.
        if (productListAdapters.isNotEmpty()) {
            // This updates the button views at once from the stored lists, while notifyItemChanged
            // only schedules the row to be bound again.
            updateAddAllButtons()
            productListAdapters.forEach { it.notifyDataSetChanged() }
            notifyItemChanged(position)
        } else {
            productListsByPosition.keys.forEach { notifyItemChanged(it) }
        }
    }

    /**
     * Sets the label and visibility of each stored add-all button. Example: the flag is true and
     * the cart amounts are [0, 2, 0, 1, 0]. Not all are in the cart and three are 0, so the label
     * is formatted with "3" and the button is VISIBLE. If the flag is false, the list is empty or
     * every amount is above 0, the button is GONE.
     */
    fun updateAddAllButtons() {
        for ((position, addAll) in addAllFlags) {
            // A flagged position with no stored button is skipped.
            val button = addAllButtons[position] ?: continue
            if (addAll) {
                // A flagged position with no stored list is also skipped, so its button keeps
                // whatever visibility and label it had.
                val products = productListsByPosition[position] ?: continue
                if (products.isNotEmpty()) {
                    val allInCart = products.all { it.cartAmount > 0 }

                    if (!allInCart) {
                        val betterCount = products.count { it.cartAmount == 0 }
                        button.text = button.context.getString(
                            R.string.recommendation_cart_button_title,
                            betterCount.toString()
                        )
                        button.visibility = View.VISIBLE
                    } else {
                        button.visibility = View.GONE
                    }
                } else {
                    button.visibility = View.GONE
                }
            } else {
                button.visibility = View.GONE
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }
    /**
     * The numbers returned here must match the branches of onCreateViewHolder. For images,
     * compactMode is checked first, then isSlider, then isImageWithText. So an image that is both
     * a slider and image-with-text, outside compact mode, gets 0. The when has no else branch, so
     * each new CmsComponent subtype needs a branch here.
     */
    override fun getItemViewType(position: Int): Int = when (items[position]) {
        is CmsComponent.CmsImage -> if (compactMode) 2 else if ((items[position] as CmsComponent.CmsImage).isSlider) 0 else if ((items[position] as CmsComponent.CmsImage).isImageWithText) 3 else 1
        is CmsComponent.CmsVideo -> 4
        is CmsComponent.CmsRichText -> 5
        is CmsComponent.CmsShoppingList -> 6
        is CmsComponent.CmsAI -> 7
        is CmsComponent.CmsButton -> 8
        is CmsComponent.CmsPeltedor -> 9
        is CmsComponent.CmsContainer -> 10
        is CmsComponent.CmsSearch -> 11
        is CmsComponent.CmsIngredients -> 12
    }

    /**
     * The branch is chosen by holder class, and each branch casts items[position] to the component
     * that class expects. The search holder (view type 11) matches no branch, so nothing is bound
     * for search rows.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val cmsComponentModel = items[position]

        if (holder is BannerViewHolder) {
            val cmsImage = cmsComponentModel as CmsComponent.CmsImage
            // Each image becomes a default Banner copied with only the image URL and the
            // call-to-action URL set.
            val bannerItems = cmsImage.images.map { image ->
                val banner = Banner().copy(
                    imageUrl = image.url,
                    callToActionUrl = image.callToActionUrl
                )
                BannerItem(banner)
            }
            holder.bannerAdapter.submitList(bannerItems)
            // The controller is bound from a posted task at least 100 ms after this bind returns.
            // A quick rebind queues a second call with the newer list.
            holder.binding.viewPager.postDelayed(
                { holder.bannerController.bind(bannerItems) },
                100L
            )

        } else if (holder is CmsItemViewHolder2) {
            val images = (cmsComponentModel as CmsComponent.CmsImage).images
            // A new image adapter and layout manager are created on every bind, including binds of
            // recycled rows.
            val imageAdapter = CmsImageAdapter(images, CmsUrlCallback(holder.listener, 2))
            val recyclerView = holder.binding.recyclerView
            recyclerView.layoutManager =
                LinearLayoutManager(recyclerView.context, LinearLayoutManager.VERTICAL, false)
            val spacing = recyclerView.resources.getDimensionPixelSize(R.dimen.spacing_normal)
            recyclerView.addSingleItemDecoration(SpacingDecoration(spacing, SpacingStyle.ONLY_VERTICAL_SPACE))
            recyclerView.adapter = imageAdapter

        } else if (holder is CmsCardViewHolder) {
            val margin = holder.itemView.context.resources.getDimensionPixelSize(R.dimen.spacing_small)
            val images = (cmsComponentModel as CmsComponent.CmsImage).images
            // The third argument runs itemRenderer with Unit, so the screen is told when this
            // grid's images are bound.
            val imageAdapter = ImageAdapter(
                images,
                CmsUrlCallback(holder.listener, 1),
                { itemRenderer?.invoke(Unit) }
            )
            // More than four images are laid out in three columns, otherwise two
            val spanCount = if (cmsComponentModel.images.size > 4) 3 else 2
            val recyclerView = holder.binding.recyclerView
            // Example: five images give a grid of 3 columns, and four images give 2.
            recyclerView.layoutManager = GridLayoutManager(recyclerView.context, spanCount)
            recyclerView.addSingleItemDecoration(SpacingDecoration(margin, SpacingStyle.GRID_SPACE_HORIZONTALLY))
            recyclerView.adapter = imageAdapter
        } else if (holder is CmsBannerViewHolder) {
            val images = (cmsComponentModel as CmsComponent.CmsImage).images
            val imageAdapter = CmsImageWithTextAdapter(images, CmsUrlCallback(holder.listener, 3))
            val recyclerView = holder.binding.recyclerView
            recyclerView.layoutManager =
                LinearLayoutManager(recyclerView.context, LinearLayoutManager.VERTICAL, false)
            val spacing = recyclerView.resources.getDimensionPixelSize(R.dimen.spacing_normal)
            recyclerView.addSingleItemDecoration(SpacingDecoration(spacing, SpacingStyle.ONLY_VERTICAL_SPACE))
            recyclerView.adapter = imageAdapter
        } else if (holder is CmsLifecycleViewHolder) {
            val holderLifecycle = holder.lifecycle
            val videos = (cmsComponentModel as CmsComponent.CmsVideo).videos
            // Each bind creates a new video adapter that uses the lifecycle of the holder, not the
            // adapter's lifecycle property.
            val videoAdapter = CmsVideoAdapter(videos, holderLifecycle, SurveyActionInvoker(holder, 26))
            val recyclerView = holder.binding.recyclerView
            recyclerView.layoutManager =
                LinearLayoutManager(recyclerView.context, LinearLayoutManager.VERTICAL, false)
            recyclerView.adapter = videoAdapter
        } else if (holder is ExpandableTextViewHolder) {
            val body = (cmsComponentModel as CmsComponent.CmsRichText).body
            // Spaces are allowed inside the parentheses. padStart only pads, so a value above 255
            // such as 300 gives the three digits "12c". A number too long for Int makes toInt
            // throw NumberFormatException, and then the bind fails.
            val coloredBody = Regex("rgb\\(\\s*(\\d+)\\s*,\\s*(\\d+)\\s*,\\s*(\\d+)\\s*\\)")
                .replace(body) { match ->
                    // Each component becomes a two-digit hex value, so "rgb(255, 8, 0)" gives "#ff0800".
                    val (red, green, blue) = match.destructured
                    "#" + red.toInt().toString(16).padStart(2, '0') +
                        green.toInt().toString(16).padStart(2, '0') +
                        blue.toInt().toString(16).padStart(2, '0')
                }
            // The centre-alignment class becomes an inline text-align style, and the paragraph
            // tags are removed before the text reaches ShowMoreTextView.setText.
            val html = coloredBody
                .replace("class=\"ql-align-center\"", "style=\"text-align:center\"", false)
                .removeOccurrences("<p>")
                .removeOccurrences("</p>")
            (holder.binding.child as ShowMoreTextView).setText(html)
        } else if (holder is CmsLayoutViewHolder) {
            // Every shopping-list map is keyed by this value rather than by the position argument.
            // If the holder has no position at this moment, the entries go under -1
            // (RecyclerView.NO_POSITION).
            val bindingAdapterPosition = holder.bindingAdapterPosition
            val cmsShoppingList = cmsComponentModel as CmsComponent.CmsShoppingList
            addAllFlags[bindingAdapterPosition] = cmsShoppingList.addAll
            shoppingListTitles[bindingAdapterPosition] = cmsShoppingList.title

            // holder.listener is this row's owning adapter, and the shared maps below are updated
            // through it.
            val adapter = holder.listener
            val buttons = adapter.addAllButtons
            val binding = holder.binding
            val addAllButton = binding.foodOrderTrackView as MaterialButton
            val titleView = binding.touchBar as TextView
            val recyclerView = binding.hemenOrderTrackView as RecyclerView
            // The button is stored before the click loop below, so this row's own button also gets
            // a listener in this bind.
            buttons[holder.bindingAdapterPosition] = addAllButton

            // This is null until updateProducts has stored a list for the position. The product
            // adapter then starts with an empty list and no visibility tracker is attached.
            val products = adapter.productListsByPosition[holder.bindingAdapterPosition]
            val productAdapter = ProductListAdapterFactory.create(
                adapter.companyStore.company,
                products ?: emptyList(),
                false,
                "",
                "list",
                CartInsuranceListener { product, newAmount, oldAmount, position, pageName, section ->
                    adapter.fragment.viewModel.updateCartItem(product, newAmount, oldAmount, position, pageName, section, false)
                },
                adapter.fragment,
                adapter.analyticsWorker,
                favouriteRepository = adapter.favouriteRepository,
                isPinnedProductList = false,
                listener = adapter.fragmentBackStackManager,
                isLoggedIn = adapter.userCacheHelper.isLoggedIn(),
                showCuratedStore = false
            )
            // Registering the adapter makes later updateProducts calls redraw it.
            adapter.productListAdapters.add(productAdapter)
            productAdapter.updateCallback = ProductSearchCallbacks()

            recyclerView.layoutManager =
                LinearLayoutManager(recyclerView.context, LinearLayoutManager.HORIZONTAL, false)
            val spacing = recyclerView.context.resources.getDimensionPixelSize(R.dimen.spacing_tiny)
            recyclerView.addSingleItemDecoration(SpacingDecoration(spacing, SpacingStyle.FLEXBOX))
            recyclerView.adapter = productAdapter

            (recyclerView.getTag(R.id.recyclerViewCmsShoppingList) as? ViewTreeObserver.OnScrollChangedListener)?.let {
                recyclerView.viewTreeObserver.removeOnScrollChangedListener(it)
                recyclerView.setTag(R.id.recyclerViewCmsShoppingList, null)
            }
            if (products != null) {
                // Each product gets its index in this row's list as its position. The add-all
                // click uses it as the cart position.
                products.forEachIndexed { index, product ->
                    product.position = index
                }
                val layoutManager = recyclerView.layoutManager as? LinearLayoutManager
                val tracker = ProductVisibilityTracker(recyclerView, layoutManager, adapter, products)
                // A view-tree scroll listener is called for scrolls anywhere in the window, not
                // only for this list. The tracker is kept in the tag so that the next bind can
                // remove it.
                recyclerView.viewTreeObserver.addOnScrollChangedListener(tracker)
                recyclerView.setTag(R.id.recyclerViewCmsShoppingList, tracker)
            }

            titleView.showIf(!products.isNullOrEmpty())
            titleView.setTextOrGone(adapter.shoppingListTitles[holder.bindingAdapterPosition])
            // Listeners are set again on every stored button on each bind. Each listener reads
            // productListsByPosition when clicked, so it uses the newest list stored for its key.
            for (entry in buttons.entries) {
                // Adds every product of the entry's row that is not in the cart yet, each with its
                // first increment amount.
                entry.value.setOnClickListener {
                    // Example: the cart amounts are [0, 1, 0]. The click makes two updateCartItem
                    // calls, each with old amount 0, page "list" and an empty section. A missing
                    // increment amount or position becomes 0.
                    adapter.productListsByPosition[entry.key]?.filter { it.cartAmount == 0 }?.forEach { product ->
                        adapter.fragment.viewModel.updateCartItem(
                            product, product.initialIncrementAmount ?: 0, 0, product.position ?: 0, "list", "", false
                        )
                    }
                }
            }
            // This runs last so that this row's button reflects the addAll flag stored at the top
            // of this branch.
            adapter.updateAddAllButtons()
        } else if (holder is CmsItemViewHolder) {
            val binding = holder.binding
            // holder.fragment is this adapter. Each of the three views gets a CmsClickListener
            // built with a different index.
            val adapter = holder.fragment
            (binding.hemenOrderTrackView as MaterialCardView).setOnClickListener(CmsClickListener(adapter, 0))
            (binding.touchBar as TextInputEditText).setOnClickListener(CmsClickListener(adapter, 1))
            (binding.foodOrderTrackView as MaterialButton).setOnClickListener(CmsClickListener(adapter, 2))
        } else if (holder is ButtonViewHolder) {
            val cmsButton = cmsComponentModel as CmsComponent.CmsButton
            val button = holder.binding.child as MaterialButton
            val adapter = holder.fragment
            button.text = cmsButton.text
            val textColor = cmsButton.textColor
            if (textColor != null) {
                // Color.parseColor throws IllegalArgumentException for a string it cannot parse. A
                // null colour leaves the button with the colour its view already has.
                button.setTextColor(Color.parseColor(textColor))
            }
            val backgroundColor = cmsButton.backgroundColor
            if (backgroundColor != null) {
                button.setBackgroundColor(Color.parseColor(backgroundColor))
            }
            // A button without a link does nothing on click.
            button.setOnClickListener { cmsButton.callToActionUrl?.let { adapter.actionListener?.onLink(it) } }
            // In compact mode the height comes from a dimension in pixels, and the bottom margin
            // uses the small spacing.
            if (adapter.compactMode) {
                val bottomMargin = holder.itemView.context.resources.getDimensionPixelSize(R.dimen.spacing_small)
                val buttonHeight = button.context.resources.getDimensionPixelSize(R.dimen.maya_button_height)
                val layoutParams = button.layoutParams
                layoutParams.height = buttonHeight
                button.layoutParams = layoutParams
                button.setMargins(bottom = bottomMargin)
            }
        } else if (holder is CmsPeltedorViewHolder) {
            val cmsPeltedor = cmsComponentModel as CmsComponent.CmsPeltedor
            val peltedorView = holder.binding.child as PeltedorView
            peltedorView.peltedorAdViewProvider
            val adapter = holder.listener
            // The listener is attached before peltedorInit is assigned below.
            peltedorView.peltedorListener = PeltedorViewListener(adapter)
            // Inside the lambda, `this` is the story group styling builder. It sets the not-seen
            // icon border colours from an integer array resource.
            val config: PeltedorConfig = adapter.peltedorManager.createConfig(
                {
                    val builder: com.fentavio.peltedor.config.styling.group.PeltedorStoryGroupStyling.Builder = this
                    val colors = peltedorView.context.resources
                        .getIntArray(app.resources.ArrayIds.campaigns_story_border_colors)
                    builder.setIconBorderColorNotSeen(colors.toList())
                }
                // The library config has no theme setting here (adapter.peltedorTheme has no counterpart).
            )
            // Assigning peltedorInit hands the token and the new config to the view on every bind.
            peltedorView.peltedorInit = PeltedorInit(cmsPeltedor.token, config)
        } else if (holder is CmsContainerViewHolder) {
            val binding = holder.binding
            val adapter = holder.listener
            // The part is looked up by the holder's current position. If no part is stored there,
            // the card is not set up in this bind.
            val part = adapter.containerParts[holder.bindingAdapterPosition]
            if (part != null) {
                // Only a true flag changes the height. When the flag is false, the layout params
                // are left as they are.
                if (adapter.wrapContainerHeight) {
                    val containerCard = binding.child as CmsContainerCardView
                    val layoutParams = containerCard.layoutParams
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    containerCard.layoutParams = layoutParams
                }
                (binding.child as CmsContainerCardView).setupContainer(
                    part,
                    { CmsUrlCallback(adapter, 0).invoke(it) },
                    { adapter.actionListener?.onMore() },
                    { adapter.itemRenderer?.invoke(Unit) }
                )
            }
        } else if (holder is CmsLinearViewHolder) {
            // Each bind sets a new IngredientAdapter. No layout manager is assigned here.
            val cmsIngredients = cmsComponentModel as CmsComponent.CmsIngredients
            (holder.binding.child as RecyclerView).adapter = IngredientAdapter(cmsIngredients.ingredients)
        }
    }

    /**
     * Required child views are looked up one by one, and `id` is updated before each lookup. When
     * one is missing, the thrown NullPointerException names the resource that failed.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_images_slider, parent, false)
                var id = R.id.textViewCampaignsCount
                val campaignsCount = ViewBindings.findChildViewById<TextView>(view, id)
                if (campaignsCount != null) {
                    id = R.id.viewPager2ImagesSliderBanner
                    val viewPager = ViewBindings.findChildViewById<ViewPager2>(view, id)
                    if (viewPager != null) {
                        val binding = PagerTextBinding(view as ConstraintLayout, campaignsCount, viewPager, 0)
                        return BannerViewHolder(this, binding)
                    }
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            }

            1 -> {
                // View types 1 to 4 use the same binding. Only the holder class differs, and that
                // class alone picks the branch in onBindViewHolder.
                val binding = CmsItemListBinding.inflate(LayoutInflater.from(parent.context), parent)
                CmsItemViewHolder2(this, binding)
            }

            2 -> {
                val binding = CmsItemListBinding.inflate(LayoutInflater.from(parent.context), parent)
                CmsCardViewHolder(this, binding)
            }

            3 -> {
                val binding = CmsItemListBinding.inflate(LayoutInflater.from(parent.context), parent)
                CmsBannerViewHolder(this, binding)
            }

            4 -> {
                val binding = CmsItemListBinding.inflate(LayoutInflater.from(parent.context), parent)
                // The lifecycle property must be set before the first video row is created.
                val lc = lifecycle
                CmsLifecycleViewHolder(lc, binding, videoPlayerPool)
            }

            5 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_rich_text, parent, false)
                    ?: throw NullPointerException("rootView")
                val textView = view as ShowMoreTextView
                // The same view is passed as both the root and the child, and the bind step casts
                // it back to ShowMoreTextView.
                ExpandableTextViewHolder(DelegatingHolder(7, textView, textView))
            }

            6 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_cms_shopping_list, parent, false)
                // A shopping-list row needs the add-all button, the product list and the title
                // view.
                var id = R.id.buttonAddToCartAllCmsShoppingList
                val addAllButton = ViewBindings.findChildViewById<MaterialButton>(view, id)
                if (addAllButton != null) {
                    id = R.id.recyclerViewCmsShoppingList
                    val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, id)
                    if (recyclerView != null) {
                        id = R.id.textViewMayaShoppingListTitle
                        val titleView = ViewBindings.findChildViewById<TextView>(view, id)
                        if (titleView != null) {
                            val binding = OrderTrackBinding(
                                view as ConstraintLayout,
                                addAllButton,
                                recyclerView,
                                titleView,
                                5
                            )
                            return CmsLayoutViewHolder(this, binding)
                        }
                    }
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            }

            // Nine child views must be present, but the binding keeps only the chef button, the
            // recipe card and the search field.
            7 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_cms_what_to_cook_recommendation, parent, false)
                var id = R.id.buttonChefRecommendation
                val chefButton = ViewBindings.findChildViewById<MaterialButton>(view, id)
                if (chefButton != null) {
                    id = R.id.cardViewChefRecommendation
                    if (ViewBindings.findChildViewById<MaterialCardView>(view, id) != null) {
                        id = R.id.cardViewRecipeRecommendation
                        val recipeCard = ViewBindings.findChildViewById<MaterialCardView>(view, id)
                        if (recipeCard != null) {
                            id = R.id.imageViewGartaRoSearchEndIcon
                            if (ViewBindings.findChildViewById<AppCompatImageView>(view, id) != null) {
                                id = R.id.textInputEditTextRecipeSearch
                                val searchText = ViewBindings.findChildViewById<TextInputEditText>(view, id)
                                if (searchText != null) {
                                    id = R.id.textInputLayoutRecipeSearch
                                    if (ViewBindings.findChildViewById<TextInputLayout>(view, id) != null) {
                                        id = R.id.textViewCmsChefSubTitle
                                        if (ViewBindings.findChildViewById<AppCompatTextView>(view, id) != null) {
                                            id = R.id.textViewCmsChefTitle
                                            if (ViewBindings.findChildViewById<AppCompatTextView>(view, id) != null) {
                                                id = R.id.textViewRecipeRecommendationSubTitle
                                                if (ViewBindings.findChildViewById<AppCompatTextView>(view, id) != null) {
                                                    id = R.id.textViewRecipeRecommendationTitle
                                                    if (ViewBindings.findChildViewById<AppCompatTextView>(view, id) != null) {
                                                        val binding = OrderTrackBinding(
                                                            view as ConstraintLayout,
                                                            chefButton,
                                                            recipeCard,
                                                            searchText,
                                                            6
                                                        )
                                                        return CmsItemViewHolder(this, binding)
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
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            }

            8 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_cms_button, parent, false)
                    ?: throw NullPointerException("rootView")
                val button = view as MaterialButton
                val binding = DelegatingHolder(27, button, button)
                ButtonViewHolder(this, binding)
            }

            9 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_cms_peltedor, parent, false)
                    ?: throw NullPointerException("rootView")
                // The peltedor layout's root is the PeltedorView itself.
                val peltedorView = view as PeltedorView
                val binding = DelegatingHolder(0, peltedorView, peltedorView)
                CmsPeltedorViewHolder(this, binding)
            }

            10 -> {
                // The container card is the whole row (layout item_cms_container).
                val card = LayoutInflater.from(parent.context).inflate(R.layout.item_cms_container, parent, false)
                // No child lookup is done here. The bind step casts the child to
                // CmsContainerCardView.
                val binding = DelegatingHolder(10, card, card)
                CmsContainerViewHolder(this, binding)
            }

            11 -> {
                val searchView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_cms_search, parent, false)
                    ?: throw NullPointerException("rootView")
                // This holder matches no branch in onBindViewHolder, so search rows keep the
                // layout exactly as inflated.
                CmsPlaceholderViewHolder(searchView as TextView)
            }

            12 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_cms_ingredients, parent, false)
                val id = R.id.recyclerViewCmsIngredients
                val ingredientsList = ViewBindings.findChildViewById<RecyclerView>(view, id)
                if (ingredientsList != null) {
                    // The layout's root must be a LinearLayoutCompat, or this cast throws.
                    val binding = DelegatingHolder(28, view as LinearLayoutCompat, ingredientsList)
                    return CmsLinearViewHolder(binding)
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            }

            else -> {
                // Any view type outside 0 to 12 ends here, so each new number from getItemViewType
                // needs a branch above.
                throw IllegalArgumentException("Invalid view type")
            }
        }
    }

}
