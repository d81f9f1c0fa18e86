/*
 * Routes clicks from many unrelated screens through one View.OnClickListener: onClick switches on
 * the integer kind, casts target and payload to the pair of types that branch expects, and
 * forwards the click to a fragment, adapter, view model, dialog action or listener function.
 * Nothing checks that kind, target and payload belong together when the object is built, so a
 * mismatched combination only fails with a ClassCastException when that view is clicked. Several
 * branches follow the same two-step pattern of running a confirm action and then dismissing the
 * AlertDialog passed as payload. A few branches pass the clicked view itself on to a static
 * handler instead of unpacking the values here.
 */
package com.branotra.sm.ui.productlist

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import callbacks.ProductCallback
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.branotra.sm.data.food.placeholders.StoreInfos
import com.branotra.sm.data.location.domain.SelectLocationPreferenceUseCase
import com.branotra.sm.data.lottery.model.TicketInfo
import com.branotra.sm.data.model.BannerLocation
import com.branotra.sm.data.model.ProductModel
import com.branotra.sm.data.model.ServiceArea
import com.branotra.sm.data.model.request.RegionRequest
import com.branotra.sm.data.model.response.Banner
import com.branotra.sm.data.model.response.food.AllCuisines
import com.branotra.sm.data.model.response.food.CuisinesAdapterItem
import com.branotra.sm.data.model.response.foodsearch.trendkeywords.TrendKeywordsV2Response
import com.branotra.sm.data.model.response.order.OrderInfo
import com.branotra.sm.data.model.response.product.AggregationGroup
import com.branotra.sm.data.model.response.product.CompanyBasedProductRecommendationInfo
import com.branotra.sm.data.model.response.product.Options
import com.branotra.sm.data.model.response.product.ProductDetail
import com.branotra.sm.data.model.response.search.AutoCompleteModel
import com.branotra.sm.database.model.ProductSearch
import com.branotra.sm.deeplink.DeepLinkArgs
import com.branotra.sm.manager.DialogConfirmAction
import com.branotra.sm.ui.addlocationform.LocationFormAction
import com.branotra.sm.ui.checkout.payment.ordernote.CallbackAdapter
import com.branotra.sm.ui.lottery.myticketdetail.MyTicketDetailBottomSheetFragment
import com.branotra.sm.ui.orderdetail.neworderdetail.OrderActionDialogData
import com.branotra.sm.ui.productdetail.detaillist.ProductDetailListFragment
import com.branotra.sm.ui.productlist.filter.AggregationGroupListener
import com.branotra.sm.ui.pulpo_ar.ArDialogAction
import com.branotra.sm.ui.saveRegion.RegionAdapter
import com.branotra.sm.ui.saveRegion.RegionItem
import com.branotra.sm.ui.saveRegion.RegionSelectionCallback
import com.branotra.sm.ui.saveRegion.SaveRegionFragment
import com.branotra.sm.ui.saveRegion.SaveRegionState
import com.branotra.sm.ui.search.AutoCompleteAdapter
import com.branotra.sm.ui.search.SearchFragment
import com.branotra.sm.ui.search.SearchHistoryAdapter
import com.branotra.sm.ui.search.SearchSuggestionAdapter
import com.branotra.sm.ui.search.TrendKeywordsAdapter
import com.branotra.sm.ui.gartaro.GartaRoSource
import com.branotra.sm.ui.gartaro.results.GartaRoResultsFragment
import com.branotra.sm.util.AppUtils
import com.branotra.sm.util.DialogUtils
import com.branotra.sm.util.ext.collectIn
import com.branotra.sm.util.ext.launchInScopeWithDefaults
import com.branotra.sm.util.ext.showKeyboard
import com.branotra.sm.view.OrderNoteView
import foodlist.CuisinesAdapter
import foodlist.OrderStatusAdapter
import foodlist.StoreListAdapter
import kotlin.jvm.internal.Ref
import app.ui.lottery.TicketListAdapter
import notebinding.ViewOrderNoteBinding
import places.PlacePredictionAdapter
import productcard.ProductCardViewHolder
import productdetaillist.ProductDetailAdapterAlias
import productoptions.OptionViewHolder
import productoptions.SelectedOption
import app.resources.StringResources
import viewholders.BindingViewHolder

/**
 * Click listener shared by several screens: [kind] selects the handler, while
 * [target] and [payload] hold the values that handler works on.
 */
class ClickDispatcher(
    @JvmField val kind: Int,
    @JvmField val target: Any,
    @JvmField val payload: Any
) : View.OnClickListener {

    /**
     * Each branch does its own casts, so a wrong target or payload type surfaces only for the
     * branch that is actually hit; kinds that fall through to else get the casts there too.
     */
    override fun onClick(v: View) {
        when (kind) {
            // Search recommendation click: the analytics event carries the fragment's current
            // search term, and it is logged even when the recommendation has no redirect URL, in
            // which case nothing else happens.
            0 -> {
                val fragment = target as ProductListFragment
                val item = payload as CompanyBasedProductRecommendationInfo

                val analytics = fragment.getAnalytics()
                val searchTerm = fragment.searchQuery
                val eventLogger = analytics.eventLogger
                val bundle = Bundle()
                bundle.putString("widget_name", "mainapp_to_partnerapp")
                bundle.putString("search_term", searchTerm)
                eventLogger.logEvent(bundle, "search_recommendation")

                // Follow the recommendation's deep link when one is given
                item.redirectUrl?.let { redirectUrl ->
                    fragment.getDeepLinkDispatcher().resolveAndPublish(
                        DeepLinkArgs(redirectUrl)
                    )
                }
            }
            // The host's callback must implement AggregationGroupListener; any other callback type
            // throws on this cast rather than being ignored.
            1 -> {
                val host = target as CallbackAdapter
                val aggregationGroup = payload as AggregationGroup
                val f = host.callback
                (f as AggregationGroupListener).onGroupSelected(aggregationGroup)
            }
            // Region picker row: the same click means different things depending on which step of
            // the save-region flow the fragment is in, so the id and name of the row are read once
            // and reused by every step below.
            2 -> {
                val adapter = target as RegionAdapter
                val district = payload as RegionItem
                val districtId = district.id
                val listener = adapter.tracer
                val districtName = district.name
                // The adapter's tracer must hold the SaveRegionFragment in b; the view model and
                // the current step both come from that fragment.
                val fragment = listener.b as SaveRegionFragment
                val viewModel = fragment.getViewModel()
                val regionState = fragment.state
                val selectedTownLiveData = viewModel.selectedTownState
                val requestResponseHandler = viewModel.requestResponseHandler
                val selectLocationPreferenceUseCase = viewModel.selectLocationPreferenceUseCase
                // Dispatches on the position of the current step in SaveRegionState
                when (regionState.ordinal) {
                    // Ordinals 2 and 3 store the same id and city name and differ only in the
                    // ServiceArea passed to loadTowns; ordinals 0, 1, 5 and anything above 9 fall
                    // to the empty else and ignore the click, and reordering SaveRegionState
                    // silently changes which branch runs.
                    2 -> {
                        selectedTownLiveData.value = districtId
                        viewModel.cityName = districtName
                        viewModel.loadTowns(districtId, ServiceArea.DISTRICT)
                    }
                    3 -> {
                        selectedTownLiveData.value = districtId
                        viewModel.cityName = districtName
                        viewModel.loadTowns(districtId, ServiceArea.PICK_POINT)
                    }
                    // Only the town name is stored here; loading districts is a suspend call, so
                    // it is launched in the view model's scope instead of blocking the click.
                    4 -> {
                        viewModel.townName = districtName
                        launchInScopeWithDefaults(viewModel) { viewModel.loadDistricts(districtId) }
                    }
                    // districtName is written first so that the three names captured next already
                    // include the clicked row; the request clears addressId and carries only the
                    // clicked area id, and the callbacks built with 2 and 3 handle success and
                    // error.
                    6 -> {
                        viewModel.districtName = districtName
                        val cityName = viewModel.cityName
                        val regionName = viewModel.townName
                        val selectedDistrictName = viewModel.districtName
                        val params = SelectLocationPreferenceUseCase.Params(
                            RegionRequest().apply {
                                addressId = null
                                serviceAreaObjectId = districtId
                            }
                        )
                        val flow = selectLocationPreferenceUseCase.execute(params).toFlow()
                        val successCallback = RegionSelectionCallback(viewModel, cityName, regionName, selectedDistrictName, 2)
                        val errorCallback = RegionSelectionCallback(viewModel, cityName, regionName, selectedDistrictName, 3)
                        val responseFlow = requestResponseHandler.sendRequest(flow, successCallback, errorCallback)
                        collectIn(responseFlow, viewModel.requestScope)
                    }
                    // Same request as ordinal 6 but typed as a pick point, with the request
                    // tracker started before the call and callbacks built with 0 and 1 instead of
                    // 2 and 3; the pick-point analytics call runs right after collectIn returns.
                    7 -> {
                        viewModel.districtName = districtName
                        val cityName = viewModel.cityName
                        val regionName = viewModel.townName
                        val selectedDistrictName = viewModel.districtName
                        val params = SelectLocationPreferenceUseCase.Params(
                            RegionRequest().apply {
                                serviceAreaObjectId = districtId
                                serviceAreaObjectType = ServiceArea.PICK_POINT
                            }
                        )
                        viewModel.requestTracker.start()
                        val flow = selectLocationPreferenceUseCase.execute(params).toFlow()
                        val successCallback = RegionSelectionCallback(viewModel, cityName, regionName, selectedDistrictName, 0)
                        val errorCallback = RegionSelectionCallback(viewModel, cityName, regionName, selectedDistrictName, 1)
                        val responseFlow = requestResponseHandler.sendRequest(flow, successCallback, errorCallback)
                        collectIn(responseFlow, viewModel.requestScope)
                        viewModel.analyticsTracker.trackPickPointSelection()
                    }
                    // The last two steps send no request: they keep the chosen id and name as a
                    // pair and move the flow to DONATION_CONFIRM, which then decides what to do
                    // with it.
                    8, 9 -> {
                        viewModel.selectedAreaState.value = Pair(districtId, districtName)
                        viewModel.regionState.value = SaveRegionState.DONATION_CONFIRM
                    }
                    else -> {}
                }
            }
            // The adapter's listener is a plain function, so the click hands the whole
            // AutoCompleteModel to it unchanged.
            3 -> {
                val adapter = target as AutoCompleteAdapter
                val item = payload as AutoCompleteModel
                val listener = adapter.listener
                listener(item)
            }
            4 -> {
                val adapter = target as SearchHistoryAdapter
                val item = payload as ProductSearch
                adapter.onItemClick(item)
            }
            // Inline search banner: the click is tracked at position 0 with the SEARCH_INLINE
            // location, and a missing call-to-action URL becomes an empty string that is still
            // dispatched.
            5 -> {
                val fragment = target as SearchFragment
                val banner = payload as Banner
                val analytics = fragment.getAnalytics()
                analytics.trackBannerClick(banner, 0, BannerLocation.SEARCH_INLINE.value)
                val deepLinkUrl = banner.callToActionUrl ?: ""
                val deepLinkArgs = DeepLinkArgs(deepLinkUrl)
                val dispatcher = fragment.deepLinkDispatcher
                dispatcher.resolveAndPublish(deepLinkArgs)
            }
            6 -> {
                val adapter = target as SearchSuggestionAdapter
                val query = payload as String
                adapter.onSuggestionClick(query)
            }
            7 -> {
                val adapter = target as TrendKeywordsAdapter
                val item = payload as TrendKeywordsV2Response
                adapter.onKeywordClick(item)
            }
            8 -> {
                // Unlike most kinds, the target here is the source enum and the payload is the
                // fragment; an ordinal the inner when does not list does nothing.
                val state = target as GartaRoSource
                val fragment = payload as GartaRoResultsFragment
                // The entry point decides how many screens to go back
                when (state.ordinal) {
                    // Ordinal 0 pops two screens, 1 pops one and 2 stays put, so reordering
                    // GartaRoSource changes where the user lands.
                    0 -> {
                        fragment.navigateBack()
                        fragment.navigateBack()
                    }
                    1 -> {
                        fragment.navigateBack()
                    }
                    2 -> {}
                }
            }
            // The action runs before the dialog is dismissed, so if it throws, the dialog stays
            // open.
            9 -> {
                val action = target as DialogConfirmAction
                val dialog = payload as AlertDialog
                action.run()
                dialog.dismiss()
            }
            // The order id and label come from the dialog data, but the order number is read from
            // the view model's arguments; the dialog is dismissed right after the launch, without
            // waiting for sendOrderAction to finish.
            10 -> {
                val data = target as OrderActionDialogData
                val dialog = payload as AlertDialog
                val fragment = data.fragment
                val viewModel = fragment.getViewModel()
                val value = data.orderId
                val value2 = fragment.getViewModel().getArgs().orderNumber
                val value3 = data.label
                launchInScopeWithDefaults(viewModel) { viewModel.sendOrderAction(value, value2, value3) }
                dialog.dismiss()
            }
            // The flag lives in a BooleanRef shared with whoever created it, and it is set before
            // dismiss, so it already reads true by the time dismissal runs.
            11 -> {
                val booleanRef = target as Ref.BooleanRef
                val dialog = payload as AlertDialog
                booleanRef.element = true
                dialog.dismiss()
            }
            // Kinds 12 and 13 run identical code, as do 14 and 15; the different kind values lead
            // to the same run-then-dismiss behaviour.
            12 -> {
                val action = target as LocationFormAction
                val dialog = payload as AlertDialog
                action.run()
                dialog.dismiss()
            }
            13 -> {
                val action = target as LocationFormAction
                val dialog = payload as AlertDialog
                action.run()
                dialog.dismiss()
            }
            14 -> {
                val action = target as ArDialogAction
                val dialog = payload as AlertDialog
                action.run()
                dialog.dismiss()
            }
            15 -> {
                val action = target as ArDialogAction
                val dialog = payload as AlertDialog
                action.run()
                dialog.dismiss()
            }
            // Opens the detail list at the clicked item: the item at the holder's absolute
            // position is looked up in the adapter's items, so if getItem returns the third entry
            // of items, position becomes 2.
            16 -> {
                val adapter = target as ProductDetailAdapterAlias
                val viewHolder = payload as BindingViewHolder
                // Throws if the item at this position is not a ProductDetail.
                val parentItem = adapter.getItem(viewHolder.absoluteAdapterPosition) as ProductDetail
                val items = adapter.items

                var position = items.indexOf(parentItem)
                // indexOf returns -1 when the item is not in items; the holder's own adapter
                // position is used instead of passing -1 on.
                if (position == -1) {
                    position = viewHolder.absoluteAdapterPosition
                }

                val viewListener = adapter.listener
                val fragment = viewListener.fragment
                // The product name may be null and is passed as is; the whole items list goes with
                // the position, so the list screen starts from the same content the adapter shows.
                fragment.getNavigator().navigateTo(ProductDetailListFragment(fragment.product?.name, position, items), true)
            }
            // Tapping the order note view moves the keyboard to selectRightTimeInfo, which must be
            // an EditText or the cast throws.
            17 -> {
                val view = target as OrderNoteView
                val binding = payload as ViewOrderNoteBinding
                val context = view.context
                val editText = binding.selectRightTimeInfo as EditText
                showKeyboard(context, editText)
            }
            // Passive options ignore clicks; otherwise a new SelectedOption is both kept on the
            // holder as its selection listener and passed to its callback, so both see the same
            // object.
            18 -> {
                val option = target as Options
                val view = payload as OptionViewHolder
                if (!option.isPassive) {
                    val newItem = SelectedOption(view.productId, view.variantName, option)
                    view.selectionListener = newItem
                    view.callback(newItem)
                }
            }
            // Forwards the click, together with the clicked view, to the static a handler with
            // target and payload in the types it declares.
            19 -> {
                com.fentavio.peltedor.storylypresenter.product.variant.b_2.a_2.a(
                    target as com.fentavio.peltedor.storylypresenter.product.variant.b_2,
                    payload as com.fentavio.peltedor.storylypresenter.product.variant.b_2.a_2,
                    v
                )
            }
            // Add button on a product card: a product with an alternative unit always goes through
            // the unit selection dialog; otherwise the branch depends on whether the product is
            // already in the cart.
            20 -> {
                val holder = target as ProductCardViewHolder
                val product = payload as ProductModel
                val binding = holder.binding
                val adapter = holder.adapter

                if (product.alternativeUnit == null) {
                    // First add: cartUnit is set to the base unit name before bindQuantityPicker
                    // runs, and the picker then starts at initialIncrementAmount rather than at 1.
                    if (product.cartAmount == 0) {
                        product.cartUnit = product.unit.name
                        holder.bindQuantityPicker(product)
                        val incrementValue = product.initialIncrementAmount
                        binding.quantityPicker.setValue(incrementValue)
                    } else {
                        // Already in the cart: the listener gets the new and old amounts, so with
                        // cartAmount 3 it receives 4 and 3; indexOf yields -1 if the product is no
                        // longer in the adapter's list.
                        val action = adapter.cartListener
                        action.onProductAction(
                            product,
                            product.cartAmount + 1,
                            product.cartAmount,
                            adapter.products.indexOf(product),
                            adapter.trackingName,
                            adapter.trackingSource
                        )
                    }
                } else {
                    val context = binding.rootLayout.context
                    // The ProductCallback built with 2 receives the unit choice for this product
                    // and holder.
                    DialogUtils.showUnitSelection(context, product, ProductCallback(2, product, holder))
                }
            }
            // Forwards the click and view to the static a handler of the share type.
            21 -> {
                com.fentavio.peltedor.storylypresenter.share.a_2.a_3.a(
                    target as com.fentavio.peltedor.storylypresenter.share.a_2,
                    payload as com.fentavio.peltedor.storylypresenter.share.a_2.a_3,
                    v
                )
            }
            // Copies the ticket number to the clipboard with the ticket-code label and confirms
            // with a short toast; nothing happens when the adapter has no alerter.
            22 -> {
                val adapter = target as TicketListAdapter
                val ticket = payload as TicketInfo
                val listener = adapter.alerter
                if (listener != null) {
                    // The alerter's b must be the ticket detail bottom sheet, whose context and
                    // strings are used for the copy and the toast.
                    val fragment = listener.b as MyTicketDetailBottomSheetFragment
                    val ticketNumber = ticket.ticketNumber
                    val context = fragment.requireContext()
                    val label = fragment.getString(StringResources.lottery_ticket_code_wo_colon)
                    AppUtils.copyToClipboard(context, label, ticketNumber)
                    Toast.makeText(fragment.requireContext(), fragment.resources.getString(StringResources.ticket_code_copied_message), Toast.LENGTH_SHORT).show()
                }
            }
            // Only the prediction's place id reaches onPlaceSelected, so the listener has to load
            // any other place data itself.
            23 -> {
                val item = target as PlacePredictionAdapter
                val prediction = payload as AutocompletePrediction
                val listener = item.onPlaceSelected
                val placeId = prediction.placeId
                listener(placeId)
            }
            // Forwards the click and view to the static a handler of the footer type.
            24 -> {
                com.fentavio.peltedor.storylypresenter.storylyfooter.a_2.b_2.a(
                    target as com.fentavio.peltedor.storylypresenter.storylyfooter.a_2.b_2,
                    payload as com.fentavio.peltedor.storylypresenter.storylyfooter.a_2,
                    v
                )
            }
            // The raw cuisine is wrapped in a CuisineItem so the adapter's click handler receives
            // the same item type it lists.
            25 -> {
                val adapter = target as CuisinesAdapter
                val cuisine = payload as AllCuisines
                adapter.onCuisineClick(CuisinesAdapterItem.CuisineItem(cuisine))
            }
            // Kind 26 calls the adapter's statusListener, while kind 27 below invokes the target
            // itself as the listener; both receive the clicked OrderInfo.
            26 -> {
                val adapter = target as OrderStatusAdapter
                val orderInfo = payload as OrderInfo
                adapter.statusListener(orderInfo)
            }
            27 -> {
                // The cast to a function type is unchecked, so a target that is a function of
                // another parameter type fails only when it is invoked.
                val listener = target as (OrderInfo) -> Any?
                listener.invoke(payload as OrderInfo)
            }
            // The store's favourite flag is read at click time and passed with the footer, so the
            // renderer sees the current value rather than the one present at bind time.
            28 -> {
                val linkBehavior = target as StoreListAdapter
                val footer = payload as StoreInfos
                val isFavorite = footer.store.isFavorite
                val footerRenderer = linkBehavior.footerRenderer
                footerRenderer(footer, isFavorite)
            }
            else -> {
                // Every kind not matched above, including negative values, ends here and is
                // forwarded with the clicked view to the header type's static a handler.
                com.fentavio.peltedor.storylypresenter.storylyheader.a_2.c.a(
                    target as com.fentavio.peltedor.storylypresenter.storylyheader.a_2,
                    payload as com.fentavio.peltedor.storylypresenter.storylyheader.a_2.c,
                    v
                )
            }
        }
    }
}
