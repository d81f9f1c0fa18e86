/*
 * Lets the user type, tap or speak a product search query during service selection, then opens a
 * results screen for it. onCreate reads the required Args parcel from the fragment arguments.
 * onViewCreated wires the search box and the clear, back and voice buttons, requests trend
 * keywords and saved searches through the view model, and collects its UI state while the view is
 * resumed. handleState routes each state to the trend keyword list, the recent-search list or the
 * loading dialog. Every search path (keyboard action, trend keyword tap, saved-search tap) puts
 * its text into the search box and ends in submitSearch, which reads the query back from that box.
 */
package com.branotra.sm.ui.serviceselection.search

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.speech.RecognizerIntent
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import checks.Preconditions2
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.material.textview.MaterialTextView
import com.branotra.sm.analytics.model.ScreenViewEvent
import com.branotra.sm.data.RequestResponseHandler
import com.branotra.sm.data.ServiceSelectionActiveCompanies
import com.branotra.sm.data.model.QueryType
import androidx.core.widget.doAfterTextChanged
import com.branotra.sm.data.LoadingProxy
import com.branotra.sm.database.model.ProductSearch
import com.branotra.sm.util.ext.ContextUtils
import com.branotra.sm.ui.search.KeywordAdapter
import com.branotra.sm.ui.search.RecentSearchAdapter
import com.branotra.sm.ui.search.vioceSearch.SpeechRecognitionFragment
import com.branotra.sm.util.ext.dispatchTo
import com.branotra.sm.util.ext.postDelayedOnView
import dagger.hilt.android.AndroidEntryPoint
import app.binding2.ServiceSelectionSearchBinding
import app.checkout.slots.SpacingDecoration
import errors.ErrorReporter
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize
import com.branotra.sm.R

/**
 * args must be assigned in onCreate before onViewCreated reads it. trendKeywordsAdapter is built
 * in onViewCreated, while searchHistoryAdapter is built only when the first non-empty history
 * arrives.
 */
@AndroidEntryPoint
class ServiceSelectionSearchFragment :
    Hilt_ServiceSelectionSearchFragment<ServiceSelectionSearchBinding>(R.layout.fragment_service_selection_search) {

    /**
     * Assigned only in onCreate, and only when a "KeyArgs" parcel is found; reading it before then
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var args: Args
    val viewModel: ProductSearchesViewModel by viewModels()
    /**
     * Created lazily by renderPreviousSearches on the first non-empty list of saved searches, then
     * reused for later lists.
     */
    lateinit var searchHistoryAdapter: RecentSearchAdapter
    lateinit var trendKeywordsAdapter: KeywordAdapter
    /**
     * Holds the latest trend keyword items and is replaced whenever a trend keywords state reaches
     * handleState.
     */
    var trendKeywords = listOf<Any>()
    /**
     * Stays null until the first saved-search list is rendered, and then holds the last list
     * passed to renderPreviousSearches.
     */
    var recentSearches: List<Any>? = null
    /**
     * Starts empty and is replaced by the list from args in onViewCreated; submitSearch forwards
     * it to the results screen.
     */
    private var activeCompanies = ArrayList<ServiceSelectionActiveCompanies>()

    // Binds each child view by id and reports the first one that is missing.
    override fun inflateBinding(view: View): ViewBinding? {
        // id always holds the view id currently being looked up, so a failed lookup leaves it
        // naming the first missing view. For example, if the divider and remove icon are found but
        // the back image is not, id stays at imageViewServiceSelectionSearchSearchResultBack for
        // the report below.
        var id = R.id.dividerBottom
        val dividerBottom = ViewBindings.findChildViewById<View>(view, id)
        if (dividerBottom != null) {
            id = R.id.imageViewRemoveSearch
            val imageViewRemoveSearch = ViewBindings.findChildViewById<ImageView>(view, id)
            if (imageViewRemoveSearch != null) {
                id = R.id.imageViewServiceSelectionSearchSearchResultBack
                val imageViewBack = ViewBindings.findChildViewById<ImageView>(view, id)
                if (imageViewBack != null) {
                    id = R.id.linearLayoutSearchHistory
                    val linearLayoutSearchHistory = ViewBindings.findChildViewById<LinearLayoutCompat>(view, id)
                    if (linearLayoutSearchHistory != null) {
                        id = R.id.materialTextViewServiceSelectionSearchSearchResultSearch
                        val searchEditText = ViewBindings.findChildViewById<AppCompatEditText>(view, id)
                        if (searchEditText != null) {
                            id = R.id.recyclerViewServiceSelectionSearchHistory
                            val historyRecyclerView = ViewBindings.findChildViewById<RecyclerView>(view, id)
                            if (historyRecyclerView != null) {
                                id = R.id.relativeLayoutServiceSelectionSearchResultParent
                                // This relative layout is only checked for presence; it is not
                                // passed into the binding constructor.
                                if (ViewBindings.findChildViewById<RelativeLayout>(view, id) != null) {
                                    id = R.id.textViewClearLastSearches
                                    val textViewClearLastSearches =
                                        ViewBindings.findChildViewById<MaterialTextView>(view, id)
                                    if (textViewClearLastSearches != null) {
                                        id = R.id.trendKeywordsServiceSelection
                                        val trendKeywordsTitle =
                                            ViewBindings.findChildViewById<MaterialTextView>(view, id)
                                        if (trendKeywordsTitle != null) {
                                            id = R.id.trendKeywordsServiceSelectionRecyclerView
                                            val trendKeywordsRecyclerView =
                                                ViewBindings.findChildViewById<RecyclerView>(view, id)
                                            if (trendKeywordsRecyclerView != null) {
                                                id = R.id.voiceSearchServiceSelectionSearchButton
                                                val voiceSearchButton =
                                                    ViewBindings.findChildViewById<LinearLayoutCompat>(view, id)
                                                if (voiceSearchButton != null) {
                                                    // The root view is cast to ConstraintLayout, so a
                                                    // root of another type throws ClassCastException
                                                    // instead of returning null.
                                                    return ServiceSelectionSearchBinding(
                                                        view as ConstraintLayout, dividerBottom,
                                                        imageViewRemoveSearch, imageViewBack,
                                                        linearLayoutSearchHistory, searchEditText,
                                                        historyRecyclerView, textViewClearLastSearches,
                                                        trendKeywordsTitle, trendKeywordsRecyclerView,
                                                        voiceSearchButton
                                                    )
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
        }
        // getResourceName turns the numeric id into its "package:type/entry" name, so the report
        // names the missing view readably.
        ErrorReporter.report("Missing required view with ID: " + view.resources.getResourceName(id))
        return null
    }

    /**
     * Needed for the untyped getParcelable call used below API 33.
     */
    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val arguments = arguments
        var parcelable: Parcelable? = null
        if (arguments != null) {
            val sdkInt = Build.VERSION.SDK_INT
            // API 33 reads through BundleCompat, later versions use the typed getParcelable
            // directly, and older ones use the untyped call with a safe cast, so a parcel of
            // another class yields null.
            parcelable = if (sdkInt == 33) {
                BundleCompat.getParcelable(arguments, "KeyArgs", Args::class.java)
            } else if (sdkInt > 33) {
                arguments.getParcelable("KeyArgs", Args::class.java)
            } else {
                arguments.getParcelable<Parcelable>("KeyArgs") as? Args
            }
        }
        // A found parcel returns early; a missing bundle or parcel falls through to
        // Preconditions2.fail with the message "Args cannot be null. Fragment requires it."
        if (parcelable != null) {
            args = parcelable as Args
            return
        }
        Preconditions2.fail(Args::class.java.simpleName + " cannot be null. Fragment requires it.")
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, so coming back from the results or voice screen logs this screen
        // view again.
        analyticsWorker.logScreenView(ScreenViewEvent.ServiceSelectionSearch)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A recognised phrase (SpeechRecognitionCompletedEvent) becomes the query of a voice search.
        viewLifecycleOwner.lifecycleScope.launch {
            RepeatOnLifecycleCollector(viewLifecycleOwner, Lifecycle.State.CREATED, viewLifecycleOwner)
        }
        // A voice launch opens recognition at once; otherwise the search box gets focus and the
        // keyboard after a 400 ms postDelayedOnView delay.
        val isVoiceSearch = args.isVoiceSearch
        activeCompanies = args.listOfActiveCompanies
        if (isVoiceSearch) startVoiceSearch() else postDelayedOnView(400L) { focusOnSearchBox() }
        // Done, Go and Search IME actions and a hardware Enter key all submit a typed query and
        // return true to consume the event; any other action returns false so default handling
        // still runs.
        binding.materialTextViewServiceSelectionSearchSearchResultSearch.setOnEditorActionListener { _, actionId, keyEvent ->
            if (actionId == EditorInfo.IME_ACTION_DONE
                || actionId == EditorInfo.IME_ACTION_GO
                || actionId == EditorInfo.IME_ACTION_SEARCH
                || (keyEvent != null && keyEvent.keyCode == KeyEvent.KEYCODE_ENTER)
            ) {
                submitSearch(QueryType.ByUserQuery)
                return@setOnEditorActionListener true
            } else false
        }
        // The remove icon shows only while the text is non-empty; INVISIBLE rather than GONE keeps
        // its space in the layout.
        binding.materialTextViewServiceSelectionSearchSearchResultSearch.doAfterTextChanged { editable ->
            binding.imageViewRemoveSearch.visibility =
                if (editable != null && editable.length != 0) View.VISIBLE else View.INVISIBLE
        }

        // Clearing the editable in place fires doAfterTextChanged, which then hides this same
        // icon.
        binding.imageViewRemoveSearch.setOnClickListener { binding.materialTextViewServiceSelectionSearchSearchResultSearch.text?.clear() }

        binding.imageViewServiceSelectionSearchSearchResultBack.setOnClickListener { requireActivity().onBackPressed() }

        // Stored searches are deleted through the view model, and the visible list is emptied at
        // once instead of waiting for deleteResults.
        binding.textViewClearLastSearches.setOnClickListener {
            viewModel.deleteAllSearches()
            searchHistoryAdapter.submitList(emptyList())
        }

        binding.voiceSearchServiceSelectionSearchButton.setOnClickListener { startVoiceSearch() }

        // One decoration instance with the tiny spacing dimension is shared by both lists, so
        // their item gaps match.
        val spacingItemDecoration = SpacingDecoration(
            resources.getDimensionPixelSize(R.dimen.spacing_tiny)
        )
        binding.trendKeywordsServiceSelectionRecyclerView.addItemDecoration(spacingItemDecoration)
        binding.recyclerViewServiceSelectionSearchHistory.addItemDecoration(spacingItemDecoration)

        trendKeywordsAdapter = KeywordAdapter(this::trendKeywordClicked)
        binding.trendKeywordsServiceSelectionRecyclerView.apply {
            // Row direction with wrapping lays keywords out as chips that flow onto new lines when
            // a row fills.
            layoutManager = FlexboxLayoutManager(requireContext(), FlexDirection.ROW, FlexWrap.WRAP)
            adapter = trendKeywordsAdapter
        }
        with(viewModel) {
            // When deleteResults reports true, the history list and the clear link are hidden and
            // a Search screen view is logged.
            deleteResults.observe(viewLifecycleOwner) { empty ->
                if (empty == true) {
                    analyticsWorker.logScreenView(ScreenViewEvent.Search)
                    binding.recyclerViewServiceSelectionSearchHistory.visibility = View.GONE
                    binding.textViewClearLastSearches.visibility = View.GONE
                }
            }
            searchesResults.observe(viewLifecycleOwner) {}
            viewLifecycleOwner.lifecycleScope.launch {
                // Collection stops when the view leaves RESUMED and starts again on every
                // resume, so handleState may see repeated states.
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    uiStateFlow.collect { handleState(it) }
                }
            }
            // The trend keyword request reports to onTrendKeywordsLoaded or onTrendKeywordsFailed
            // on the view model, and its subscription is handed to the view model's disposables
            // through dispatchTo.
            RequestResponseHandler.get()
                .sendRequest(
                    productRepository.getTrendKeywords().toObservable(),
                    { onTrendKeywordsLoaded(it) },
                    { onTrendKeywordsFailed(it) }
                )
                .dispatchTo(disposables)
            loadAllProductSearches()
        }
    }

    /**
     * Only the four listed state types cause any change; every other RequestResponse falls to else
     * and is ignored.
     */
    private fun handleState(state: RequestResponse) {
        when (state) {
            is ProductSearchesSearchesListData -> renderPreviousSearches(state.data)
            is ProductSearchesTrendKeywordsResultData -> {
                trendKeywords = state.items
                trendKeywordsAdapter.submitList(state.items)
            }

            is ProductSearchesShowLoading -> LoadingProxy.showLoadingDialog()
            is ProductSearchesHideLoading -> LoadingProxy.hideLoadingDialog()
            else -> Unit
        }
    }

    /**
     * Each call installs a fresh RecycledViewPool and a cache of 9 item views before deciding
     * visibility. An empty list hides the history and the clear link. A non-empty list shows both,
     * and on the first such call it also creates the adapter with a row-direction Flexbox layout;
     * both branches then submit the list.
     */
    private fun renderPreviousSearches(searches: List<ProductSearch>) {
        recentSearches = searches
        binding.recyclerViewServiceSelectionSearchHistory.setRecycledViewPool(RecyclerView.RecycledViewPool())
        binding.recyclerViewServiceSelectionSearchHistory.setItemViewCacheSize(9)
        if (searches.isNotEmpty()) {
            binding.recyclerViewServiceSelectionSearchHistory.visibility = View.VISIBLE
            binding.textViewClearLastSearches.visibility = View.VISIBLE
            if (!::searchHistoryAdapter.isInitialized) {
                // Saved-search taps go to startSavedSearch; the adapter's trailing callback is a
                // no-op here.
                searchHistoryAdapter = RecentSearchAdapter(emptyList(), this::startSavedSearch) {}
                binding.recyclerViewServiceSelectionSearchHistory.apply {
                    layoutManager = FlexboxLayoutManager(requireContext()).apply {
                        flexDirection = FlexDirection.ROW
                    }
                    adapter = searchHistoryAdapter
                }
                searchHistoryAdapter.submitList(searches)
            } else {
                searchHistoryAdapter.submitList(searches)
            }
        } else {
            binding.recyclerViewServiceSelectionSearchHistory.visibility = View.GONE
            binding.textViewClearLastSearches.visibility = View.GONE
        }
    }

    /**
     * A trend keyword is submitted as HighlightedQuery, while typed and saved queries use
     * ByUserQuery.
     */
    private fun trendKeywordClicked(keyword: String) {
        binding.materialTextViewServiceSelectionSearchSearchResultSearch.setText(keyword)

        submitSearch(QueryType.HighlightedQuery)
    }

    private fun startSavedSearch(recentSearch: ProductSearch) {
        binding.materialTextViewServiceSelectionSearchSearchResultSearch.setText(
            recentSearch.query
        )

        submitSearch(QueryType.ByUserQuery)
    }

    /**
     * Focus is requested before the keyboard is shown, so the keyboard attaches to the search box.
     */
    private fun focusOnSearchBox() {
        binding.materialTextViewServiceSelectionSearchSearchResultSearch.requestFocus()
        ContextUtils.showKeyboard(context, binding.materialTextViewServiceSelectionSearchSearchResultSearch)
    }

    /**
     * The keyboard is hidden first because recognition replaces this screen or asks for a
     * permission.
     */
    private fun startVoiceSearch() {
        ContextUtils.hideKeyboard(context, null)
        if (ContextCompat.checkSelfPermission(
                requireActivity(),
                Manifest.permission.RECORD_AUDIO
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // Without RECORD_AUDIO the permission is requested with request code 14 and the method
            // returns at once; recognition starts only on a later call made while the permission
            // is held.
            ActivityCompat.requestPermissions(
                requireActivity(), arrayOf(Manifest.permission.RECORD_AUDIO),
                14
            )
            return
        }
        // queryIntentActivities checks whether any installed activity handles
        // ACTION_RECOGNIZE_SPEECH. If none does, a short toast is shown instead of pushing
        // SpeechRecognitionFragment.
        val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
        val activities = requireContext().packageManager
            .queryIntentActivities(intent, 0)
        if (activities.isNotEmpty()) {
            fragmentBackStackManager.push(SpeechRecognitionFragment(), true)
        } else {
            Toast.makeText(
                context,
                getString(R.string.speech_recognition_not_installed_warning),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * The query is always read from the search box, so callers set the box text before calling
     * this.
     */
    fun submitSearch(type: QueryType) {
        val query =
            binding.materialTextViewServiceSelectionSearchSearchResultSearch.text.toString()

        // The insert is sent before the length check, so queries shorter than two characters,
        // including an empty one, are still passed to searchRepository.insert.
        with(viewModel) {
            RequestResponseHandler.get()
                .sendRequest(
                    searchRepository.insert(query),
                    { onKeywordSaved(it) },
                    { onKeywordSaveFailed(it) }
                )
                .dispatchTo(disposables)
        }
        // Navigation needs at least two characters: "a" stops here, while "ab" goes on to the
        // results screen.
        if (query.length < 2) return
        ContextUtils.hideKeyboard(context, null)
        // The box is cleared so it is empty when the user returns from the results screen.
        binding.materialTextViewServiceSelectionSearchSearchResultSearch.text?.clear()

        // bundleOf accepts only bundle-storable values and throws IllegalArgumentException
        // otherwise, so the company list and QueryType must stay parcelable or serializable.
        val bundle = bundleOf(
            "SEARCH_QUERY" to query,
            "ARG_ACTIVE_COMPANIES_LIST" to activeCompanies,
            "ARG_QUERY_TYPE" to type
        )

        fragmentBackStackManager.push(
            ServiceSelectionSearchResultsFragment().apply {
                arguments = bundle
            }, true
        )
    }

    /**
     * Written into the fragment arguments under "KeyArgs" and read back in onCreate; it carries
     * the active companies and whether to open voice search immediately.
     */
    @Parcelize
    data class Args(
        val listOfActiveCompanies: ArrayList<ServiceSelectionActiveCompanies>,
        val isVoiceSearch: Boolean
    ) : Parcelable
}
