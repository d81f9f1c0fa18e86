/*
 * Turns one callback payload into fragment UI work. The integer kind fixed at construction decides
 * how the payload is read and handled. Each branch casts the payload to the type its kind expects,
 * so a mismatched payload throws ClassCastException. Most branches read or change the fragment's
 * bindings and view model. The favourite toggle stores the clicked part's id in totalPages and its
 * name in lastQuery, and the favourite-changed branch later reads them back for its bus event and
 * analytics call, so the toggle has to run first.
 */
package com.branotra.sm.ui.cms.search

import android.view.View
import dialogs.showUserNotLoggedInDialog
import com.branotra.sm.bus.AppEventBus
import com.branotra.sm.bus.FavouriteCmsContentUpdatedEvent
import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.cms.ClickedDynamicPagePart
import com.branotra.sm.data.model.request.DynamicPageIdRequest
import com.branotra.sm.data.model.response.DynamicPage
import com.branotra.sm.deeplink.DeepLinkArgs
import com.branotra.sm.util.ext.getErrorMessage
import com.branotra.sm.util.ext.hideKeyboard
import com.branotra.sm.util.ext.isLoggedIn
import com.branotra.sm.util.ext.launchInScopeWithDefaults
import com.branotra.sm.util.ext.postDelayedOnView
import app.resources.StringResources

internal class CmsSearchFragmentHandler(
    val fragment: CmsSearchFragment,
    val kind: Int
) : Function1<Any?, Any?> {

    /**
     * Always returns Unit, so callers get no data back.
     */
    override operator fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                // shows the error as a toast
                p1 as Throwable
                // The toast text comes from the throwable through the context's getErrorMessage
                // extension.
                com.branotra.sm.manager.ToastManager.showPlainToast(fragment.toastManager, fragment.requireContext().getErrorMessage(p1))
            }
            1 -> {
                // loads the given page
                p1 as Int
                // The request is replaced by a copy that changes only the page number, so the
                // query text stays. The update comes before loadResults so the load sees it: for
                // p1 = 3, page 3 of the current query is requested.
                fragment.viewModel.updateRequest(fragment.viewModel.request.copy(pageNumber = p1))
                fragment.viewModel.loadResults()
            }
            2 -> {
                // opens the link of the clicked part
                p1 as ClickedDynamicPagePart
                // The keyboard is hidden and the search field loses focus before navigating, so
                // the field does not stay active behind the opened link.
                fragment.context.hideKeyboard(fragment.binding.textInputEditTextCmsSearch)
                fragment.binding.textInputEditTextCmsSearch.clearFocus()

                // The referrer id is pushed to analytics before the deep link is resolved and
                // published.
                fragment.analyticsHelper.pushId(p1.referrerEventId)
                fragment.deepLinkNavigator.resolveAndPublish(DeepLinkArgs(p1.callToActionUrl))
            }
            3 -> {
                // toggles the favourite state of the clicked part
                p1 as ClickedDynamicPagePart
                // Logged-out users get the login dialog instead, and no favourite request is sent.
                if (fragment.viewModel.isLoggedIn) {
                    val viewModel = fragment.viewModel
                    val id = p1.id
                    val favourite = p1.isFavourite
                    val name = p1.name
                    // The id and name are kept on the view model because the Boolean branch of
                    // this handler reads totalPages and lastQuery to build its bus event and
                    // analytics call.
                    viewModel.totalPages = id
                    viewModel.lastQuery = name
                    // isFavourite is the state before the click: a favourite part is removed, and
                    // any other part is added.
                    if (favourite) {
                        val request = DynamicPageIdRequest(id)
                        viewModel.launchInScopeWithDefaults(onError = CmsSearchQueryListener(viewModel, 0)) {
                            // The LiveData write below runs only after throwError returns
                            // normally. The onError listener is a CmsSearchQueryListener of kind
                            // 0, which puts a ServiceException on errorLiveData.
                            NetworkResult.throwError(viewModel.favoriteRepository.removeFavoriteDynamicPage(request))
                            // false records a removal, and the matching write in the add branch
                            // records true.
                            viewModel.favouritesUpdatedLiveData.value = false
                        }
                    } else {
                        val request = DynamicPageIdRequest(id)
                        viewModel.launchInScopeWithDefaults(onError = CmsSearchQueryListener(viewModel, 2)) {
                            NetworkResult.throwError(viewModel.favoriteRepository.favoriteDynamicPage(request))
                            viewModel.favouritesUpdatedLiveData.value = true
                        }
                    }
                } else {
                    fragment.showUserNotLoggedInDialog(false)
                }
            }
            4 -> {
                // search results
                p1 as ArrayList<DynamicPage>
                // Both the empty-query state and the empty-result state are passed, and
                // setNoResultsVisible works from the pair.
                fragment.setNoResultsVisible(
                    fragment.binding.textInputEditTextCmsSearch.text.isNullOrEmpty(),
                    p1.isEmpty()
                )
                // With no query text, the result list is hidden and the search is tracked as
                // false, even if results arrived.
                if (fragment.binding.textInputEditTextCmsSearch.text.isNullOrEmpty()) {
                    fragment.binding.recyclerViewCmsSearchResultList.visibility = View.GONE
                    fragment.viewModel.trackSearch(false)
                } else {
                    // A new ArrayList is submitted, so the adapter holds a list instance separate
                    // from p1 that shares its DynamicPage items.
                    fragment.cmsSearchResultAdapter.submitList(ArrayList(p1))
                    val result = ArrayList(p1)
                    val recyclerView = fragment.binding.recyclerViewCmsSearchResultList

                    // Only page 1 posts the delayed kind-1 action and sets the no-result layout.
                    // Later pages skip both steps.
                    if (fragment.viewModel.request.pageNumber == 1) {
                        fragment.postDelayedOnView(500L, CmsSearchAction(fragment, 1))
                        // The query is already known to be non-empty here, so this depends only on
                        // the result. For example, 0 results on page 1 shows the layout, and any
                        // result hides it.
                        fragment.binding.constraintLayoutNoCmsResult.visibility =
                            if (result.isEmpty() && !fragment.binding.textInputEditTextCmsSearch.text.isNullOrEmpty()) View.VISIBLE else View.GONE
                    }
                    // The list's maxPageCount is set from the view model's pageSize before loading
                    // is marked complete.
                    recyclerView.maxPageCount = fragment.viewModel.pageSize
                    recyclerView.setLoadingComplete()
                    // The kind-0 action is posted 500 ms after every delivery of results. When
                    // both actions apply, it is posted after the page-1 action, which has the same
                    // delay.
                    fragment.postDelayedOnView(500L, CmsSearchAction(fragment, 0))
                    // Results replace the news list on screen, and the search is tracked as true.
                    fragment.binding.recyclerViewCmsSearchResultList.visibility = View.VISIBLE
                    fragment.binding.recyclerViewCmsSearchNews.visibility = View.GONE
                    fragment.viewModel.trackSearch(true)
                }
            }
            5 -> {
                // news list
                p1 as List<DynamicPage>
                fragment.setNoResultsVisible(
                    fragment.binding.textInputEditTextCmsSearch.text.isNullOrEmpty(),
                    p1.isEmpty()
                )
                // News is submitted and shown only while the query is empty. When a query is
                // present, the news list is hidden and this payload is not submitted.
                if (fragment.binding.textInputEditTextCmsSearch.text.isNullOrEmpty()) {
                    fragment.cmsSearchNewsAdapter.submitList(ArrayList(p1))
                    fragment.binding.recyclerViewCmsSearchResultList.visibility = View.GONE
                    fragment.binding.recyclerViewCmsSearchNews.visibility = View.VISIBLE
                } else {
                    fragment.binding.recyclerViewCmsSearchNews.visibility = View.GONE
                }
            }
            6 -> {
                p1 as Unit
                // Hides the results view through the fragment.
                fragment.setResultsVisible(false)
            }
            7 -> {
                // shows the news list again
                p1 as Unit
                // The no-results state is updated only when news has already loaded, and a null
                // newsLiveData value leaves it unchanged. The two lists are switched in either
                // case.
                val isQueryEmpty = fragment.binding.textInputEditTextCmsSearch.text.isNullOrEmpty()
                val news = fragment.viewModel.newsLiveData.value
                if (news != null) {
                    fragment.setNoResultsVisible(isQueryEmpty, news.isEmpty())
                }
                fragment.binding.recyclerViewCmsSearchResultList.visibility = View.GONE
                fragment.binding.recyclerViewCmsSearchNews.visibility = View.VISIBLE
            }
            else -> {
                // favourite state changed
                p1 as Boolean
                // The toast appears only when the page became a favourite, so a removal posts its
                // event without a toast.
                if (p1) {
                    com.branotra.sm.manager.ToastManager.showSubtitledToast(
                        fragment.toastManager,
                        fragment.getString(StringResources.maya_favorite_toast_heading),
                        fragment.getString(StringResources.maya_favorite_toast_body),
                        0
                    )
                }
                // The id is read from totalPages, where the favourite toggle stored the clicked
                // part's id. The collector in collectEventsOnLifecycle matches on it to update
                // both lists.
                AppEventBus.post(FavouriteCmsContentUpdatedEvent(fragment.viewModel.totalPages, p1))
                // Analytics records only additions, using the stored part name, or an empty string
                // if no name was stored.
                if (p1) fragment.analyticsWorker.trackFavoriteDynamicPage(
                    fragment.viewModel.lastQuery ?: ""
                )
            }
        }
        return Unit
    }
}
