package com.branotra.sm.ui.food.search

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.compose.ui.platform.ComposeView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.binding2.OrderTrackBinding
import databinding.RestaurantSearchResultInfoBinding
import databinding.RestaurantSearchResultItemBinding
import app.helpers.AppHelpers
import app.resources.LayoutIds
import app.resources.ViewIds
import com.branotra.sm.data.food.cuisines.ImageUrls
import com.branotra.sm.data.food.restaurantdetail.FoodProduct
import com.branotra.sm.data.food.restaurantdetail.MenuItemBasicModel
import com.branotra.sm.data.food.restaurantdetail.RestaurantDeliveryProvider
import com.branotra.sm.data.food.restaurantdetail.RestaurantStatus
import com.branotra.sm.data.food.restaurantdetail.isValid
import com.branotra.sm.data.model.response.foodsearch.search.FoodSearchResultItem
import com.branotra.sm.data.model.response.foodsearch.search.Store
import com.branotra.sm.data.model.response.foodsearch.search.StoreInfo
import com.branotra.sm.data.model.response.foodsearch.search.SurveyInfo
import com.branotra.sm.data.model.response.foodsearch.search.sortBadges
import com.branotra.sm.manager.RestaurantEventLauncher
import com.branotra.sm.ui.food.FoodTagLayout
import com.branotra.sm.ui.food.restaurantdetail.BadgeAdapter
import com.branotra.sm.ui.food.restaurantdetail.RestaurantMenuAdapter
import com.branotra.sm.util.ext.loadImage
import com.branotra.sm.util.ext.orFalse

/**
 * Holds the search result rows as a mutable list that setData refills in place. Each StoreInfo row
 * is drawn by LinearItemViewHolder from an inflated layout. A SurveyInfo row at position 1 is
 * drawn by ComposeItemViewHolder. The constructor callbacks and the manager are private to the
 * adapter, so both holders keep a reference to the adapter to reach them.
 */
class RestaurantSearchAdapter(
    var items: ArrayList<FoodSearchResultItem>,
    private val manager: RestaurantEventLauncher,
    val onStoreClick: (FoodProduct?, Long?) -> Unit,
    private val onProductClick: (Int, FoodProduct?, String, Boolean, Pair<HashMap<Int, FoodProduct>, HashMap<String, Store?>>) -> Unit,
    private val onFavoriteClick: (Boolean, Long, Long, View) -> Unit,
    private val showFavoriteButton: Boolean?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var onItemClickListener: (Int) -> Unit = {}

    /**
     * Returns type 1 only when position 1 holds a SurveyInfo; every other case is type 0. For
     * example, rows [store, survey, store] give types 0, 1, 0, and a SurveyInfo at position 0 gets
     * type 0.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            position == 1 && items[position] is SurveyInfo -> 1 // 2. elemanda ComposePart, yoksa normal ürün
            else -> 0
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                val itemView =
                    LayoutInflater.from(parent.context).inflate(
                        LayoutIds.item_restaurant_search_result,
                        parent,
                        false
                    )
                // Looks up the item layout's child views by id; the id of the first missing one is reported
                var missingId = ViewIds.layoutRestaurantSearchResultItemInfo
                val infoView = ViewBindings.findChildViewById<View>(itemView, missingId)
                if (infoView != null) {
                    val infoBinding = RestaurantSearchResultInfoBinding.bind(infoView)
                    // missingId is moved to the next id before each lookup, so if this lookup
                    // returns null the exception below names this view.
                    missingId = ViewIds.recyclerViewRestaurantSearchResultItemChild
                    val childRecyclerView =
                        ViewBindings.findChildViewById<RecyclerView>(itemView, missingId)
                    if (childRecyclerView != null) {
                        missingId = ViewIds.viewTopDivider
                        val topDivider = ViewBindings.findChildViewById<View>(itemView, missingId)
                        if (topDivider != null) {
                            // Returned only when all three child views were found. The cast needs
                            // the inflated layout's root to be a LinearLayout, or a
                            // ClassCastException is thrown here.
                            return LinearItemViewHolder(
                                this,
                                RestaurantSearchResultItemBinding(
                                    itemView as LinearLayout,
                                    infoBinding,
                                    childRecyclerView,
                                    topDivider
                                )
                            )
                        }
                    }
                }
                // Reached only when one of the lookups above returned null; getResourceName turns
                // the numeric id into its readable resource name for the message.
                throw NullPointerException(
                    "Missing required view with ID: " + itemView.resources.getResourceName(missingId)
                )
            }

            1 -> {
                // The ComposeView is built in code rather than inflated. MATCH_PARENT width and
                // WRAP_CONTENT height make the survey span the row and take the height of its
                // content.
                val composeView = ComposeView(parent.context).apply {
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                }
                ComposeItemViewHolder(this, composeView)
            }

            else -> {
                // getItemViewType only yields 0 or 1, so this branch is reached only by a direct
                // call with another type.
                throw IllegalArgumentException("Invalid view type")
            }
        }
    }

    override fun getItemCount(): Int = items.size

    /** Replaces the rows with a result page's stores ([FoodSearchResponse]) or a ready row list. */
    fun setData(data: Any?) {
        // A List argument keeps only its FoodSearchResultItem elements, so [storeInfo, "x", null]
        // becomes [storeInfo]. Null or any other type yields an empty list, which clears the rows.
        val rows: List<FoodSearchResultItem> = when (data) {
            is com.branotra.sm.data.model.response.foodsearch.search.FoodSearchResponse -> data.storeInfos
            is List<*> -> data.filterIsInstance<FoodSearchResultItem>()
            else -> emptyList()
        }
        // Clears and refills the same ArrayList that was passed to the constructor, so any other
        // holder of that list sees the new rows too.
        items.clear()
        items.addAll(rows)
        // No diff is computed, so every visible row is rebound.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each cast below relies on getItemViewType having chosen the matching holder for this
        // position.
        val item = items[position]

        if (item is StoreInfo) {
            (holder as LinearItemViewHolder).bindProductItem(item)

        } else if (item is SurveyInfo) {
            (holder as ComposeItemViewHolder).bindSurveyItem(item)
        } else {
            // Any row that is neither StoreInfo nor SurveyInfo fails here when it is bound.
            throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Draws one store row: delivery rows, rating, labels, closed state, badges, the favorite
     * button and a nested list of the store's products. Holders are recycled, so each bind must
     * set or reset every view it touches.
     */
    private class LinearItemViewHolder(
        val adapter: RestaurantSearchAdapter,
        val binding: RestaurantSearchResultItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bindProductItem(foodProduct: StoreInfo) {
            with(binding) {
                val badgeLayout = foodOrderTrackView.dynamicBadgeLayout
                val foodTagLayout = foodOrderTrackView.foodTagLayout
                val recyclerView = binding.hemenOrderTrackView
                val favImageButton = binding.foodOrderTrackView.photoImage
                // The touch bar is shown only when showFavoriteButton is exactly false; true and
                // null both hide it.
                val isVisible = adapter.showFavoriteButton == false
                binding.touchBar.isVisible = isVisible

                // A tap on the row passes no product, only the store id, which is null when the
                // row has no store.
                binding.foodOrderTrackView.rootLayout.setOnClickListener {
                    adapter.onStoreClick(
                        null,
                        foodProduct.store?.id
                    )
                }

                // Both delivery rows are hidden first so a recycled row does not keep rows from
                // the previous store. The loop then shows one row for each provider it finds.
                binding.foodOrderTrackView.run {
                    restaurantDeliveryRow.isVisible = false
                    migrosDeliveryRow.isVisible = false
                }
                // Entries are applied in order, so a repeated provider overwrites the earlier
                // texts. An unknown provider hides both rows, including rows that earlier entries
                // turned on: [RESTAURANT, other] ends with both hidden.
                for (deliveryDuration in foodProduct.store?.deliveryDurations.orEmpty()) {
                    when (deliveryDuration.provider) {
                        RestaurantDeliveryProvider.RESTAURANT -> {
                            binding.foodOrderTrackView.run {
                                restaurantDeliveryRow.isVisible = true
                                ratingText.text = deliveryDuration.durationRange
                                restaurantMinPriceText.text = deliveryDuration.minimumCartAmountText
                            }
                        }

                        RestaurantDeliveryProvider.MIGROS -> {
                            binding.apply {
                                foodOrderTrackView.migrosDeliveryRow.isVisible = true
                                foodOrderTrackView.migrosDeliveryTimeText.text =
                                    deliveryDuration.durationRange
                                foodOrderTrackView.migrosMinPriceText.text =
                                    deliveryDuration.minimumCartAmountText

                            }
                        }

                        else -> {
                            binding.foodOrderTrackView.run {
                                migrosDeliveryRow.isVisible = false
                                restaurantDeliveryRow.isVisible = false
                            }
                        }
                    }
                }
                // The product list is hidden when storeProducts is null or empty, but its adapter
                // is still built below, from an empty list.
                recyclerView.isVisible = !foodProduct.storeProducts.isNullOrEmpty()

                foodOrderTrackView.run {
                    restaurantDeliveryTimeText.text = foodProduct.store?.title
                    promotedText.isVisible = foodProduct.store?.isPromotedByCPC.orFalse()

                    val restaurantModel = foodProduct.store

                    restaurantNameRow.loadImage(restaurantModel?.images?.getLogoUrl())

                    // The rating row is shown only when isValid accepts the rating, which may be
                    // null. AppHelpers derives the icon and text colour from the rating.
                    if (restaurantModel?.rating.isValid()) {
                        binding.foodOrderTrackView.ratingRow.visibility = View.VISIBLE
                        val ratingTextView = ratingCountText
                        val dotTextView = migrosDot
                        ratingTextView.isVisible = true
                        restaurantModel?.let { store ->
                            store.rating?.let {
                                ratingTextView.text = it.score
                                ratingTextView.setCompoundDrawablesWithIntrinsicBounds(
                                    AppHelpers.getRatingIconRes(it),
                                    0,
                                    0,
                                    0
                                )
                                ratingTextView.setTextColor(
                                    ContextCompat.getColor(
                                        itemView.context,
                                        AppHelpers.getRatingLabelRes(it)
                                    )
                                )
                                dotTextView.apply {
                                    // Visibility depends on the store's commentCount, while the
                                    // text shows the rating's commentCount in parentheses, e.g.
                                    // "(120)".
                                    this.isVisible = store.commentCount.isNotEmpty()
                                    text = "(${it.commentCount})"
                                }
                            }
                        }
                    } else binding.foodOrderTrackView.ratingRow.visibility = View.GONE
                    // Applies the first two listing labels and hides each label view that has no
                    // label.
                    handleListingLabels(foodProduct, badgeLayout, foodTagLayout)

                    // Sets the closed row, status icon and status text from the store's status.
                    handleClosedStatus(foodProduct)
                    // Badges are sorted with sortBadges and given a new BadgeAdapter on each bind.
                    // The list is hidden when the store or its badges is null or empty.
                    if (!foodProduct.store?.specialBadges.isNullOrEmpty()) {
                        brandBadgeList.adapter =
                            BadgeAdapter(sortBadges(foodProduct.store?.specialBadges.orEmpty()))
                        brandBadgeList.visibility = View.VISIBLE
                    } else {
                        brandBadgeList.visibility = View.GONE
                    }
                    // The selection state follows store.isFavorite. A tap hands the store, the
                    // button and onFavoriteClick to the manager.
                    foodProduct.store?.let { store ->
                        favImageButton.isSelected = store.isFavorite
                        favImageButton.setOnClickListener {
                            adapter.manager.updateFavoriteState(store, favImageButton, adapter.onFavoriteClick)
                        }
                    }
                    // Converts each store product into a menu model. isPopular is always false,
                    // and the constant arguments are the same for every product in a search row.
                    val products = arrayListOf<MenuItemBasicModel>()
                    foodProduct.storeProducts?.forEach { product ->
                        products.add(
                            MenuItemBasicModel(
                                itemId,
                                FoodProduct(
                                    id = product.product.id,
                                    name = product.product.name,
                                    description = product.product.description,
                                    imageUrls = ImageUrls(
                                        product.product.imageUrls?.PRODUCT_LIST,
                                        product.product.imageUrls?.PRODUCT_DETAIL,
                                        product.product.imageUrls?.PRODUCT_HD,
                                        product.product.imageUrls?.CART
                                    ),
                                    status = product.product.status,
                                    isFavorite = product.product.isFavorite,
                                    isPopular = false,
                                    hasOption = product.product.hasOption,
                                    countInCart = product.product.countInCart
                                ),
                                product.price,
                                product.discountedPrice,
                                1,
                                product.hasDiscount,
                                false,
                            )

                        )
                    }

                    // A new menu adapter is built on each bind, so the nested list always shows
                    // this store's products and status.
                    val horizontalAdapter = RestaurantMenuAdapter(
                        menuItems = products,
                        restaurantStatus = foodProduct.store?.status,
                        // cartId / branchId: the search row knows only the store and its group.
                        cartId = foodProduct.store?.id,
                        branchId = foodProduct.store?.storeGroupId,
                        listener = object : com.branotra.sm.ui.food.restaurantdetail.MenuItemCallback {
                            // Forwards the tap as position 0 with the product. The id string is
                            // "null" when the product is null. The second map holds just this
                            // row's store.
                            override fun onStandardItemSelected(
                                item: com.branotra.sm.data.model.MenuItemType.Standard,
                                productId: Long?,
                                companyId: Long?,
                                hasStandardProductDetail: Boolean?,
                                itemCount: Int,
                            ) {
                                val it = item.menuItem.product
                                adapter.onProductClick(
                                    0,
                                    it,
                                    it?.id.toString(),
                                    false,
                                    Pair(hashMapOf(), hashMapOf(Pair("", foodProduct.store)))
                                )
                            }

                            override fun onMenuItemCartUpdated(
                                cartId: Long?,
                                cartItemId: Long?,
                                standardProductId: Long?,
                                hasOptions: Boolean?,
                                increase: Boolean,
                                allowReset: Boolean,
                                incrementBy: Int,
                            ) {
                                // Cart changes from a search row open the product like a tap.
                                onStandardItemSelected(
                                    com.branotra.sm.data.model.MenuItemType.Standard(
                                        products.first { m -> m.product?.id == standardProductId },
                                    ),
                                    standardProductId, null, null, 1,
                                )
                            }
                        },
                    )
                    // The layout manager and adapter are replaced together on each bind, so
                    // recycled rows do not keep the previous store's list.
                    recyclerView.layoutManager =
                        LinearLayoutManager(itemView.context, RecyclerView.VERTICAL, false)
                    recyclerView.adapter = horizontalAdapter
                }
            }
        }

        /**
         * Label 0 goes to dynamicBadgeLayout and label 1 to foodTagLayout; any further labels are
         * ignored. With a single label, the first view shows it and the second is hidden. With
         * null labels, both are hidden.
         */
        private fun handleListingLabels(
            restaurantModel: StoreInfo,
            dynamicBadgeLayout: FoodTagLayout,
            foodTagLayout: FoodTagLayout
        ) {
            val listingLabels = restaurantModel.store?.listingLabels

            listingLabels?.getOrNull(0)?.let {
                dynamicBadgeLayout.isVisible = true
                dynamicBadgeLayout.setBadge(it)
            } ?: run { dynamicBadgeLayout.isVisible = false }

            listingLabels?.getOrNull(1)?.let {
                foodTagLayout.isVisible = true
                foodTagLayout.setBadge(it)
            } ?: run { foodTagLayout.isVisible = false }
        }

        /**
         * The closed row is visible whenever the status is not OPEN, and that includes a null
         * store or a null status.
         */
        private fun handleClosedStatus(searchResultItemModel: StoreInfo) = with(binding.foodOrderTrackView) {
            val rootLayout = closedRow
            val isClosed =
                searchResultItemModel.store?.status != RestaurantStatus.OPEN
            rootLayout.isVisible = isClosed

            // The icon and text are cleared before being set, so a status with no icon or label
            // does not keep the previous row's values.
            statusIcon.setImageDrawable(null)
            searchResultItemModel.store?.status?.getIconRes()?.let { statusIcon.setImageResource(it) }

            photoBackground.text = ""
            // The label resource is chosen by whether nextOpeningTime is non-empty, and
            // nextOpeningTime is passed as the format argument of that string.
            searchResultItemModel.store?.status?.getLabelTextRes(
                isNextOpeningTime = !searchResultItemModel.store?.nextOpeningTime.isNullOrEmpty()
            )?.let { stringRes ->
                photoBackground.text = photoBackground.context.getString(
                    stringRes,
                    searchResultItemModel.store?.nextOpeningTime
                )
            }
        }
    }

    /**
     * Hosts the survey row. It keeps the adapter so the survey content can reach it.
     */
    private class ComposeItemViewHolder(
        val adapter: RestaurantSearchAdapter,
        val composeView: ComposeView
    ) : RecyclerView.ViewHolder(composeView) {

        /**
         * setContent replaces the composition on every bind. The survey, the adapter and a fixed 0
         * are handed to SurveyComposeContent.
         */
        fun bindSurveyItem(item: SurveyInfo) {
            composeView.setContent {
                SurveyComposeContent(item, adapter, 0).Content()
            }
        }
    }
}
