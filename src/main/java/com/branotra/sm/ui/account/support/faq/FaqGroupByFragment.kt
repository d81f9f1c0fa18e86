/*
 * Shows FAQ rows in a RecyclerView, either for one group passed in the fragment arguments or for
 * the full set fetched through FaqViewModel. onViewCreated picks the path. With a group, it groups
 * the children at once and renders them. Without one, it asks the view model to load, and the
 * faqsLiveData observer renders the result. Both paths end in the two-argument showFaqs, which
 * builds a fresh FaqGroupAdapter and attaches the given row-click handler, which toggles content
 * and logs an analytics event.
 */
package com.branotra.sm.ui.account.support.faq

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.binding2.ListContainerBinding2
import com.branotra.sm.analytics.model.ScreenViewEvent
import com.branotra.sm.data.model.response.faq.FaqResponse
import dagger.hilt.android.AndroidEntryPoint
import app.ui.items.BaseItem
import app.ui.items.RowItem
import app.parsing2.LanguageManager
import app.resources.LayoutIds
import app.resources.StringResources
import app.resources.ViewIds

@AndroidEntryPoint
class FaqGroupByFragment : Hilt_FaqGroupByFragment<ListContainerBinding2>(LayoutIds.fragment_group_by_faq) {

    /**
     * These flags are set at construction, before any view callback runs, so this screen hides the
     * bottom navigation and toolbar actions.
     */
    init {
        showBottomNavigation = false
        showToolbarActions = false
    }

    /**
     * Binds by hand: the root view must be a LinearLayoutCompat and must contain the
     * recyclerViewFaq child, and if that child is missing the exception message names its
     * resource.
     */
    override fun inflateBinding(view: View): ViewBinding {
        val recyclerViewFaq = ViewIds.recyclerViewFaq
        val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, recyclerViewFaq)
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(recyclerViewFaq)))
        return ListContainerBinding2(view as LinearLayoutCompat, recyclerView)
    }

    private val viewModel by viewModels<FaqViewModel>()

    /**
     * Replaced by a new instance on every two-argument showFaqs call and null until the first list
     * is shown, so clicks reach toggleFaqItem only through the current adapter.
     */
    var adapter: FaqGroupAdapter? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        analyticsWorker.trackScreenView(ScreenViewEvent.FAQ)
        setToolbarSubtitle(null)
        // Registered before the arguments are read, so results from loadFaqs are rendered by the
        // one-argument showFaqs with its toggle-and-track click handler.
        observe(viewModel.faqsLiveData, this::showFaqs)

        // API 33 added the typed getSerializable overload, and older versions use the deprecated
        // one with a safe cast, so a value of another type yields null and falls into the load-all
        // path.
        val faqResponse = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireArguments().getSerializable("ARGS_FAQ", FaqResponse::class.java)
        } else {
            @Suppress("DEPRECATION")
            requireArguments().getSerializable("ARGS_FAQ") as? FaqResponse
        }

        // A group passed in the arguments is shown directly; otherwise all FAQs are loaded
        val children = faqResponse?.children
        if (faqResponse != null && children != null) {
            setToolbarTitle(faqResponse.data?.question ?: "")
            // Groups the children synchronously without going through faqsLiveData. This click
            // handler flips the answer view between VISIBLE and GONE itself, not through the
            // adapter, and logs the detail event with an empty FAQ_NOT_SUITABLE.
            showFaqs(viewModel.groupFaqs(children)) { _, _, _, viewAnswer, rowItem, _ ->
                viewAnswer?.let { it.visibility = if (it.visibility == View.VISIBLE) View.GONE else View.VISIBLE }

                analyticsWorker.trackEvent(
                    FAQTrackerConstants.SubHelpAndSupport.SCREEN_NAME,
                    bundleOf(
                        FAQTrackerConstants.SubHelpAndSupport.HELP_AND_SUPPORT_TYPE to FAQTrackerConstants.SubHelpAndSupport.FAQ_DETAIL_TEXT,
                        FAQTrackerConstants.SubHelpAndSupport.IS_LOGGED_IN to if (viewModel.userCacheHelper.isLoggedIn()) FAQTrackerConstants.SubHelpAndSupport.IS_LOGGED_IN_YES else FAQTrackerConstants.SubHelpAndSupport.IS_LOGGED_IN_NO,
                        FAQTrackerConstants.SubHelpAndSupport.SUPPORTED_LANGUAGE to LanguageManager.getLanguage(),
                        FAQTrackerConstants.SubHelpAndSupport.FAQ_TITLE to rowItem.title,
                        FAQTrackerConstants.SubHelpAndSupport.FAQ_NOT_SUITABLE to "",
                    )
                )
            }
        } else {

            // Here the title comes from resources, and the list arrives later through the observer
            // registered above.
            setToolbarTitleRes(StringResources.faq_title_text)

            viewModel.loadFaqs()
        }
    }

    private fun showFaqs(faqs: ArrayList<BaseItem>) {
        // The lambda parameters are, in order, the content index, title view, chevron view,
        // subtitle view, clicked row and its item index, and all views and indexes are passed
        // unchanged to toggleFaqItem.
        showFaqs(faqs) { contentIndex, titleView, chevronView, subtitleView, faqItem, currentItemIndex ->
            adapter?.toggleFaqItem(contentIndex, currentItemIndex, titleView, chevronView, subtitleView)
            // The row's visible flag chooses the event type, FAQ_DETAIL_TEXT when true and
            // FAQ_GROUP_BY_TITLE otherwise, and it is read after the toggleFaqItem call.
            when {
                faqItem.visible -> {
                    analyticsWorker.trackEvent(
                        FAQTrackerConstants.SubHelpAndSupport.SCREEN_NAME,
                        bundleOf(
                            FAQTrackerConstants.SubHelpAndSupport.HELP_AND_SUPPORT_TYPE to FAQTrackerConstants.SubHelpAndSupport.FAQ_DETAIL_TEXT,
                            FAQTrackerConstants.SubHelpAndSupport.IS_LOGGED_IN to if (viewModel.userCacheHelper.isLoggedIn()) FAQTrackerConstants.SubHelpAndSupport.IS_LOGGED_IN_YES else FAQTrackerConstants.SubHelpAndSupport.IS_LOGGED_IN_NO,
                            FAQTrackerConstants.SubHelpAndSupport.SUPPORTED_LANGUAGE to LanguageManager.getLanguage(),
                            FAQTrackerConstants.SubHelpAndSupport.FAQ_TITLE to faqItem.title,

                            )
                    )
                }

                else -> {
                    // Carries the same fields as the visible branch, except for the
                    // help-and-support type value.
                    analyticsWorker.trackEvent(FAQTrackerConstants.SubHelpAndSupport.SCREEN_NAME, bundleOf(FAQTrackerConstants.SubHelpAndSupport.HELP_AND_SUPPORT_TYPE to FAQTrackerConstants.SubHelpAndSupport.FAQ_GROUP_BY_TITLE, FAQTrackerConstants.SubHelpAndSupport.IS_LOGGED_IN to if (viewModel.userCacheHelper.isLoggedIn()) FAQTrackerConstants.SubHelpAndSupport.IS_LOGGED_IN_YES else FAQTrackerConstants.SubHelpAndSupport.IS_LOGGED_IN_NO, FAQTrackerConstants.SubHelpAndSupport.SUPPORTED_LANGUAGE to LanguageManager.getLanguage(), FAQTrackerConstants.SubHelpAndSupport.FAQ_TITLE to faqItem.title))

                }
            }

        }
    }

    private fun showFaqs(
        faqs: ArrayList<BaseItem>,
        rowClick: (Int?, View?, View?, View?, RowItem, Int?) -> Unit,
    ) {
        // Rows open their follow-up screens (live chat, a nested group) on this fragment's back stack.
        val listener = FaqFragmentHost { fragment -> fragmentBackStackManager.addFragment(fragment, true) }
        // Login state is read once here and captured in this adapter instance, and each call
        // discards the previous adapter.
        adapter = FaqGroupAdapter(
            faqs,
            listener,
            viewModel.userCacheHelper.isLoggedIn(),
            companyStore,
            analyticsWorker,
        )

        // The click handler is set before the adapter is attached, so it is in place before any
        // row can be clicked.
        adapter?.rowClick = rowClick
        binding.recyclerView.adapter = adapter
        // A new vertical, non-reversed layout manager is set on every call, alongside the new
        // adapter.
        binding.recyclerView.layoutManager = LinearLayoutManager(
            binding.recyclerView.context,
            LinearLayoutManager.VERTICAL,
            false
        )
    }
}
