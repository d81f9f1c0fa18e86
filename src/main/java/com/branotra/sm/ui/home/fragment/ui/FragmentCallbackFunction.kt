/*
 * Implements a one-argument function that casts a fixed target and the incoming value to the types
 * one branch expects, then updates that target. The branches cover home sliders and banners,
 * deep-link publishing, error LiveData, onboarding toggles, lottery progress, lists and cart
 * rendering, and registration form setup. The index is fixed at construction, so an instance runs
 * the same branch on every call. Casts happen only at invoke time, so a target or value of the
 * wrong type throws ClassCastException then. Several branches read and write fields on the target
 * fragment, such as lazily created swipe helpers, so repeated calls build on state left by earlier
 * calls.
 */
package com.branotra.sm.ui.home.fragment.ui

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.location.bridge.AppHelpers
import com.branotra.sm.data.model.response.loyaltyprograms.AvailablePackage
import kotlin.reflect.KMutableProperty0
import app.resources.ColorResources
import app.resources.DrawableIds
import app.resources.StringResources
import app.widget.IconConfig
import app.checkout.slots.ShoppingListAdapter
import com.branotra.sm.data.model.response.DynamicPagePartType
import com.branotra.sm.data.model.response.User
import com.branotra.sm.data.model.response.cart.CartInfo
import com.branotra.sm.data.model.response.cart.CartItemInfo
import com.branotra.sm.data.user.model.UserInfo
import com.branotra.sm.deeplink.DeepLinkArgs
import com.branotra.sm.deeplink.DeepLinkHandler
import com.branotra.sm.ui.cart.fragment.SwipeToDeleteCallback
import com.branotra.sm.ui.introduction.onboarding.prefference.MacroOnboardingPreferenceViewModel
import com.branotra.sm.ui.introduction.onboarding.prefference.PreferenceSelectionUiModel
import com.branotra.sm.ui.lottery.active.ActiveLotteriesFragment
import com.branotra.sm.ui.lottery.active.detail.ActiveLotteryDetailFragment
import com.branotra.sm.ui.lottery.cart.CartActionHandler
import com.branotra.sm.ui.lottery.cart.LotteryCartFragment
import com.branotra.sm.ui.lottery.result.LotteryResultAdapter
import com.branotra.sm.ui.lottery.result.LotteryResultFragment
import com.branotra.sm.ui.lottery.search.SearchByTicketNumberFragment
import com.branotra.sm.ui.lottery.ticket.LotteryTicketsFragment
import com.branotra.sm.ui.lottery.ticket.TicketFilter
import com.branotra.sm.ui.lottery.ticket.TicketViewModel
import com.branotra.sm.ui.lottery.ticket.TicketsFragmentAction
import com.branotra.sm.ui.mccregistration.ActionInvoker
import com.branotra.sm.ui.mccregistration.MccRegistrationFragment
import com.branotra.sm.ui.webview.ContentSource
import com.branotra.sm.ui.webview.WebViewFragment
import com.branotra.sm.util.DividerItemDecoration2
import com.branotra.sm.util.AppUtils
import com.branotra.sm.util.ext.CompanyTypes
import com.branotra.sm.util.ext.makeClickableBold

// Routes a single callback value to the handler selected by caseIndex.
class FragmentCallbackFunction(
    private val target: Any?,
    private val caseIndex: Int,
) : (Any?) -> Unit {
    /**
     * Generic casts such as List<Nothing>, MutableLiveData<Throwable> and KMutableProperty0<Int>
     * are checked only against the raw class at runtime. A wrong element type therefore surfaces
     * later, where the element is used, not here.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(it: Any?) {
        // Indices 0 to 28 have their own branches. Any other value, including a negative one,
        // falls to the else branch, which treats the value as an AvailablePackage.
        when (caseIndex) {
            0 -> {
                val homeFragment = target as HomeFragment
                val binding = homeFragment.binding
                val list = it as List<Nothing>

                // For the Hemen company the list always goes to the fourth slider. For other
                // companies it is used only when the dynamic adapter is a ShoppingListAdapter, and
                // is dropped for any other adapter.
                if (CompanyTypes.isHemen(homeFragment.companyStore.getCompany())) {
                    homeFragment.setupSlider(binding.sliderFourth, list)
                } else if (homeFragment.dynamicPartAdapter is ShoppingListAdapter) {
                    // With no shopping lists the list fills the third slider. With one or more, it
                    // is merged into the MIDDLE dynamic part instead.
                    if (homeFragment.shoppingListInfos.isEmpty()) {
                        homeFragment.setupSlider(binding.sliderThird, list)
                    } else {
                        homeFragment.updateDynamicParts(DynamicPagePartType.MIDDLE, list)
                    }
                }
            }
            // Mirrors case 0 but targets the second, first and BOTTOM slots.
            1 -> {
                val homeFragment: HomeFragment = target as HomeFragment
                val binding = homeFragment.binding
                val list = it as List<Nothing>

                if (CompanyTypes.isHemen(homeFragment.companyStore.getCompany())) {
                    homeFragment.setupSlider(binding.sliderSecond, list)
                } else if (homeFragment.dynamicPartAdapter is ShoppingListAdapter) {
                    // The threshold here is one list, not zero. With 0 or 1 shopping lists the
                    // list fills the first slider; with 2 or more it goes to the BOTTOM dynamic
                    // part.
                    if (homeFragment.shoppingListInfos.size <= 1) {
                        homeFragment.setupSlider(binding.sliderFirst, list)
                    } else {
                        homeFragment.updateDynamicParts(DynamicPagePartType.BOTTOM, list)
                    }
                }
            }
            2 -> {
                val list = it as List<Nothing>
                val homeFragment: HomeFragment = target as HomeFragment
                // An empty list returns before any view is touched, so the content container keeps
                // its current visibility and the adapter keeps its old items.
                if (list.isEmpty()) return@invoke

                val binding = homeFragment.binding
                binding.contentContainer.setVisibility(
                    if (list.isEmpty()) View.GONE else View.VISIBLE
                )
                // The banner adapter and the configurator both receive the same list instance.
                homeFragment.inlineBannerAdapter.submitList(list)
                homeFragment.inlineBannerConfigurator.bind(list)
            }
            3 -> {
                val homeFragment: HomeFragment = target as HomeFragment
                val list = it as List<Nothing>
                // An empty list leaves the home banners and the batch counter unchanged.
                if (list.isEmpty()) return@invoke

                homeFragment.homeBannerAdapter.submitList(list)
                homeFragment.homeBannerConfigurator.bind(list)
                // The counter is set to the number of banners just submitted; for example, 4
                // banners set it to 4.
                homeFragment.bannerSeenEventBatcher.batchCounter = list.size
            }
            // Cases 4 and 5 do the same work: they hand the DeepLinkArgs to resolveAndPublish on
            // the handler.
            4 -> (target as DeepLinkHandler).resolveAndPublish(
                it as DeepLinkArgs
            )
            5 -> (target as DeepLinkHandler).resolveAndPublish(
                it as DeepLinkArgs
            )
            // Cases 6 to 10 all assign the Throwable to the LiveData's value. That assignment must
            // run on the main thread. A null value fails the non-null cast before anything is
            // posted.
            6 -> (target as MutableLiveData<Throwable>).value = it as Throwable
            7 -> (target as MutableLiveData<Throwable>).value =
                it as Throwable
            8 -> (target as MutableLiveData<Throwable>).value =
                it as Throwable
            9 -> (target as MutableLiveData<Throwable>).value =
                it as Throwable
            10 -> (target as MutableLiveData<Throwable>).value =
                it as Throwable
            // Cases 11 and 12 are identical: they toggle the given preference on the view model.
            11 -> (target as MacroOnboardingPreferenceViewModel).toggleSelection(
                it as PreferenceSelectionUiModel
            )
            12 -> (target as MacroOnboardingPreferenceViewModel).toggleSelection(
                it as PreferenceSelectionUiModel
            )
            // Cases 13, 14, 16, 18, 20 and 23 pass the Boolean straight to the target's
            // setProgressVisible. A null value fails the cast.
            13 -> (target as ActiveLotteriesFragment).setProgressVisible(
                it as Boolean
            )
            14 -> (target as ActiveLotteryDetailFragment).setProgressVisible(
                it as Boolean
            )
            15 -> {
                // Case 15 renders a non-empty cart. It shows the delete action and the footer,
                // hides the empty state and the loader, and refills the list.
                val cartInfo = it as CartInfo
                val fragment = target as LotteryCartFragment
                val binding = fragment.binding
                val itemList: List<CartItemInfo> = cartInfo.itemInfos
                // The safe call skips the delete menu item when it is null.
                fragment.deleteMenuItem?.setVisible(true)
                binding.emptyState.root.setVisibility(View.GONE)
                binding.footer.root.setVisibility(View.VISIBLE)
                val cartAdapter = fragment.adapter
                // The backing list is replaced in place, so notifyDataSetChanged is required for
                // the RecyclerView to redraw. The mode is applied after the refresh.
                cartAdapter.items.clear()
                cartAdapter.items.addAll(itemList)
                cartAdapter.notifyDataSetChanged()
                cartAdapter.setMode(fragment.cartMode)
                // The swipe callback is created only on the first cart update and reused
                // afterwards. The later !! relies on this assignment having just run when the
                // field was null.
                if (fragment.cartAdapter == null) {
                    fragment.cartAdapter = SwipeToDeleteCallback(
                        fragment.requireContext(),
                        CartActionHandler(fragment, 2)
                    )
                }
                if (fragment.itemTouchHelper == null) {
                    fragment.itemTouchHelper = ItemTouchHelper(fragment.cartAdapter!!)
                }
                val itemTouchHelper =
                    fragment.itemTouchHelper
                // The touch helper is attached on every update. ItemTouchHelper returns early when
                // it is attached again to the same RecyclerView.
                itemTouchHelper?.attachToRecyclerView(binding.recyclerView)
                // Orientation 1 is LinearLayoutManager.VERTICAL, and the layout is not reversed. A
                // new layout manager is built on each update.
                val layoutManager = LinearLayoutManager(
                    fragment.requireContext(),
                    1,
                    false
                )
                binding.loadingView.setVisibility(View.GONE)
                val recyclerView: RecyclerView = binding.recyclerView
                // The divider is added only when no DividerItemDecoration2 is already present, so
                // repeated updates do not stack dividers.
                if ((0 until recyclerView.itemDecorationCount).none { i ->
                        recyclerView.getItemDecorationAt(i) is DividerItemDecoration2
                    }) {
                    recyclerView.addItemDecoration(
                        DividerItemDecoration2(
                            ContextCompat.getDrawable(
                                fragment.requireContext(),
                                DrawableIds.divider
                            )
                        )
                    )
                }
                // The adapter and the new layout manager are set again on every update.
                recyclerView.setAdapter(fragment.adapter)
                recyclerView.setLayoutManager(layoutManager)
                // The total price is formatted with the TL label.
                binding.footer.totalText.setText(
                    AppUtils.formatPriceWithLabel(
                        cartInfo.totalPrice,
                        "TL"
                    )
                )
                fragment.updateMenuState()
                // The count template is filled with the number of cart items through String.format
                // in the default locale; for example, 3 items put 3 into the template.
                fragment.showItemCount(
                    String.format(
                        fragment.resources.getString(
                            StringResources.info_text_cart_item_count
                        ), cartInfo.itemInfos.size
                    )
                )
            }
            16 -> (target as LotteryCartFragment).setProgressVisible(
                it as Boolean
            )
            // Replaces the result adapter's list.
            17 -> (target as LotteryResultAdapter).submitList(
                it as List<Nothing>
            )
            18 -> (target as LotteryResultFragment).setProgressVisible(
                it as Boolean
            )
            // Cases 19 and 22 hand the Throwable to the target's showToastError.
            19 -> (target as SearchByTicketNumberFragment).showToastError(
                it as Throwable
            )
            20 -> (target as SearchByTicketNumberFragment).setProgressVisible(
                it as Boolean
            )
            21 -> {
                // The new filter is stored first; only then is the screen view tracked and the
                // filter applied.
                val ticketFilter: TicketFilter = it as TicketFilter
                val viewModel: TicketViewModel = target as TicketViewModel
                viewModel.filter = ticketFilter
                viewModel.trackScreenView()
                viewModel.applyFilter()
            }
            22 -> (target as LotteryTicketsFragment).showToastError(
                it as Throwable
            )
            23 -> (target as LotteryTicketsFragment).setProgressVisible(
                it as Boolean
            )
            // Accepts any Number and truncates it to Int before writing the bound property; for
            // example, 2.9 is written as 2.
            24 -> (target as KMutableProperty0<Int>).set(
                (it as Number).toInt()
            )
            25 -> {
                val list = it as List<Nothing>
                val lotteryTicketsFragment = target as LotteryTicketsFragment
                val binding = lotteryTicketsFragment.binding
                // An empty list hides the list container and binds the view model's current
                // empty-state config. A non-empty list binds a null config and shows the
                // container.
                if (list.isEmpty()) {
                    binding.listContainer.setVisibility(View.GONE)
                    val iconConfig = lotteryTicketsFragment.viewModel.emptyState.get()
                    val emptyView = binding.emptyView
                    emptyView.bindState(iconConfig)
                    // Both branches install the same TicketsFragmentAction with index 1 on the
                    // empty view's action button.
                    emptyView.setOnActionButtonClicked(
                        TicketsFragmentAction(
                            lotteryTicketsFragment,
                            1
                        )
                    )
                } else {
                    binding.emptyView.bindState(null as IconConfig?)
                    binding.emptyView.setOnActionButtonClicked(
                        TicketsFragmentAction(
                            lotteryTicketsFragment,
                            1
                        )
                    )
                    binding.listContainer.setVisibility(View.VISIBLE)
                }
                // The adapter receives the list in both cases, so an empty result also clears
                // earlier tickets.
                lotteryTicketsFragment.myTicketsAdapter.submitList(list)
            }
            // Passes the UserInfo to updateCompleted2 on the registration fragment.
            26 -> (target as MccRegistrationFragment).updateCompleted2(
                it as UserInfo
            )
            27 -> {
                // Case 27 accepts a null user. The four field labels always switch to their
                // not-required texts, and the birthdate picker gets the user's birthdate or null.
                val user: User? = it as User?
                val fragment: MccRegistrationFragment = target as MccRegistrationFragment
                val binding = fragment.binding
                val instantDeliveryBinding = binding.genderSection
                (instantDeliveryBinding.nameLabel as TextView).setText(fragment.getString(StringResources.label_name_not_required))
                (instantDeliveryBinding.surnameLabel as TextView).setText(fragment.getString(StringResources.label_surname_not_required))
                (instantDeliveryBinding.birthdayLabel as TextView).setText(fragment.getString(StringResources.label_birthday_not_required))
                (instantDeliveryBinding.genderLabel as TextView).setText(fragment.getString(StringResources.label_gender_not_required))
                fragment.setupBirthdatePicker(user?.getBirthdate(), false)
                // A null user only shows the login prompt. The phone, agreement and money gold
                // setup below is skipped, but applyUser still runs.
                if (user == null) {
                    binding.loginPrompt.setVisibility(View.VISIBLE)
                } else {
                    // The phone number and agreement texts come from the view model's current
                    // state, not from the callback's user. They are skipped when that state has no
                    // user.
                    val mccUiState: User? = fragment.viewModel.currentState().getUser()
                    if (mccUiState != null) {
                        binding.phoneText.setText(
                            AppHelpers.formatPhoneNumber(
                                mccUiState.getPhoneNumber()
                            )
                        )
                        val string = fragment.getString(StringResources.money_gold_aggreement)
                        val string2 =
                            fragment.getString(StringResources.money_gold_aggreement_read, string)
                        val materialTextView = binding.agreementText
                        materialTextView.text = string2
                        // The first span covers indices 0 up to the agreement name's length, so
                        // the formatted template is expected to begin with that name. For example,
                        // a 10-character name makes indices 0 to 10 clickable.
                        makeClickableBold(materialTextView, 0, string.length, ActionInvoker(fragment, string, 0))
                        val string3 =
                            fragment.getString(StringResources.money_gold_pre_information_aggreement)
                        val string4 = fragment.getString(
                            StringResources.money_gold_distance_sales_contract_aggreement
                        )
                        val string5 = fragment.getString(
                            StringResources.money_gold_sales_aggreement_read, string3, string4
                        )
                        val materialTextView2 = binding.salesAgreementText
                        materialTextView2.text = string5
                        // Each ActionInvoker gets the clicked text and a distinct index: 0, 1 or
                        // 2.
                        makeClickableBold(
                            materialTextView2, 0, string3.length, ActionInvoker(fragment, string3, 1)
                        )
                        // The second span is found by searching the formatted text. If string4
                        // starts at index 25 and is 12 characters long, indices 25 to 37 become
                        // clickable.
                        makeClickableBold(
                            materialTextView2,
                            string5.indexOf(string4),
                            string4.length + string5.indexOf(string4),
                            ActionInvoker(fragment, string4, 2)
                        )
                    }
                    val args = fragment.args
                    // The money gold section is shown only for a subscription flow.
                    if (args.isMoneyGoldSubscription) {
                        binding.moneyGoldSection.setVisibility(View.VISIBLE)
                        // Members go to the steps view. Non-members get package one highlighted in
                        // orange with white text and package two greyed out with its detail
                        // hidden.
                        if (user.isUserMoneyMembership) {
                            fragment.showMoneyGoldSteps()
                        } else {
                            val activeCircle = binding.packageOne
                            activeCircle.setBackgroundResource(DrawableIds.bg_orange_circle)
                            activeCircle.setTextColor(
                                ContextCompat.getColor(
                                    fragment.requireContext(),
                                    ColorResources.basic_color_white
                                )
                            )
                            binding.packageOneLabel.setTextColor(
                                ContextCompat.getColor(
                                    fragment.requireContext(), ColorResources.brand_color_primary_700
                                )
                            )
                            val inactiveCircle = binding.packageTwo
                            inactiveCircle.setBackgroundResource(DrawableIds.bg_grey_circle)
                            inactiveCircle.setTextColor(
                                ContextCompat.getColor(
                                    fragment.requireContext(), ColorResources.text_tertiary
                                )
                            )
                            binding.packageTwoLabel.setTextColor(
                                ContextCompat.getColor(
                                    fragment.requireContext(), ColorResources.text_tertiary
                                )
                            )
                            // The login prompt is shown in every path except the subscribed-member
                            // path, which leaves it unchanged here.
                            binding.loginPrompt.setVisibility(View.VISIBLE)
                            binding.packageTwoDetail.setVisibility(View.GONE)
                        }
                    } else {
                        binding.loginPrompt.setVisibility(View.VISIBLE)
                        binding.moneyGoldSection.setVisibility(View.GONE)
                    }
                }
                // applyUser runs last, after all view setup, including when the user is null.
                fragment.applyUser(user)
            }
            28 -> {
                val mccRegistrationFragment = target as MccRegistrationFragment
                // The string value is opened as content in a new WebViewFragment. Its Args are
                // stored under the bundle key KeyArgs, and the fragment is pushed through the
                // back-stack manager with true.
                val webViewFragment = WebViewFragment()
                webViewFragment.arguments = bundleOf(
                    "KeyArgs" to WebViewFragment.Args(
                        it as String,
                        ContentSource.CONTENT,
                        12
                    )
                )
                mccRegistrationFragment.fragmentBackStackManager.replaceFragment(
                    webViewFragment,
                    true
                )
            }
            else -> {
                // The else branch fills the price template with the package's price and then its
                // name, in that order.
                val availablePackage: AvailablePackage = it as AvailablePackage
                val mccFragment: MccRegistrationFragment = target as MccRegistrationFragment
                val binding = mccFragment.binding
                binding.priceText.setText(
                    mccFragment.getString(
                        StringResources.money_gold_package_price_template,
                        availablePackage.getPrice(),
                        availablePackage.getName()
                    )
                )
            }
        }
    }
}
