/*
 * Runs one of many small UI callbacks through a single function object: each instance pairs a
 * receiver (target) with a case number, and invoke casts target and the incoming argument to the
 * types that case expects, then applies the update. The cases set view model values or fire their
 * error events, fill fragment and dialog views, show child dialogs, route deep links and pick
 * region actions. No state is kept between calls beyond the two constructor values. A target whose
 * runtime type does not match its case, or an argument of the wrong type, fails with
 * ClassCastException only when invoke runs, not at construction.
 */
package com.branotra.sm.ui.cart.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.fentavio.peltedor.PeltedorView
import com.fentavio.peltedor.config.styling.group.PeltedorStoryGroupStyling
import com.google.android.material.tabs.TabLayout
import com.branotra.sm.analytics.BannerClickTask
import com.branotra.sm.data.CompanyStore
import com.branotra.sm.data.model.MenuItemType
import com.branotra.sm.data.model.ProductListItemType
import com.branotra.sm.data.model.converter.ProductConverter
import com.branotra.sm.data.model.response.Banner
import com.branotra.sm.data.model.response.cart.CartInfo
import com.branotra.sm.deeplink.DeepLinkArgs
import com.branotra.sm.ui.account.cards.cardnotlinked.CardNotLinkedFragment
import com.branotra.sm.ui.cart.specialcampaigns.SpecialCampaignsViewModel
import com.branotra.sm.ui.cart.usernotloggedin.UserNotLoggedInDialogViewModel
import com.branotra.sm.ui.checkout.CheckoutLaunchBlock
import com.branotra.sm.ui.checkout.CheckoutViewModel
import com.branotra.sm.ui.checkout.payment.ServicePriceCustomText
import com.branotra.sm.ui.checkout.payment.ServicePriceDescriptionBottomSheetDialogFragment
import com.branotra.sm.ui.checkout.payment.invoice.invoicelist.InvoiceAddressListFragment
import com.branotra.sm.ui.checkout.payment.ordernote.OrderNoteViewModel
import com.branotra.sm.ui.checkout.payment.otp.OtpViewModel2
import com.branotra.sm.ui.checkout.payment.wallet.ActivateWalletAgreementDialogFragment
import com.branotra.sm.ui.checkout.payment.wallet.CardsLinked
import com.branotra.sm.ui.checkout.payment.wallet.WalletCardNotLinked
import com.branotra.sm.ui.checkout.payment.wallet.WalletCardsAdapter
import com.branotra.sm.ui.checkout.payment.wallet.WalletCardsEmpty
import com.branotra.sm.ui.checkout.payment.wallet.WalletCardsFragment
import com.branotra.sm.ui.checkout.payment.wallet.WalletSectionBase
import com.branotra.sm.ui.cms.CmsPeltedorViewHolder
import com.branotra.sm.ui.common.unavailableitems.UnavailableItemsDialog
import com.branotra.sm.ui.deeplink.DeepLinkActivity
import com.branotra.sm.ui.dynamicBanners.DynamicBannersFragment
import com.branotra.sm.ui.food.FoodMenuViewModel
import com.branotra.sm.ui.food.FoodViewModel
import com.branotra.sm.ui.food.FoodViewModelCallback
import com.branotra.sm.ui.food.badge.FoodBadgeInfoDialogFragment
import com.branotra.sm.ui.food.favourites.FoodFavouritesPagerFragment
import com.branotra.sm.ui.food.loginorregister.LoginOrRegisterViewModel
import com.branotra.sm.ui.food.restaurantdetail.DiscountCampaignViewHolder
import com.branotra.sm.ui.food.specialoffers.SpecialOfferDetailFragment
import com.branotra.sm.ui.food.specialoffers.SpecialOffersListFragment
import com.branotra.sm.ui.food.stardiscount.DetailedState
import com.branotra.sm.ui.guide.GuideAdapter
import com.branotra.sm.ui.guide.GuideFragment
import com.branotra.sm.ui.home.activity.HomeViewModel
import com.branotra.sm.ui.home.fragment.banners.AdViewBannerImageFragment
import com.branotra.sm.ui.home.fragment.region.CompanyGuestRegionAction
import com.branotra.sm.ui.home.fragment.region.DefaultRegionAction
import com.branotra.sm.ui.home.fragment.region.GuestRegionAction
import com.branotra.sm.ui.home.fragment.region.LimitedRegionAction
import com.branotra.sm.ui.home.fragment.region.RegionCardView
import com.branotra.sm.ui.home.fragment.region.RegionFragmentBase
import com.branotra.sm.ui.home.fragment.tabbedshoppinglist.ShoppingListViewModel
import com.branotra.sm.ui.inbox.campaign.InboxCampaignsViewModel
import com.branotra.sm.ui.infinitescroll.protocol.InfiniteScrollState
import com.branotra.sm.ui.membershipagreement.AgreementBottomSheetDialogFragment
import com.branotra.sm.ui.splash.SplashActivity
import com.branotra.sm.util.ext.launchSafely
import com.branotra.sm.util.ext.orTrue
import com.branotra.sm.util.ext.setDrawables
import com.branotra.sm.view.OrderAdditionView
import ads.AdClickArgs
import common.BaseViewModel
import app.ui.misc.TitleConfig
import app.company.RemoteConfig
import crash.CrashReporter
import app.binding2.ConstraintRecyclerBinding
import app.binding2.FavouritesPagerBinding
import app.binding2.FoodCouponDetailBinding
import databinding.FoodFavouritesTabsBinding
import databinding.GuideBinding
import app.binding2.LinearTextBinding
import databinding.ServicePriceDescriptionBinding
import databinding.WalletCardsBinding
import foodactions.FoodProductAction
import app.model.base.FoodProductAddButtonClickAction
import app.model.base.FoodProductClickAction
import app.checkout.invoice.InvoiceAddressAdapter
import app.logging2.AppLogger
import app.resources.ArrayIds
import app.resources.ColorResources
import app.resources.DimensionResources
import app.resources.DrawableIds
import app.resources.StringResources
import app.resources.StyleIds
import io.reactivex.Completable

/**
 * Shared callback that runs the handler selected by [caseId] against [target].
 */
class UiCallbackHandler(val target: Any, val caseId: Int) : (Any?) -> Any? {

    // Only the callback is kept; the view model argument is not used.
    @Suppress("UNUSED_PARAMETER")
    constructor(foodViewModel: FoodViewModel, callback: FoodViewModelCallback) : this(callback, 14)

    /**
     * Chooses the branch by caseId and reads arg according to that branch; some cases ignore arg
     * entirely. Most branches return Unit, but case 10 returns whatever the styling builder call
     * returns, and the final else branch returns a Boolean comparison result.
     */
    override fun invoke(arg: Any?): Any? {
        return when (caseId) {
            // Target is treated as a no-argument function; its own return value is dropped and arg
            // is ignored.
            0 -> {
                (target as () -> Any?).invoke()
                Unit
            }

            // The cast to non-null CartInfo means a null argument throws here instead of clearing
            // the stored cart.
            1 -> {
                val viewModel = target as SpecialCampaignsViewModel
                viewModel.cartInfo.value = arg as CartInfo
                Unit
            }

            // Only clears the loading flag; the argument carries no data for this case.
            2 -> {
                val viewModel = target as UserNotLoggedInDialogViewModel
                viewModel.loading.value = false
                Unit
            }

            // Launches the checkout block only when the view model is active and isEnabled holds
            // exactly true; a null value counts as not enabled, so nothing runs.
            3 -> {
                val viewModel = target as CheckoutViewModel
                if (viewModel.isActive && viewModel.isEnabled.value == true) {
                    viewModel.launchSafely(block = CheckoutLaunchBlock(viewModel, null))
                }
                Unit
            }

            4 -> {
                val fragment = target as ServicePriceDescriptionBottomSheetDialogFragment
                val text = arg as ServicePriceCustomText
                // Title and description fall back to their resource strings independently, e.g. a
                // text with a title but a null description shows the custom title over the default
                // description.
                val title = text.title ?: fragment.getString(StringResources.checkout_service_price)
                val description = text.description
                    ?: fragment.getString(StringResources.checkout_service_price_description)
                fragment.setTitleText(title)
                (fragment.requireBinding() as ServicePriceDescriptionBinding).descriptionText.text = description
                Unit
            }

            5 -> {
                val fragment = target as InvoiceAddressListFragment
                @Suppress("UNCHECKED_CAST")
                val addresses = arg as List<Nothing>
                // The new adapter is stored on the fragment and given the view model's current
                // selection before it is attached, so the recycler first draws with that item
                // already selected.
                val adapter = InvoiceAddressAdapter(addresses, fragment.addressListener)
                fragment.addressAdapter = adapter
                adapter.selectedItem = fragment.viewModel.selectedItem
                (fragment.binding as ConstraintRecyclerBinding).recyclerView.adapter = fragment.addressAdapter
                Unit
            }

            // Fires the view model's error event; the argument is ignored.
            6 -> {
                val viewModel = target as OrderNoteViewModel
                viewModel.errorEvent.call()
                Unit
            }

            7 -> {
                // Typed through BaseViewModel, so the error value written is the one declared on
                // the base class.
                val viewModel: BaseViewModel = target as OtpViewModel2
                val error = arg as Throwable
                viewModel.error.value = error
                Unit
            }

            8 -> {
                val fragment = target as ActivateWalletAgreementDialogFragment
                val agreement = arg as String
                // The bottom sheet always uses this fixed title, text style and colour; only the
                // agreement text comes from the argument.
                val titleConfig = TitleConfig(
                    StringResources.activate_wallet_agreement_title,
                    StyleIds.TextAppearance_SanalMarket_Headline3,
                    ColorResources.basic_color_900,
                )
                val agreementFragment = AgreementBottomSheetDialogFragment(titleConfig)
                agreementFragment.agreementContent = agreement
                // showNow commits the dialog immediately, so it is already in the parent manager
                // when this branch returns.
                agreementFragment.showNow(fragment.parentFragmentManager, "AgreementBottomSheetDialogFragment")
                Unit
            }

            9 -> {
                val fragment = target as WalletCardsFragment
                // Three wallet states are handled; in both branches that call updateViews,
                // isCardNotLinked is set before that call.
                when (val state = arg as WalletSectionBase) {
                    is CardsLinked -> {
                        val cards = state.cards
                        fragment.isCardNotLinked = false
                        (fragment.binding as WalletCardsBinding).headerView.visibility = View.VISIBLE
                        (fragment.binding as WalletCardsBinding).footerView.visibility = View.VISIBLE
                        (fragment.binding as WalletCardsBinding).emptyView.visibility = View.GONE
                        // An empty card list leaves selectedCard null; the adapter itself is given
                        // selectedCardId rather than this card.
                        fragment.selectedCard = cards.firstOrNull()
                        fragment.walletCardsAdapter = WalletCardsAdapter(
                            cards,
                            fragment.isSelectionMode,
                            fragment.selectedCardId,
                            fragment,
                        )
                        val recyclerView = (fragment.binding as WalletCardsBinding).cardsRecyclerView
                        // A fresh vertical layout manager and adapter are installed on every
                        // linked-cards update, replacing any earlier ones.
                        recyclerView.layoutManager =
                            LinearLayoutManager(fragment.requireContext(), LinearLayoutManager.VERTICAL, false)
                        recyclerView.adapter = fragment.walletCardsAdapter
                        recyclerView.visibility = View.VISIBLE
                        Unit
                    }

                    is WalletCardNotLinked -> {
                        // Opens the not-linked dialog with the view model's token and a wallet
                        // flag, registering this fragment as its target so the dialog can reach
                        // back to it.
                        fragment.isCardNotLinked = true
                        val token = fragment.viewModel.token
                        val cardNotLinkedFragment = CardNotLinkedFragment()
                        val bundle = Bundle()
                        bundle.putString("ARG_TOKEN", token)
                        bundle.putBoolean("ARG_IS_WALLET", true)
                        cardNotLinkedFragment.arguments = bundle
                        cardNotLinkedFragment.setTargetFragment(fragment, 0)
                        cardNotLinkedFragment.show(fragment.parentFragmentManager, "CardNotLinkedFragment")
                        fragment.updateViews()
                        Unit
                    }

                    is WalletCardsEmpty -> {
                        // Empty state only clears the not-linked flag and refreshes views; no
                        // dialog is shown and no adapter is built.
                        fragment.isCardNotLinked = false
                        fragment.updateViews()
                        Unit
                    }
                }
            }

            10 -> {
                val holder = target as CmsPeltedorViewHolder
                val builder = arg as PeltedorStoryGroupStyling.Builder
                // Reads the story border colours as an integer array from the view's resources and
                // hands them to the builder as a list of colours for unseen story icons.
                val colors = (holder.binding.peltedorView as PeltedorView).context.resources
                    .getIntArray(ArrayIds.campaigns_story_border_colors)
                builder.setIconBorderColorNotSeen(colors.toList())
            }

            11 -> {
                val dialog = target as UnavailableItemsDialog
                // Requires the dialog's binding to exist; the double-bang throws if it is null.
                var description = arg as String?
                val binding = dialog.binding!!
                val textView = (binding as LinearTextBinding).textView
                // A null description is replaced by missing-product text chosen by company:
                // MACROCENTER gets its own string, every other company gets the generic one.
                if (description == null) {
                    val companyLanguageHelper = dialog.companyLanguageHelper
                    description = when (companyLanguageHelper.companyStore.company) {
                        CompanyStore.CompanyType.MACROCENTER ->
                            companyLanguageHelper.getString(StringResources.missing_product_description_macrocenter)

                        else ->
                            companyLanguageHelper.getString(StringResources.missing_product_description)
                    }
                }
                textView.text = description
                Unit
            }

            12 -> {
                val activity = target as DeepLinkActivity
                val observer = activity.activityLifecycleObserver
                // Targets the activity class currently tracked by the lifecycle observer, or
                // SplashActivity when none is tracked.
                val current: Class<*> = observer.currentActivity?.javaClass ?: SplashActivity::class.java
                val intent = Intent(activity, current)
                // SINGLE_TOP makes Android deliver the intent to an existing instance at the top
                // of the task instead of stacking a new copy.
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                activity.startActivity(intent)
                Unit
            }

            13 -> {
                val fragment = target as DynamicBannersFragment
                val banner = arg as Banner
                // A banner without a call-to-action URL still publishes, carrying an empty string
                // instead of being skipped.
                val deepLinkArgs = DeepLinkArgs(banner.callToActionUrl ?: "")
                fragment.deepLinkDispatcher.publish(deepLinkArgs)
                Unit
            }

            14 -> {
                // Error path for the food callback: the error is logged and recorded with the
                // crash reporter before the callback receives false.
                val callback = target as FoodViewModelCallback
                val error = arg as Throwable
                AppLogger.logError(error)
                CrashReporter.getInstance().recordException(error)
                callback.invoke(false)
                Unit
            }

            15 -> {
                val viewModel = target as FoodMenuViewModel
                val error = arg as Throwable
                // The error's message may be null, in which case null is written to errorMessage.
                viewModel.errorMessage.value = error.message
                AppLogger.logError(error)
                Unit
            }

            16 -> {
                val fragment = target as FoodBadgeInfoDialogFragment
                val copied = arg as Boolean
                val copyCodeText = (fragment.requireBinding() as FoodCouponDetailBinding).copyCodeText
                // Copied state disables clicks and shows the success colour, copied text and a
                // check icon; otherwise clicks are re-enabled with black copy text and a copy
                // icon. Both set the same tiny spacing as drawable padding.
                if (copied) {
                    copyCodeText.isClickable = false
                    copyCodeText.setTextColor(
                        ContextCompat.getColor(fragment.requireContext(), ColorResources.success_700),
                    )
                    copyCodeText.text = fragment.getString(StringResources.coupon_code_copied)
                    copyCodeText.setDrawables(end = DrawableIds.ic_solid_check_circle)
                    copyCodeText.compoundDrawablePadding =
                        copyCodeText.resources.getDimensionPixelSize(DimensionResources.spacing_tiny)
                } else {
                    copyCodeText.isClickable = true
                    copyCodeText.text = fragment.getString(StringResources.copy_code_underlined)
                    copyCodeText.setTextColor(
                        ContextCompat.getColor(fragment.requireContext(), ColorResources.black),
                    )
                    copyCodeText.setDrawables(end = DrawableIds.ic_copy_black_border)
                    copyCodeText.compoundDrawablePadding =
                        copyCodeText.resources.getDimensionPixelSize(DimensionResources.spacing_tiny)
                }
                Unit
            }

            17 -> {
                val binding = target as FoodFavouritesTabsBinding
                val secondTabContent = binding.secondTabContent
                val firstTabContent = binding.firstTabContent
                val tab = arg as TabLayout.Tab?
                if (tab != null && tab.position == 0) {
                    firstTabContent.visibility = View.VISIBLE
                    secondTabContent.visibility = View.GONE
                } else {
                    firstTabContent.visibility = View.GONE
                    secondTabContent.visibility = View.VISIBLE
                }
                Unit
            }

            18 -> {
                val fragment = target as FoodFavouritesPagerFragment
                val state = arg as DetailedState
                // Pushes the detailed star-discount state straight into the pager's widget.
                val widget = (fragment.binding as FavouritesPagerBinding).starDiscountWidget
                widget.bind(state)
                Unit
            }

            19 -> {
                val viewModel = target as LoginOrRegisterViewModel
                // Clears the loading flag; the argument is ignored.
                viewModel.loading.value = false
                Unit
            }

            20 -> {
                val holder = target as DiscountCampaignViewHolder
                val action = arg as FoodProductAction
                val adapter = holder.adapter
                // Handles two product actions from the discount campaign list; both hand off to
                // the fragment that owns the adapter and pass the holder's position.
                when (action) {
                    is FoodProductAddButtonClickAction -> {
                        val product = action.product
                        // orTrue treats a missing hasOption as true, so only a product explicitly
                        // marked without options is added to the cart directly; all others open
                        // the detail screen.
                        val hasOption = product.hasOption.orTrue()
                        val detailFragment = adapter.fragment
                        if (!hasOption) {
                            // Adds the product as a Discount menu item; a null product name is
                            // passed as an empty string.
                            detailFragment.addToCart(
                                MenuItemType.Discount(product),
                                null,
                                false,
                                product.name ?: "",
                                holder.position,
                            )
                        } else {
                            detailFragment.openFoodDetailFromMenu(
                                product.id,
                                false,
                                false,
                                product.name ?: "",
                                holder.position,
                            )
                        }
                        Unit
                    }

                    is FoodProductClickAction -> {
                        val product = action.product
                        val detailFragment = adapter.fragment
                        // A plain product click always opens the detail screen, whatever the
                        // product's option flag is.
                        detailFragment.openFoodDetailFromMenu(
                            product.id,
                            false,
                            false,
                            product.name ?: "",
                            holder.position,
                        )
                        Unit
                    }
                }
            }

            21 -> {
                val fragment = target as SpecialOffersListFragment
                val banner = arg as Banner
                val specialOfferDetailFragment = SpecialOfferDetailFragment()
                val bundle = Bundle()
                // The banner travels to the detail dialog as a parcelable under the key
                // special_offer_item.
                bundle.putParcelable("special_offer_item", banner)
                specialOfferDetailFragment.arguments = bundle
                specialOfferDetailFragment.show(fragment.parentFragmentManager, "specialOfferDetailFragment")
                Unit
            }

            22 -> {
                val fragment = target as GuideFragment
                @Suppress("UNCHECKED_CAST")
                val items = arg as List<Nothing>?
                (fragment.binding as GuideBinding).viewPager.adapter = GuideAdapter(items!!)
                Unit
            }

            23 -> {
                val view = target as OrderAdditionView
                val visible = arg as Boolean
                // True shows the view and false hides it with GONE, so it also stops taking layout
                // space.
                view.visibility = if (visible) View.VISIBLE else View.GONE
                Unit
            }

            24 -> {
                val viewModel = target as HomeViewModel
                // Fires the home view model's error event; the argument is ignored.
                viewModel.errorEvent.call()
                Unit
            }

            25 -> {
                val fragment = target as AdViewBannerImageFragment
                val click = arg as AdClickArgs
                val deepLinkArgs = DeepLinkArgs(click.url)
                // The deep link is published first, and the click analytics task is queued
                // afterwards with the fragment's banner and position.
                fragment.deepLinkDispatcher.publish(deepLinkArgs)
                val analytics = fragment.analyticsWorker
                val banner = fragment.viewModel.args.banner
                val position = fragment.viewModel.args.position
                val task = BannerClickTask(analytics, banner, position, 1)
                // Completable.fromAction defers running the task until the completable is
                // subscribed.
                analytics.enqueue(Completable.fromAction(task))
                Unit
            }

            26 -> {
                val view = target as RegionCardView
                val loggedIn = view.loggedIn
                val companyType = view.companyType
                // Defaults to DefaultRegionAction and overrides it by company and login state.
                var regionAction: RegionFragmentBase = DefaultRegionAction
                // MACROCENTER: guests get CompanyGuestRegionAction, logged-in users keep the
                // default.
                if (companyType == CompanyStore.CompanyType.MACROCENTER) {
                    if (!loggedIn) {
                        regionAction = CompanyGuestRegionAction
                    }
                } else if (loggedIn) {
                    // Other companies, logged in: LimitedRegionAction only when both foundation
                    // and click-and-collect are disabled in remote config; if either is enabled
                    // the default stays.
                    if (!RemoteConfig.isFoundationEnabled() && !RemoteConfig.isClickAndCollectEnabled()) {
                        regionAction = LimitedRegionAction
                    }
                } else {
                    // Other companies, guest: GuestRegionAction.
                    regionAction = GuestRegionAction
                }
                // With no listener set, the chosen action is dropped and nothing else happens.
                view.changeOptionListener?.invoke(regionAction)
                Unit
            }

            27 -> {
                val viewModel = target as ShoppingListViewModel
                val info = arg as CartInfo?
                viewModel.cartInfo.value = info
                val products = ProductConverter.convertToProductModels(
                    viewModel.args.shoppingList.itemInfos,
                    info,
                    ProductListItemType.STANDARD,
                )
                // Positions are renumbered from zero in list order, e.g. three models get
                // positions 0, 1 and 2; the models are changed in place and the mapped list is
                // stored.
                viewModel.productModels = products.mapIndexed { index, model ->
                    model.position = index
                    model
                }
                Unit
            }

            28 -> {
                val viewModel = target as InboxCampaignsViewModel
                // Fires the inbox campaigns error event; the argument is ignored.
                viewModel.errorEvent.call()
                Unit
            }

            else -> {
                // Every case number outside 0 to 28 lands here: both objects must be
                // InfiniteScrollState, and the result is whether their category ids are equal.
                val state = target as InfiniteScrollState
                val other = arg as InfiniteScrollState
                other.categoryId == state.categoryId
            }
        }
    }
}
