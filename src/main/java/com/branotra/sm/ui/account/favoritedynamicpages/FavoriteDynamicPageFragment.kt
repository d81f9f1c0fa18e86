/*
 * Lists the user's favourite dynamic pages in a paginated recycler view. onCreate starts the first
 * load only when the view model is neither loading nor already holding pages. onViewCreated builds
 * a new adapter, requests further pages on load-more, and reloads page 1 when a favourite-content
 * update arrives on the app event bus. The view model's pages LiveData feeds the adapter, and its
 * errors go to showError. The adapter receives the fragment itself, which lets item click
 * listeners reach the deep link dispatcher and the view model through it.
 */
package com.branotra.sm.ui.account.favoritedynamicpages

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import com.branotra.sm.analytics.model.ScreenViewEvent
import com.branotra.sm.bus.AppEventBus
import com.branotra.sm.data.model.response.DynamicPage
import com.branotra.sm.deeplink.DeepLinkHandler
import com.branotra.sm.ui.common.PaginatedRecyclerView
import com.branotra.sm.util.ext.launchInScope
import dagger.hilt.android.AndroidEntryPoint
import app.binding2.FavoriteDynamicPagesBinding
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.resources.LayoutIds
import app.resources.StringResources
import app.resources.ViewIds

@AndroidEntryPoint
class FavoriteDynamicPageFragment :
    Hilt_FavoriteDynamicPageFragment<FavoriteDynamicPagesBinding>(LayoutIds.fragment_favorite_dynamic_pages) {

    /**
     * Injected by Hilt; FavoriteItemClickListener uses it to open a tapped page.
     */
    @Inject
    lateinit var deepLinkDispatcher: DeepLinkHandler

    /**
     * Recreated in every onViewCreated, so it always belongs to the current view.
     */
    lateinit var favoriteDynamicPageAdapter: DynamicPageAdapter

    init {
        showToolbarActions = false
        showToolbarActions = false
    }

    private val viewModel: FavoriteDynamicPageViewModel by viewModels()
    /**
     * The last page requested by load-more or a reload. For example, two load-more calls request
     * pages 2 and 3, and an update event sets it back to 1.
     */
    private var page: Int = 1

    /**
     * Public so FavoriteItemClickListener can reach the view model through the fragment.
     */
    fun getFavoriteViewModel(): FavoriteDynamicPageViewModel =
        viewModel

    /**
     * Checks each required child in turn. id always holds the last ID looked up, so the exception
     * names the first view that is missing. For example, a missing recycler view reports
     * recyclerViewFavouriteDynamicPages. The image and text views are only checked for presence
     * and are not passed to the binding.
     */
    override fun inflateBinding(view: View): ViewBinding {
        var id = ViewIds.buttonNavigateContent
        val navigateButton = ViewBindings.findChildViewById<MaterialButton>(view, id)
        if (navigateButton != null) {
            id = ViewIds.constraintLayoutFavouriteDynamicPagesEmptyView
            val emptyView = ViewBindings.findChildViewById<ConstraintLayout>(view, id)
            if (emptyView != null) {
                id = ViewIds.imageViewEmptyImage
                if (ViewBindings.findChildViewById<AppCompatImageView>(view, id) != null) {
                    id = ViewIds.recyclerViewFavouriteDynamicPages
                    val recyclerView = ViewBindings.findChildViewById<PaginatedRecyclerView>(view, id)
                    if (recyclerView != null) {
                        id = ViewIds.textViewEmptyDescription
                        if (ViewBindings.findChildViewById<MaterialTextView>(view, id) != null) {
                            return FavoriteDynamicPagesBinding(view as ConstraintLayout, navigateButton, emptyView, recyclerView)
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun hideKeyboard() {
        super.hideKeyboard()
        analyticsWorker.sendScreenView(ScreenViewEvent.FavoriteMayaContents)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val favoriteViewModel = getFavoriteViewModel()
        // Already loading: the running request will deliver the pages
        if (favoriteViewModel.isLoading) {
            return
        }
        // Runs in onCreate rather than onViewCreated, so a recreated view reuses the loaded pages
        // instead of fetching again.
        // Pages the view model already holds are republished by its LiveData instead of fetched
        // again.
        if (favoriteViewModel.loadedPages.isNotEmpty()) {
            return
        }
        favoriteViewModel.launchInScope { favoriteViewModel.loadDynamicPages(0, FavoriteDynamicPageViewModel.PAGE_SIZE) }
    }

    override fun onResume() {
        super.onResume()
        analyticsWorker.sendScreenView(ScreenViewEvent.FavoriteMayaContents)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setToolbarTitle(getString(StringResources.my_favourite_dynamic_pages))
        setNavigationIcon(null)
        favoriteDynamicPageAdapter = DynamicPageAdapter(this)
        val rv = binding.recyclerView
        // Only the recycler view's load-more listener advances page.
        rv.adapter = favoriteDynamicPageAdapter
        // page keeps the last page requested; each load-more asks for the next one.
        rv.setOnLoadMoreListener {
            page += 1
            getFavoriteViewModel().loadFavoriteDynamicPages(page)
        }
        binding.navigateButton.setOnClickListener {
            // The empty view's button leaves the screen by returning to the previous destination.
            findNavController().popBackStack()
        }

        // Collection is tied to the view lifecycle, so it stops when the view is destroyed and
        // restarts with the next view.
        viewLifecycleOwner.lifecycleScope.launch {
            AppEventBus.busFlow.collect(
                FavoriteItemsFilterCollector {
                    // An update to favourite content restarts paging from the first page.
                    page = 1
                    getFavoriteViewModel().loadFavoriteDynamicPages(page)
                }
            )
        }

        with(getFavoriteViewModel()) {
            // Each emitted list is handed whole to the adapter.
            pages.observe(viewLifecycleOwner, ::showFavoriteDynamicPages)
            errorLiveData.observe(viewLifecycleOwner) { showError(it) }
        }
    }

    private fun showFavoriteDynamicPages(pages: List<DynamicPage>) {
        favoriteDynamicPageAdapter.submitList(pages)
    }
}
