/*
 * Runs the CMS content search screen. Text typed into the search field goes to the view model's
 * query relay, and the view model's results, news, loading, empty and favourite outputs decide
 * which list and panels are shown. The result list is paginated, and its paging state is reset on
 * every edit; when the query is empty, the news list takes its place. Clicks and actions from both
 * lists go through shared handler objects created in onViewCreated. While the screen is visible it
 * uses its own status bar colour, and the theme's colorPrimary is put back when the screen is
 * hidden or its view is destroyed.
 */
package com.branotra.sm.ui.cms.search

import app.resources.StringResources
import com.branotra.sm.util.ext.hideKeyboard
import android.os.Bundle
import app.company.RemoteConfig
import com.branotra.sm.deeplink.DeepLinkArgs
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.R
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.binding2.CmsSearchBinding
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.textview.MaterialTextView
import com.branotra.sm.analytics.AnalyticsEventTask
import com.branotra.sm.deeplink.DeepLinkHandler
import androidx.core.widget.doAfterTextChanged
import com.branotra.sm.ui.common.PaginatedRecyclerView
import com.branotra.sm.util.ext.ContextUtils
import com.branotra.sm.util.ext.addDecorationIfEmpty
import com.branotra.sm.util.ext.launchInScopeWithDefaults
import com.branotra.sm.util.ext.setStatusBarColor
import com.branotra.sm.util.ext.setStatusBarColorRes
import com.branotra.sm.data.model.response.DynamicPage
import com.branotra.sm.util.ext.postDelayedOnView
import dagger.hilt.android.AndroidEntryPoint
import app.checkout.slots.SpacingDecoration
import app.checkout.slots.SpacingStyle
import errors.ErrorReporter
import io.reactivex.Completable
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.navigation.UniqueIdGenerator
import installment.ui.FunctionObserver
import app.resources.ColorResources
import app.resources.DimensionResources
import app.resources.DrawableIds
import app.resources.LayoutIds
import app.resources.ViewIds

@AndroidEntryPoint
class CmsSearchFragment : Hilt_CmsSearchFragment<CmsSearchBinding>(LayoutIds.fragment_cms_search) {

    /**
     * Used by both go-to-Maya click handlers to open the landing page link read from remote
     * config.
     */
    @Inject
    lateinit var deepLinkNavigator: DeepLinkHandler

    @Inject
    lateinit var analyticsHelper: UniqueIdGenerator

    /**
     * viewModels scopes this to the fragment, so it outlives view recreation and keeps its request
     * and paging state across it.
     */
    val viewModel by viewModels<CmsSearchViewModel>()
    /**
     * Both adapters are created in onViewCreated; reading them earlier, for example through
     * setResultsVisible, throws UninitializedPropertyAccessException.
     */
    lateinit var cmsSearchResultAdapter: CmsSearchResultAdapter
    lateinit var cmsSearchNewsAdapter: CmsSearchNewsAdapter

    /**
     * The count text and the go-to-Maya row only change while the result adapter holds items; with
     * an empty list, a call with true shows nothing and a call with false leaves their visibility
     * as it was.
     */
    fun setResultsVisible(visible: Boolean) {
        binding.apply {
            if (cmsSearchResultAdapter.getCurrentList().isNotEmpty()) {
                linearLayoutGoToMaya.isVisible = visible
                textViewCmsSearchResultCount.isVisible = visible
            }
        }
    }

    /**
     * Callers pass whether the query text is empty as newsCount and whether the received list is
     * empty as queryIsEmpty, so the news title shows only for an empty query with a non-empty
     * list.
     */
    fun setNoResultsVisible(newsCount: Boolean, queryIsEmpty: Boolean) {
        binding.apply {
            textViewCmsSearchNewsTitle.isVisible = newsCount && !queryIsEmpty
        }
    }

    /**
     * Each required child is looked up by id, and the first one that is missing is reported
     * through missingView, which makes the method return null so no binding is built from a
     * partial layout. The root cast throws if the layout root is not a ConstraintLayout.
     */
    override fun inflateBinding(view: View): CmsSearchBinding? {
        val id__constraintLayoutNoCmsResult =
            ViewBindings.findChildViewById<ConstraintLayout>(view, ViewIds.constraintLayoutNoCmsResult)
                ?: return missingView(view, ViewIds.constraintLayoutNoCmsResult)
        val id__imageViewNoCmsResultBackground =
            ViewBindings.findChildViewById<ImageView>(view, ViewIds.imageViewNoCmsResultBackground)
                ?: return missingView(view, ViewIds.imageViewNoCmsResultBackground)
        val id__linearLayoutGoToMaya =
            ViewBindings.findChildViewById<LinearLayout>(view, ViewIds.linearLayoutGoToMaya)
                ?: return missingView(view, ViewIds.linearLayoutGoToMaya)
        val id__linearLayoutNoCmsResultGoToMaya =
            ViewBindings.findChildViewById<LinearLayout>(view, ViewIds.linearLayoutNoCmsResultGoToMaya)
                ?: return missingView(view, ViewIds.linearLayoutNoCmsResultGoToMaya)
        val id__recyclerViewCmsSearchNews =
            ViewBindings.findChildViewById<RecyclerView>(view, ViewIds.recyclerViewCmsSearchNews)
                ?: return missingView(view, ViewIds.recyclerViewCmsSearchNews)
        val id__recyclerViewCmsSearchResultList =
            ViewBindings.findChildViewById<PaginatedRecyclerView>(view, ViewIds.recyclerViewCmsSearchResultList)
                ?: return missingView(view, ViewIds.recyclerViewCmsSearchResultList)
        val id__textInputEditTextCmsSearch =
            ViewBindings.findChildViewById<TextInputEditText>(view, ViewIds.textInputEditTextCmsSearch)
                ?: return missingView(view, ViewIds.textInputEditTextCmsSearch)
        val id__textInputLayoutCmsSearch =
            ViewBindings.findChildViewById<TextInputLayout>(view, ViewIds.textInputLayoutCmsSearch)
                ?: return missingView(view, ViewIds.textInputLayoutCmsSearch)
        val id__textViewCmsSearchFilterTitle =
            ViewBindings.findChildViewById<MaterialTextView>(view, ViewIds.textViewCmsSearchFilterTitle)
                ?: return missingView(view, ViewIds.textViewCmsSearchFilterTitle)
        val id__textViewCmsSearchNewsTitle = ViewBindings.findChildViewById<TextView>(
            view,
            ViewIds.textViewCmsSearchNewsTitle
        ) ?: return missingView(view, ViewIds.textViewCmsSearchNewsTitle)
        val id__textViewCmsSearchResultCount =
            ViewBindings.findChildViewById<TextView>(view, ViewIds.textViewCmsSearchResultCount)
                ?: return missingView(view, ViewIds.textViewCmsSearchResultCount)
        val id__textViewNoCmsResultSubtitle =
            ViewBindings.findChildViewById<TextView>(view, ViewIds.textViewNoCmsResultSubtitle)
                ?: return missingView(view, ViewIds.textViewNoCmsResultSubtitle)
        val id__textViewNoCmsResultTitle = ViewBindings.findChildViewById<TextView>(
            view,
            ViewIds.textViewNoCmsResultTitle
        ) ?: return missingView(view, ViewIds.textViewNoCmsResultTitle)
        return CmsSearchBinding(
            rootView = view as ConstraintLayout,
            constraintLayoutNoCmsResult = id__constraintLayoutNoCmsResult,
            linearLayoutGoToMaya = id__linearLayoutGoToMaya,
            linearLayoutNoCmsResultGoToMaya = id__linearLayoutNoCmsResultGoToMaya,
            recyclerViewCmsSearchNews = id__recyclerViewCmsSearchNews,
            recyclerViewCmsSearchResultList = id__recyclerViewCmsSearchResultList,
            textInputEditTextCmsSearch = id__textInputEditTextCmsSearch,
            textViewCmsSearchNewsTitle = id__textViewCmsSearchNewsTitle,
            textViewCmsSearchResultCount = id__textViewCmsSearchResultCount
        )
    }

    /**
     * Returns null so that each lookup above can end with ?: return missingView(...).
     */
    private fun missingView(view: View, id: Int): CmsSearchBinding? {
        ErrorReporter.report("Missing required view with ID: " + view.resources.getResourceName(id))
        return null
    }

    /**
     * Puts back the theme's colorPrimary status bar colour before the view goes away, undoing the
     * colour set in onViewCreated.
     */
    override fun onDestroyView() {
        val interpolateStatusBarColor = ContextUtils.getThemeAttrValue(
            R.attr.colorPrimary,
            requireContext()
        )
        requireActivity().setStatusBarColor(interpolateStatusBarColor, true)
        super.onDestroyView()
    }

    /**
     * The fragment can be hidden without its view being destroyed, so the colour is put back on
     * hide and the search colour is applied again on show.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            val interpolateStatusBarColor = ContextUtils.getThemeAttrValue(
                R.attr.colorPrimary,
                requireContext()
            )
            requireActivity().setStatusBarColor(interpolateStatusBarColor, true)
        } else {
            requireActivity().setStatusBarColorRes()
        }
    }

    override fun onResume() {
        super.onResume()
        val tracker = analyticsWorker
        // A screen event is recorded on every resume, not only when the view is first created.
        tracker.track(Completable.fromAction(AnalyticsEventTask(tracker, 25)))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The field is focused and the keyboard opened 500 ms after onViewCreated, not during it.
        binding.textInputEditTextCmsSearch.postDelayed({
            binding.textInputEditTextCmsSearch.requestFocus()
            ContextUtils.showKeyboard(context, null)
        }, 500L)

        // Both adapters share these two handler instances, so a click or an action is handled
        // through the same object whichever list it comes from.
        val itemClickHandler = CmsSearchFragmentHandler(this, 2)
        val itemActionHandler = CmsSearchFragmentHandler(this, 3)
        cmsSearchResultAdapter = CmsSearchResultAdapter(itemClickHandler, itemActionHandler)
        cmsSearchNewsAdapter = CmsSearchNewsAdapter(itemClickHandler, itemActionHandler, false)

        // The search colour set here stays until onHiddenChanged or onDestroyView restores
        // colorPrimary.
        requireActivity().setStatusBarColorRes()

        setNavigationIcon(DrawableIds.ic_back_for_maya)
        setToolbarIcon(DrawableIds.ic_quick_action_maya_full, ColorResources.basic_color_white)

        with(binding.recyclerViewCmsSearchResultList) {
            setIsPageConfig(true)
            adapter = cmsSearchResultAdapter
            // Each load-more request from the list creates a new handler and passes it the list's
            // callback value.
            setOnLoadMoreListener { CmsSearchFragmentHandler(this@CmsSearchFragment, 1).invoke(it) }
        }

        val spacing = resources.getDimensionPixelSize(DimensionResources.spacing_small)
        val decorator = SpacingDecoration(spacing, SpacingStyle.ONLY_HORIZONTAL_SPACE)
        binding.recyclerViewCmsSearchNews.addDecorationIfEmpty(decorator)

        binding.recyclerViewCmsSearchNews.adapter = cmsSearchNewsAdapter

        val recommendationRequest = viewModel.recommendationRequest
        // Recommendations are requested on every view creation with the view model's fixed
        // request; the result is not read in this fragment.
        viewModel.launchInScopeWithDefaults {
            viewModel.pageRepository.getMayaRecommendations(recommendationRequest)
        }

        // Reset the paging state of the result list
        binding.recyclerViewCmsSearchResultList.apply {
            pageStart = 1
            isLoadingPage = false
            loadingStateListener?.invoke(false)
            // Int.MAX_VALUE removes the page limit until showSearchResults sets it from the view
            // model's pageSize.
            maxPageCount = Int.MAX_VALUE
        }

        setResultsVisible(false)
        // An empty query is pushed so that the view model's debounced pipeline runs once and loads
        // the short default list.
        viewModel.queryRelay.onNext("")

        with(binding.textInputEditTextCmsSearch) {
            // Each edit hides the no-result panel, restarts paging at page 1 and hides the count
            // row before sending the text; the view model debounces it, so a quick burst of typing
            // leads to one search.
            doAfterTextChanged { editable ->
                binding.constraintLayoutNoCmsResult.visibility = View.GONE
                val query = editable.toString()
                binding.recyclerViewCmsSearchResultList.apply {
                    pageStart = 1
                    isLoadingPage = false
                    loadingStateListener?.invoke(false)
                    maxPageCount = Int.MAX_VALUE
                }
                setResultsVisible(false)
                viewModel.queryRelay.onNext(query)
            }
            // Only the IME search action is consumed: it closes the keyboard and fills the count
            // from the last count, or 0 when none has arrived yet. Any other action returns false
            // and is left to the default handling.
            setOnEditorActionListener { _, actionId, _ ->
                val isConsumed = actionId == EditorInfo.IME_ACTION_SEARCH
                if (isConsumed) {
                    this@CmsSearchFragment.context.hideKeyboard(binding.textInputEditTextCmsSearch)
                    binding.textInputEditTextCmsSearch.clearFocus()
                    // Inserts the result count into the format string, e.g. 42 for the placeholder.
                    binding.textViewCmsSearchResultCount.text =
                        getString(StringResources.info_text_product_count).format(viewModel.countLiveData.value ?: 0)
                    setResultsVisible(true)
                }
                isConsumed
            }
        }

        arrayOf(
            binding.linearLayoutGoToMaya,
            binding.linearLayoutNoCmsResultGoToMaya
        )
            .forEach {
                // The link is read from remote config at click time; an absent or null entry
                // becomes an empty link, and the screen is closed after the link is published.
                it.setOnClickListener {
                    val maya = RemoteConfig.configMap["mayaLandingPage"] as String? ?: ""
                    deepLinkNavigator.resolveAndPublish(DeepLinkArgs(maya))
                    closeSearch()
                }
            }

        // A loading signal hides the count row, and an empty signal brings the news list back.
        observe(viewModel.resultsLiveData) { showSearchResults(it) }
        observe(viewModel.newsLiveData) { showNews(it) }
        observe(viewModel.loadingSignal) { setResultsVisible(false) }
        observe(viewModel.emptySignal) { showNewsAgain() }
        observe(viewModel.favouritesUpdatedLiveData) { CmsSearchFragmentHandler(this, 8).invoke(it) }

        viewModel.errorLiveData.observe(
            viewLifecycleOwner,
            FunctionObserver(CmsSearchFragmentHandler(this, 0), 22)
        )

        // Favourite changes (FavouriteCmsContentUpdatedEvent) are applied to both lists. The
        // collector is launched in the view's scope, which a pause does not cancel, so it is
        // started once per view (CREATED) rather than on every resume.
        val state = Lifecycle.State.CREATED
        viewLifecycleOwner.lifecycleScope.launch {
            collectEventsOnLifecycle(viewLifecycleOwner, state, viewLifecycleOwner, this@CmsSearchFragment)
        }
    }


    /** Leaves the search screen: hides the keyboard and pops this fragment. */
    private fun closeSearch() {
        context.hideKeyboard(binding.textInputEditTextCmsSearch)
        fragmentBackStackManager.pop(false)
    }

    /**
     * Search results. With an empty query the results stay hidden and the search is tracked as
     * false, even though a result list arrived.
     */
    private fun showSearchResults(results: List<DynamicPage>) {
        setNoResultsVisible(binding.textInputEditTextCmsSearch.text.isNullOrEmpty(), results.isEmpty())
        if (binding.textInputEditTextCmsSearch.text.isNullOrEmpty()) {
            // With an empty query the results are not submitted, so the adapter keeps whatever
            // list it had before.
            binding.recyclerViewCmsSearchResultList.visibility = View.GONE
            viewModel.trackSearch(false)
        } else {
            // The adapter gets its own copy, so later changes to the list do not alter the
            // submitted list.
            cmsSearchResultAdapter.submitList(ArrayList(results))
            val result = ArrayList(results)
            val recyclerView = binding.recyclerViewCmsSearchResultList

            // Only the first page scrolls the list back to the top and decides the no-result
            // panel; later pages leave both alone.
            if (viewModel.request.pageNumber == 1) {
                postDelayedOnView(500L) { binding.recyclerViewCmsSearchResultList.scrollToPosition(0) }
                // For example, a first page with 0 items for the query "x" shows the panel, while
                // an empty later page leaves it as the text watcher last set it.
                binding.constraintLayoutNoCmsResult.visibility =
                    if (result.isEmpty() && !binding.textInputEditTextCmsSearch.text.isNullOrEmpty()) View.VISIBLE else View.GONE
            }
            recyclerView.maxPageCount = viewModel.pageSize
            recyclerView.setLoadingComplete()
            postDelayedOnView(500L, CmsSearchAction(this, 0))
            binding.recyclerViewCmsSearchResultList.visibility = View.VISIBLE
            // A search with text always hides the news list, even when this page is empty.
            binding.recyclerViewCmsSearchNews.visibility = View.GONE
            viewModel.trackSearch(true)
        }
    }

    /** News list: an empty query shows news in place of results; with a query, news stays hidden. */
    private fun showNews(news: List<DynamicPage>) {
        setNoResultsVisible(binding.textInputEditTextCmsSearch.text.isNullOrEmpty(), news.isEmpty())
        if (binding.textInputEditTextCmsSearch.text.isNullOrEmpty()) {
            // News is submitted only while the query is empty, so news that arrives during a
            // search never reaches the adapter.
            cmsSearchNewsAdapter.submitList(ArrayList(news))
            binding.recyclerViewCmsSearchResultList.visibility = View.GONE
            binding.recyclerViewCmsSearchNews.visibility = View.VISIBLE
        } else {
            binding.recyclerViewCmsSearchNews.visibility = View.GONE
        }
    }

    /**
     * Shows the news list again. Before news has loaded, the no-results state is left as it is,
     * but the news view is still shown.
     */
    private fun showNewsAgain() {
        val isQueryEmpty = binding.textInputEditTextCmsSearch.text.isNullOrEmpty()
        val news = viewModel.newsLiveData.value
        if (news != null) {
            setNoResultsVisible(isQueryEmpty, news.isEmpty())
        }
        binding.recyclerViewCmsSearchResultList.visibility = View.GONE
        binding.recyclerViewCmsSearchNews.visibility = View.VISIBLE
    }
}
