/*
 * Shows the category grid with a search bar on top, and sends category taps to a list screen.
 * onViewCreated wires everything, builds categoryAdapter over the shared categories list, then
 * calls loadCategoryTree. Each array CategoryViewModel delivers refills that list in place and
 * installs a new GridLayoutManager whose columns depend on the company and on how many special
 * categories arrived. A DeliveryRegionSavedEvent pops this tab back to its root.
 */
package com.branotra.sm.ui.categorytree

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.binding2.CategoryTreeBinding
import com.branotra.sm.analytics.model.ScreenViewEvent
import com.branotra.sm.analytics.model.salesforce.SalesForceViewedScreenEvent
import com.branotra.sm.bus.AppEventBus
import com.branotra.sm.bus.DeliveryRegionSavedEvent
import com.branotra.sm.data.CompanyStore
import com.branotra.sm.data.model.response.product.Category
import com.branotra.sm.data.model.response.product.CategoryInfo
import com.branotra.sm.data.model.response.product.ProductListCriteria
import com.branotra.sm.ui.home.activity.HomeViewModel
import com.branotra.sm.ui.home.fragment.views.AppbarTextInputLayout
import com.branotra.sm.ui.infinitescroll.InfiniteScrollListFragment
import com.branotra.sm.ui.productlist.ProductListFragmentFactory
import com.branotra.sm.ui.search.SearchFragment
import com.branotra.sm.util.ext.CompanyTypes
import com.branotra.sm.util.ext.ContextUtils
import com.branotra.sm.util.ext.toErrorMessage
import com.branotra.sm.data.model.CategoryClick
import dagger.hilt.android.AndroidEntryPoint
import app.checkout.slots.UniformSpacingDecoration
import io.reactivex.Completable
import java.io.Serializable
import javax.inject.Inject
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import app.resources.LayoutIds
import app.resources.StringResources
import app.resources.ViewIds
import text.StoreTextProvider

@AndroidEntryPoint
class CategoryTreeFragment : Hilt_CategoryTreeFragment<CategoryTreeBinding>(LayoutIds.fragment_category_tree) {

    private val viewModel: CategoryViewModel by viewModels()
    private val homeViewModel: HomeViewModel by activityViewModels()
    /**
     * The adapter gets this same instance, so new data is copied into it with clear and addAll
     * rather than replacing the reference.
     */
    private val categories = ArrayList<Category>()

    /**
     * Set near the end of onViewCreated; the category observer reads it, and it runs only once the
     * view lifecycle is STARTED, after this is set.
     */
    private lateinit var categoryAdapter: CategoryTreeAdapter

    @Inject
    lateinit var companyLanguageHelper: StoreTextProvider


    // Binds the inflated layout, failing when a required child view is missing
    override fun inflateBinding(view: View): ViewBinding {
        // id always holds the view being looked up, so the exception names the first missing one:
        // with appbarConstraint present but appbarTextInputLayout absent, the message names
        // appbarTextInputLayout.
        var id = ViewIds.appbarConstraint
        if (ViewBindings.findChildViewById<ConstraintLayout>(view, id) != null) {
            id = ViewIds.appbarTextInputLayout
            val appbarTextInputLayout = ViewBindings.findChildViewById<AppbarTextInputLayout>(view, id)
            if (appbarTextInputLayout != null) {
                id = ViewIds.category_recycler_view
                val categoryRecyclerView = ViewBindings.findChildViewById<RecyclerView>(view, id)
                if (categoryRecyclerView != null) {
                    // The root view must itself be a ConstraintLayout, or this cast throws.
                    return CategoryTreeBinding(view as ConstraintLayout, appbarTextInputLayout, categoryRecyclerView)
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    /**
     * Hiding the keyboard also records the Categories screen view, as onResume does, so one visit
     * can log it more than once.
     */
    override fun hideKeyboard() {
        super.hideKeyboard()
        analyticsWorker.trackScreenView(ScreenViewEvent.Categories)
    }

    override fun onResume() {
        super.onResume()
        analyticsWorker.trackScreenView(ScreenViewEvent.Categories)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Three companies get their own hint; every other company type falls back to the generic
        // home prompt.
        val searchHintText = when (companyLanguageHelper.companyStore.company) {
            CompanyStore.CompanyType.MACROCENTER -> companyLanguageHelper.resolveString(StringResources.hint_browse_macrocenter)
            CompanyStore.CompanyType.PET -> companyLanguageHelper.resolveString(StringResources.hint_browse_pet)
            CompanyStore.CompanyType.MION -> companyLanguageHelper.resolveString(StringResources.hint_browse_mion)
            else -> companyLanguageHelper.resolveString(StringResources.what_do_you_need_home)
        }
        binding.appbarTextInputLayout.setHintText(searchHintText)


        binding.categoryRecyclerView.addItemDecoration(UniformSpacingDecoration())
        // The collector is tied to the view lifecycle, so it ends when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            AppEventBus.events
                .filter { it is DeliveryRegionSavedEvent }
                .collect {
                    // Posting moves the back-stack change to a later main-thread message instead
                    // of running it inside the collector.
                    Handler(Looper.getMainLooper()).post {
                        val navigator = fragmentBackStackManager
                        // With one fragment there is nothing to pop; the loop below also ends once
                        // pop returns false, so it cannot spin on a stack that will not shrink.
                        if (navigator.getFragments().size > 1) {
                            // Back to the tab's root: every pop takes one screen off synchronously.
                            while (!navigator.isAtTabRoot() && navigator.pop(false)) Unit
                        }
                    }
                }
        }

        viewModel.apply {
            categoryLiveData.observe(viewLifecycleOwner) {
                categories.clear()
                categories.addAll(it)

                // These three companies get a plain three-column grid where every item spans one
                // column.
                val gridLayoutManager: GridLayoutManager =
                    if (CompanyTypes.isMion(companyStore.company) || CompanyTypes.isElektronik(
                            companyStore.company
                        ) || CompanyTypes.isSanalMarket(companyStore.company)
                    ) {
                        GridLayoutManager(requireContext(), 3)
                    } else {
                        // check if any category is special
                        val specialCount = it.count { category -> category.data?.specialCategory == true }.takeIf { count -> count > 0 } ?: 1

                        // Example: two special categories give a span count of 6, so specials take
                        // 6/2=3 (two per row) and normal ones 6/3=2 (three per row); with none,
                        // count 0 becomes 1 and the grid is three columns.
                        GridLayoutManager(
                            context,
                            3 * specialCount
                        )
                            .apply {
                                // The lookup indexes the delivered array it, which holds the same
                                // contents as categories, so positions line up.
                                spanSizeLookup = CategorySpanSizeLookup(
                                    categories = it,
                                    spanCount = 3 * specialCount,
                                    specialCounter = specialCount
                                )
                            }
                    }

                // A new layout manager is needed on each delivery because the span count depends
                // on the new data.
                binding.categoryRecyclerView.apply {
                    layoutManager = gridLayoutManager
                    adapter = categoryAdapter
                }
            }

            // Only shows the alert while the fragment is attached, since requireContext throws
            // otherwise.
            errorLiveData.observe(viewLifecycleOwner) { throwable ->
                if (activity != null && isAdded && context != null) {
                    showAlert(message = requireContext().toErrorMessage(throwable))
                }
            }
        }

        val stateProvider = viewModel.userCacheHelper
        // Login state is read once, when the view is created.
        val isLoggedIn = stateProvider.isLoggedIn()
        val salesForeEventScreen = SalesForceViewedScreenEvent.Categories(isLoggedIn)
        analyticsWorker.trackSalesForce(salesForeEventScreen)


        binding.appbarTextInputLayout.setOnFocusListener {
            // No search dialog exists in the tree: focusing opens the search screen, as the mic and
            // barcode buttons below do (both flags off).
            val intent = Bundle().apply {
                this.putBoolean("voice_search", false)
                this.putBoolean("barcode_search", false)
            }
            fragmentBackStackManager.push(SearchFragment().also { it.arguments = intent }, false)
        }

        // Differs from the focus handler only in voice_search being true.
        binding.appbarTextInputLayout.setOnMicClickListener {
            val intent = Bundle().apply {
                this.putBoolean("voice_search", true)
                this.putBoolean("barcode_search", false)
            }
            fragmentBackStackManager.push(SearchFragment().also { it.arguments = intent }, false)
        }

        // Differs from the focus handler only in barcode_search being true.
        binding.appbarTextInputLayout.setOnBarcodeClickListener {
            val intent = Bundle().apply {
                this.putBoolean("voice_search", false)
                this.putBoolean("barcode_search", true)
            }
            fragmentBackStackManager.push(SearchFragment().also { it.arguments = intent }, false)
        }

        // The click callback takes Any? and casts it to CategoryClick, so any other payload throws
        // ClassCastException.
        categoryAdapter = CategoryTreeAdapter(
            categories,
            CategoryTreeType.CATEGORY_TREE,
            companyStore.company,
            false,
            { categoryClick: Any? ->
                categoryClick as CategoryClick
                // Inside apply, id and prettyName are the clicked category's data; a category with
                // null data does nothing on tap, not even the analytics call.
                categoryClick.category.data?.apply {

                    if (companyStore.company == CompanyStore.CompanyType.TAZEDIREKT) {
                        val fragment = InfiniteScrollListFragment()
                        val args = Bundle()

                        // Convert the categories to their CategoryInfo list before sending
                        val categoryInfoList: List<CategoryInfo?> = categories.map { it.data }

                        // The whole list goes along, including null entries for categories without
                        // data; the tapped one is picked out by ID.
                        args.putSerializable("ARG_CATEGORIES", categoryInfoList as Serializable)
                        args.putLong("ARG_SELECTED_CATEGORY_ID", id)
                        args.putString("ARG_SELECTED_PRETTY_NAME", prettyName)

                        fragment.arguments = args
                        fragmentBackStackManager.push(fragment, false)
                    } else {

                        // Open product list page
                        val fragment =
                            ProductListFragmentFactory.newInstance(
                                ProductListCriteria.createFromCategory(
                                    categoryClick.category
                                )
                            )

                        fragmentBackStackManager.push(fragment, false)
                        // Only this branch hides the keyboard.
                        ContextUtils.hideKeyboard(context, null)
                    }

                    // Runs for both branches, with the tapped CategoryInfo and its adapter index.
                    analyticsWorker.trackCategoryClick(
                        this,
                        ScreenViewEvent.Categories.className,
                        categoryClick.index
                    )
                }
            },
            null
        )

        // The request starts after the adapter and observers exist, so the first result has
        // somewhere to go.
        viewModel.loadCategoryTree()
        val analytics = analyticsWorker
        // fromAction defers trackCategoriesApiEvent until trackApiEventRxJava subscribes to the
        // Completable.
        analytics.trackApiEventRxJava(Completable.fromAction { analytics.trackCategoriesApiEvent() })

    }
}
