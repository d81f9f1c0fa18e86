/*
 * Runs the product search screen. Typing in the search field drives the text watcher, which asks
 * the view model for autocomplete results, filters recent searches and switches between the
 * history/trend groups and the autocomplete group. A search starts from the keyboard action, a
 * keyword or suggestion tap, or a voice result. It needs at least two characters, saves non-voice
 * queries and pushes a product list. Voice and barcode entry first pass a runtime permission
 * check, then push the speech or scanner fragment; their results come back through
 * PermissionCaptureActivity state flows and event-bus collectors. onViewCreated wires arguments,
 * listeners, adapters, view-model observers and flow collectors, then starts the initial loads and
 * the per-company layout.
 */
package com.branotra.sm.ui.search

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.Group
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.textview.MaterialTextView
import com.branotra.sm.analytics.model.ScreenViewEvent
import com.branotra.sm.data.CompanyStore
import com.branotra.sm.data.model.response.cart.CartInfo
import com.branotra.sm.database.model.ProductSearch
import io.reactivex.subjects.BehaviorSubject
import kotlinx.coroutines.rx2.asFlow
import com.branotra.sm.data.model.QueryType
import com.branotra.sm.data.model.request.BannerRequest
import com.branotra.sm.data.model.response.product.ProductListCriteria
import com.branotra.sm.data.repository.FavouriteRepository
import com.branotra.sm.deeplink.DeepLinkHandler
import com.branotra.sm.deeplink.DeepLinkResolver
import com.branotra.sm.ui.productlist.ProductListFragment
import com.branotra.sm.ui.search.barcodeSearch.BarcodeScannerFragment
import com.branotra.sm.ui.productdetail.ProductDetailFragment
import com.branotra.sm.data.checkout.exception.ProductNotFoundException
import com.branotra.sm.ui.search.vioceSearch.SpeechRecognitionFragment
import com.branotra.sm.util.ext.CompanyTypes
import com.branotra.sm.util.ext.ContextUtils
import com.branotra.sm.util.ext.dispatchTo
import com.branotra.sm.util.ext.postDelayedOnView
import app.binding2.SearchBinding
import app.checkout.slots.SpacingDecoration
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import text.StoreTextProvider
import permission.PermissionManager
import permission.PermissionType
import app.settings.PreferenceStore
import app.resources.DimensionResources
import app.resources.DrawableIds
import app.resources.LayoutIds
import app.resources.StringResources
import app.resources.ViewIds

class SearchFragment : Hilt_SearchFragment<SearchBinding>(LayoutIds.fragment_search) {

    /**
     * Set from the "from_bottom_nav" argument in onViewCreated. When true it skips the delayed
     * focus request and makes trackScreenView send RootSearchCategories instead of Search.
     */
    private var isFromBottomNavigation = false

    @Inject lateinit var deepLinkHandler: DeepLinkHandler
    @Inject lateinit var favouriteRepository: FavouriteRepository

    @Inject lateinit var deepLinkResolver: DeepLinkResolver
    @Inject
    lateinit var sharedPrefHandler: PreferenceStore
    @Inject lateinit var companyLanguageHelper: StoreTextProvider

    @Inject lateinit var permissionEventHelper: PermissionManager

    /**
     * Collected as a flow while the view is resumed. A BehaviorSubject replays its latest cart to
     * each new collector, so every resume, as well as every cart change, refetches the product
     * searches.
     */
    @Inject lateinit var cartManager: BehaviorSubject<CartInfo>

    var recentSearchAdapter: RecentSearchAdapter? = null

    /**
     * Created in onViewCreated before the trendKeywords observer is registered, because that
     * observer calls submitList on it.
     */
    lateinit var trendKeywordsAdapter: KeywordAdapter

    var autoCompleteAdapter: AutoCompleteAdapter? = null

    /**
     * Only ever set to true, and fragment fields outlive a recreated view. So the "voice_search"
     * argument launches recognition once per fragment instance, and Search screen views stay
     * suppressed from then on.
     */
    private var isVoiceSearch = false

    /**
     * Same once-per-instance guard as isVoiceSearch, for the "barcode_search" argument and the
     * camera flow.
     */
    private var isBarcodeSearch = false

    /**
     * Mirrors the latest list from either searchHistory or recentSearches; both observers
     * overwrite it.
     */
    var recentSearches: List<ProductSearch> = listOf<ProductSearch>()
    /**
     * Read by the recentSearches observer: the trend group is made visible only once this list is
     * non-empty.
     */
    var trendKeywords: List<String> = listOf<String>()

    var query: String? = ""
    var isAutoCompleteEnabled = true

    /**
     * Only afterTextChanged acts, so each edit is handled once with the final text.
     */
    val textWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        // For example, typing "ab" requests autocomplete for "ab" and switches to the autocomplete
        // group. Clearing the field shows the history group and hides autocomplete. The end
        // (clear) icon is visible only while text is present, and recent searches are filtered in
        // both cases, including with "".
        override fun afterTextChanged(s: Editable?) {
            val text = s?.toString().orEmpty()
            if (text.isNotEmpty()) {
                viewModel.autoComplete(text, true)
                // Despite its name, showSearchHistory shows the autocomplete group and hides
                // history and trends.
                showSearchHistory()
            } else {
                binding.historyGroup.visibility = View.VISIBLE
                binding.groupAutoComplete.visibility = View.GONE
            }

            binding.searchTextInputLayout.isEndIconVisible = text.isNotEmpty()
            viewModel.filterRecentSearches(text)
        }
    }

    /**
     * Scoped to this fragment and created lazily on first access. The watcher reaches it only
     * after the view exists.
     */
    val viewModel: SearchViewModel by viewModels()

    /**
     * Each view is looked up in order, and id always holds the id currently being looked up. The
     * first lookup that returns null leaves run and falls through to the throw, so the message
     * names exactly that view.
     */
    override fun inflateBinding(view: View): SearchBinding {
        // Views that are only checked for presence are not kept in the binding.
        var id = ViewIds.barcodeSearchButton
        run {
            val barcodeSearchButton = ViewBindings.findChildViewById<MaterialTextView>(view, id) ?: return@run
            id = ViewIds.cardViewSearchInlineBanner
            ViewBindings.findChildViewById<CardView>(view, id) ?: return@run
            id = ViewIds.clearLastSearchesTextView
            val clearLastSearchesTextView = ViewBindings.findChildViewById<MaterialTextView>(view, id) ?: return@run
            id = ViewIds.constraintLayoutSearchBarParent
            val constraintLayoutSearchBarParent = ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@run
            id = ViewIds.constraintLayoutSearchInlineBanner
            val constraintLayoutSearchInlineBanner = ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@run
            id = ViewIds.constraintLayoutGartaRoBarcodeSearch
            ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@run
            id = ViewIds.constraintLayoutGartaRoSearch
            val constraintLayoutGartaRoSearch = ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@run
            id = ViewIds.dividerBottom
            val dividerBottom = ViewBindings.findChildViewById<View>(view, id) ?: return@run
            id = ViewIds.groupAutoComplete
            val groupAutoComplete = ViewBindings.findChildViewById<Group>(view, id) ?: return@run
            id = ViewIds.historyGroup
            val historyGroup = ViewBindings.findChildViewById<Group>(view, id) ?: return@run
            id = ViewIds.imageViewSearchInlineBanner
            val imageViewSearchInlineBanner = ViewBindings.findChildViewById<AppCompatImageView>(view, id) ?: return@run
            id = ViewIds.imageViewGartaRoBarcodeSearch
            ViewBindings.findChildViewById<AppCompatImageView>(view, id) ?: return@run
            id = ViewIds.imageViewGartaRoSearch
            ViewBindings.findChildViewById<AppCompatImageView>(view, id) ?: return@run
            id = ViewIds.lastSearchesTextView
            ViewBindings.findChildViewById<MaterialTextView>(view, id) ?: return@run
            id = ViewIds.mainConstraint
            ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@run
            id = ViewIds.midDivider
            val midDivider = ViewBindings.findChildViewById<View>(view, id) ?: return@run
            id = ViewIds.recommendationsRecyclerView
            val recommendationsRecyclerView = ViewBindings.findChildViewById<RecyclerView>(view, id) ?: return@run
            id = ViewIds.rvAutoComplete
            val rvAutoComplete = ViewBindings.findChildViewById<RecyclerView>(view, id) ?: return@run
            id = ViewIds.searchBarConstraintLayout
            val searchBarConstraintLayout = ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@run
            id = ViewIds.searchHistoryRecyclerView
            val searchHistoryRecyclerView = ViewBindings.findChildViewById<RecyclerView>(view, id) ?: return@run
            id = ViewIds.searchTextInputEditText
            val searchTextInputEditText = ViewBindings.findChildViewById<TextInputEditText>(view, id) ?: return@run
            id = ViewIds.searchTextInputLayout
            val searchTextInputLayout = ViewBindings.findChildViewById<TextInputLayout>(view, id) ?: return@run
            id = ViewIds.textViewSearchGartaRoDescription
            ViewBindings.findChildViewById<MaterialTextView>(view, id) ?: return@run
            id = ViewIds.textViewSearchGartaRoTitle
            ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@run
            id = ViewIds.textViewGartaRoTitleBarcodeSearch
            val textViewGartaRoTitleBarcodeSearch = ViewBindings.findChildViewById<MaterialTextView>(view, id) ?: return@run
            id = ViewIds.toolbar
            val toolbar = ViewBindings.findChildViewById<MaterialToolbar>(view, id) ?: return@run
            id = ViewIds.trendKeywords
            ViewBindings.findChildViewById<MaterialTextView>(view, id) ?: return@run
            id = ViewIds.trendKeywordsGroup
            val trendKeywordsGroup = ViewBindings.findChildViewById<Group>(view, id) ?: return@run
            id = ViewIds.trendKeywordsRecyclerView
            val trendKeywordsRecyclerView = ViewBindings.findChildViewById<RecyclerView>(view, id) ?: return@run
            id = ViewIds.tvAutoComplete
            ViewBindings.findChildViewById<MaterialTextView>(view, id) ?: return@run
            id = ViewIds.voiceSearchButton
            val voiceSearchButton = ViewBindings.findChildViewById<MaterialTextView>(view, id) ?: return@run
            // The arguments are positional, so their order must match the SearchBinding
            // constructor. The root must be a ScrollView, or the cast throws.
            return SearchBinding(
                view as ScrollView,
                barcodeSearchButton,
                clearLastSearchesTextView,
                constraintLayoutSearchBarParent,
                constraintLayoutSearchInlineBanner,
                constraintLayoutGartaRoSearch,
                dividerBottom,
                groupAutoComplete,
                historyGroup,
                imageViewSearchInlineBanner,
                midDivider,
                recommendationsRecyclerView,
                rvAutoComplete,
                searchBarConstraintLayout,
                searchHistoryRecyclerView,
                searchTextInputEditText,
                searchTextInputLayout,
                textViewGartaRoTitleBarcodeSearch,
                toolbar,
                trendKeywordsGroup,
                trendKeywordsRecyclerView,
                voiceSearchButton,
            )
        }
        // Reached only when a lookup above returned null. getResourceName turns the id into its
        // "package:type/name" form for the message.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Both argument flags are checked independently, so a bundle with both "barcode_search"
        // and "voice_search" true starts both flows.
        if (!isBarcodeSearch && arguments != null && requireArguments().getBoolean("barcode_search")) {
            isBarcodeSearch = true
            requestCameraPermission()
        }

        if (!isVoiceSearch && arguments != null && requireArguments().getBoolean("voice_search")) {
            isVoiceSearch = true
            requestVoiceSearch()
        }
        if (arguments != null) {
            isFromBottomNavigation = requireArguments().getBoolean("from_bottom_nav", false)
            // Focus is requested 500 ms later, and only for opens not from the bottom navigation
            // and without a voice launch.
            if (!isFromBottomNavigation && !isVoiceSearch) {
                binding.searchTextInputEditText.postDelayed({ binding.searchTextInputEditText.requestFocus() }, 500)
            }
        }

        val args = arguments
        if (args != null) {
            // This runs before the text watcher is attached further down, so the prefilled query
            // triggers no autocomplete request. showSearchHistory switches to the autocomplete
            // group directly instead.
            val query = args!!.getString("query", null)
            if (query != null) {
                binding.searchTextInputEditText.setText(query)
                showSearchHistory()
            }
        }
        // The voice button and its divider disappear together when the device has no recognition
        // service.
        val recognitionAvailable = SpeechRecognizer.isRecognitionAvailable(requireContext())
        binding.voiceSearchButton.visibility = if (recognitionAvailable) View.VISIBLE else View.GONE
        binding.midDivider.visibility = if (recognitionAvailable) View.VISIBLE else View.GONE
        binding.voiceSearchButton.setOnClickListener { requestVoiceSearch() }
        binding.barcodeSearchButton.setOnClickListener { requestCameraPermission() }
        binding.clearLastSearchesTextView.setOnClickListener { viewModel.deleteAll() }
        // Any editor action triggers the search, whatever its action id. Returning true consumes
        // the event.
        binding.searchTextInputEditText.setOnEditorActionListener { _, _, _ ->
            performSearch(QueryType.ByUserQuery)
            true
        }
        // Gaining focus counts as a screen view and, if text is already present, brings back the
        // autocomplete group.
        binding.searchTextInputEditText.setOnFocusChangeListener { v: View?, hasFocus: Boolean ->
            if (hasFocus) {
                trackScreenView()
                if (!TextUtils.isEmpty(binding.searchTextInputEditText.text)) {
                    showSearchHistory()
                }
            }
        }
        binding.searchTextInputEditText.addTextChangedListener(textWatcher)
        // Setting the text to null makes the watcher see "", which returns the screen to the
        // history group and hides the icon.
        binding.searchTextInputLayout.setEndIconOnClickListener { binding.searchTextInputEditText.text = null }
        binding.searchTextInputEditText.setOnClickListener { view: View? ->
            trackScreenView()
            if (!TextUtils.isEmpty(binding.searchTextInputEditText.text)) {
                showSearchHistory()
            }
        }

        // Only the layout manager is set here; the recentSearches and searchHistory observers
        // attach the adapter on each emission.
        val llm = LinearLayoutManager(requireActivity())
        binding.recommendationsRecyclerView.layoutManager = llm
        binding.recommendationsRecyclerView.setHasFixedSize(true)

        // The suggestions while typing (autoCompleteInfos, observed below); a picked one is searched as a keyword.
        autoCompleteAdapter = AutoCompleteAdapter(emptyList(), null) { suggestion ->
            trendKeywordClicked(suggestion.objectName.orEmpty())
        }
        binding.rvAutoComplete.layoutManager = LinearLayoutManager(requireActivity())
        binding.rvAutoComplete.adapter = autoCompleteAdapter

        // A flex row with wrapping lets keywords of different widths flow onto as many lines as
        // needed.
        trendKeywordsAdapter = KeywordAdapter(::trendKeywordClicked)
        binding.trendKeywordsRecyclerView.setLayoutManager(
            FlexboxLayoutManager(
                requireContext(),
                FlexDirection.ROW,
                FlexWrap.WRAP,
            ),
        )
        binding.trendKeywordsRecyclerView.setAdapter(trendKeywordsAdapter)
        binding.trendKeywordsRecyclerView.addItemDecoration(
            SpacingDecoration(resources.getDimensionPixelSize(DimensionResources.spacing_tiny)),
        )
        binding.searchHistoryRecyclerView.addItemDecoration(
            SpacingDecoration(resources.getDimensionPixelSize(DimensionResources.spacing_tiny)),
        )
        // Unlike the recentSearches observer below, this one replaces the list whatever the field
        // holds; null emissions are ignored.
        viewModel
            .searchHistory
            .observe(viewLifecycleOwner) { state ->
                state?.let {
                    recentSearches = it
                    recentSearchAdapter?.submitList(recentSearches)
                    binding.recommendationsRecyclerView.adapter = recentSearchAdapter
                }
            }
        viewModel
            .trendKeywords
            .observe(viewLifecycleOwner) { keywords ->
                if (null != keywords) {
                    trendKeywordsAdapter.submitList(keywords)
                    trendKeywords = keywords
                }
            }

        // While the user has typed something, emissions are ignored so the filtered view is not
        // overwritten. For example, with an empty field and trendKeywords ["milk"], the list is
        // replaced and the trend group becomes visible.
        viewModel
            .recentSearches
            .observe(viewLifecycleOwner) { searches ->
                val query = binding.searchTextInputEditText.text.toString()
                if (query.isEmpty()) {
                    recentSearches = searches
                    recentSearchAdapter?.submitList(recentSearches)
                    binding.recommendationsRecyclerView.adapter = recentSearchAdapter
                    if (trendKeywords.isNotEmpty()) {
                        binding.trendKeywordsGroup.visibility = View.VISIBLE
                    }
                }
            }

        // Only the card's visibility follows the banner value here: present shows it, null hides
        // it.
        viewModel
            .banner
            .observe(viewLifecycleOwner) { banner ->
                binding.constraintLayoutSearchInlineBanner.visibility =
                    if (banner != null) View.VISIBLE else View.GONE
            }
        // Each emission replaces the suggestion list shown in rvAutoComplete.
        viewModel
            .autoCompleteInfos
            .observe(viewLifecycleOwner) { autoCompleteInfoModels ->
                autoCompleteAdapter?.submitList(
                    autoCompleteInfoModels,
                )
            }
        // Product results are passed to the same adapter through a separate call; null emissions
        // are skipped.
        viewModel
            .autoComplete
            .observe(viewLifecycleOwner) { productModelDto ->
                if (productModelDto != null) {
                    autoCompleteAdapter?.submitProducts(
                        productModelDto,
                    )
                }
            }

        // While resumed, a non-null voice result is written to the field, which also fires the
        // watcher, and then searched as VoiceQuery. Resetting the flow to null afterwards stops
        // the same result from being searched again on the next resume.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                withContext(Dispatchers.Main) {
                    PermissionCaptureActivity.getVoiceQueryStateFlow().collectLatest {
                        if (it != null) {
                            binding.searchTextInputEditText.setText(it)
                            performSearch(QueryType.VoiceQuery)
                            PermissionCaptureActivity.emitVoiceQueryStateFlow(null)
                        }
                    }
                }
            }
        }

        // Tied to the fragment's lifecycle rather than the view's. A non-null barcode value is
        // only reset to null here; no search is run from it.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                withContext(Dispatchers.Main) {
                    PermissionCaptureActivity.getBarcodeQueryStateFlow().collectLatest {
                        if (it != null) {
                            PermissionCaptureActivity.emitBarcodeQueryStateFlow(null)
                        }
                    }
                }
            }
        }

        // A scanned barcode (BarcodeScannerFragment) and recognised speech (SpeechRecognitionFragment)
        // come on the event bus; their collectors run while this view is started.
        lifecycleScope.launch { RepeatBarcodeCollectJob(viewLifecycleOwner, Lifecycle.State.STARTED, viewLifecycleOwner, this@SearchFragment) }
        lifecycleScope.launch { RepeatVoiceCollectJob(viewLifecycleOwner, Lifecycle.State.STARTED, viewLifecycleOwner, this@SearchFragment) }
        // The product a barcode found opens its page; the scan is kept as a recent search under
        // the product's name.
        viewModel.mutableState.observe(viewLifecycleOwner) { model ->
            saveRecentSearch(model.name, QueryType.BarcodeQuery)
            // The detail page is opened with the scanned product's id, favourite flag, referrer
            // event id and the "search"/"barcode" source labels.
            fragmentBackStackManager.push(
                ProductDetailFragment.newInstance(model.id, model.isFavorited, true, "search", "barcode", model.referrerEventId),
                false,
            )
        }
        // A barcode no product has gets its own message; other errors the generic mapped one.
        viewModel.error.observe(viewLifecycleOwner) { throwable ->
            if (throwable == null) return@observe
            // LiveData redelivers its latest value to a newly attached observer. Clearing the
            // value first keeps the same error from being shown again after the view is recreated;
            // the resulting null emission exits through the check above.
            viewModel.error.value = null
            if (throwable is ProductNotFoundException) {
                showAlert(getString(StringResources.error_product_not_found))
            } else {
                showError(throwable)
            }
        }

        // collectLatest drops an in-progress handler when a newer cart arrives, so only the latest
        // cart leads to a completed refetch.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                withContext(Dispatchers.Main) {
                    cartManager.asFlow().collectLatest {
                        viewModel.fetchAllProductSearches()
                    }
                }
            }
        }

        // Initial load. The cart collector above can trigger the same fetch again as soon as the
        // view resumes.
        viewModel.fetchAllProductSearches()
        val trendViewModel = viewModel
        // Trend keywords are requested through the view model's request handler. Success goes to
        // onTrendKeywordsLoaded and failure to onRequestFailed, and the subscription is handed to
        // the view model's disposables.
        trendViewModel.requestResponseHandler
            .sendRequest(
                trendViewModel.productRepository.getTrendKeywords().toObservable(),
                { trendViewModel.onTrendKeywordsLoaded(it) },
                { trendViewModel.onRequestFailed(it) },
            ).dispatchTo(trendViewModel.disposables)
        val bannerViewModel = viewModel
        // Asks for the banners of the "SEARCH_PAGE_INLINE" placeholder. The failure callback is
        // empty, so on error the banner observer is not fed and the card keeps its current
        // visibility.
        val request = BannerRequest(placeholder = "SEARCH_PAGE_INLINE")
        val banners = bannerViewModel.bannerRepository.getBanners(request).toObservable()
        bannerViewModel.requestResponseHandler
            .sendRequest(
                banners,
                { bannerViewModel.onBannerLoaded(it) },
                { },
            ).dispatchTo(bannerViewModel.disposables)
        val args1 = arguments
        if (args1 != null) {
            // Bottom-navigation opens hide whatever navigation icon the toolbar has. Other opens
            // get a back icon that pops the back stack.
            if (args1.getBoolean("from_bottom_nav", false)) {
                if (binding.toolbar.navigationIcon != null) {
                    binding.toolbar.navigationIcon!!.setVisible(false, false)
                }
            } else {
                binding.toolbar.setNavigationIcon(DrawableIds.ic_back)
                binding.toolbar.setNavigationOnClickListener(
                    View.OnClickListener { view: View? -> fragmentBackStackManager.popBackStack(false) },
                )
            }
        }

        binding.searchTextInputEditText.hint = companyLanguageHelper.getSearchHint()
        binding.searchTextInputLayout.isEndIconVisible = !TextUtils.isEmpty(binding.searchTextInputEditText.text)

        // With the donation foundation selected, both search bar variants are hidden and no
        // company-specific layout is applied.
        if (sharedPrefHandler.isDonationFoundationSelected()) {
            binding.constraintLayoutSearchBarParent.visibility = View.GONE
            binding.searchBarConstraintLayout.visibility = View.GONE
        } else {
            // For the company matched by isSanalMarket, the alternate bar replaces the standard
            // one. Tapping it focuses the search field, and its barcode title starts the camera
            // permission flow.
            if (CompanyTypes.isSanalMarket(companyStore.company)) {
                binding.searchBarConstraintLayout.visibility = View.GONE
                binding.constraintLayoutSearchBarParent.visibility = View.VISIBLE
                binding.constraintLayoutGartaRoSearch.setOnClickListener { binding.searchTextInputEditText.requestFocus() }
                binding.textViewGartaRoTitleBarcodeSearch.setOnClickListener { requestCameraPermission() }
            } else {
                binding.searchBarConstraintLayout.visibility = View.VISIBLE
                binding.constraintLayoutSearchBarParent.visibility = View.GONE
            }
            // For TAZEDIREKT and PET, the barcode button and mid divider are removed. The voice
            // button is re-anchored to both sides of the bar (spacingSmall from the top), and the
            // bottom divider sits spacingSmall below it. clone copies the current constraints so
            // only these connections change, and applyTo commits them.
            if (CompanyTypes.isAnyOf(
                    companyStore.company,
                    CompanyStore.CompanyType.TAZEDIREKT,
                    CompanyStore.CompanyType.PET,
                )
            ) {
                val spacingSmall = resources.getDimensionPixelOffset(DimensionResources.spacing_small)
                binding.barcodeSearchButton.visibility = View.GONE
                binding.midDivider.visibility = View.GONE

                val constraintLayout = binding.searchBarConstraintLayout
                val constraintSet = ConstraintSet()
                constraintSet.clone(constraintLayout)
                constraintSet.connect(binding.voiceSearchButton.id, ConstraintSet.START, binding.searchBarConstraintLayout.id, ConstraintSet.START)
                constraintSet.connect(binding.voiceSearchButton.id, ConstraintSet.END, binding.searchBarConstraintLayout.id, ConstraintSet.END)
                constraintSet.connect(binding.voiceSearchButton.id, ConstraintSet.TOP, binding.searchBarConstraintLayout.id, ConstraintSet.TOP, spacingSmall)
                constraintSet.connect(binding.dividerBottom.id, ConstraintSet.BOTTOM, binding.searchBarConstraintLayout.id, ConstraintSet.BOTTOM)
                constraintSet.connect(binding.dividerBottom.id, ConstraintSet.TOP, binding.voiceSearchButton.id, ConstraintSet.BOTTOM, spacingSmall)
                constraintSet.applyTo(constraintLayout)
            }
        }
    }

    /**
     * Besides hiding the keyboard, this counts a screen view and, when text is present, returns to
     * the autocomplete group.
     */
    override fun hideKeyboard() {
        super.hideKeyboard()
        trackScreenView()
        if (!binding.searchTextInputEditText.text.isNullOrEmpty()) {
            showSearchHistory()
        }
    }

    /**
     * Used by keyword taps and autocomplete picks. setText fires the watcher, then the search runs
     * as a user query, which still needs at least two characters.
     */
    fun trendKeywordClicked(keyword: String) {
        binding.searchTextInputEditText.setText(keyword)
        performSearch(QueryType.ByUserQuery)
    }

    /**
     * Each request asks for a single permission, so only the first result is read; an empty array
     * counts as denied. The outcome is reported under "product_search" either way, and only a
     * grant continues the flow.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        // 14: microphone permission request, 16: camera permission request
        when (requestCode) {
            14 -> {
                val microphonePermissionResult = grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED
                permissionEventHelper.updatePermission(
                    PermissionType.MICROPHONE,
                    microphonePermissionResult,
                    "product_search",
                )
                if (microphonePermissionResult) {
                    startVoiceRecognition()
                }
            }
            16 -> {
                val granted = grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED
                permissionEventHelper.updatePermission(
                    PermissionType.CAMERA,
                    granted,
                    "product_search",
                )
                if (granted) {
                    openBarcodeScanner()
                }
            }
        }
    }

    /**
     * Each resume counts as a screen view, subject to the flags checked in trackScreenView.
     */
    override fun onResume() {
        super.onResume()
        trackScreenView()
    }

    /**
     * The text is not trimmed. For example, "a" is ignored, while "ab" or two spaces go on to hide
     * the keyboard, save the query and open the product list.
     */
    fun performSearch(type: QueryType) {
        val query = binding.searchTextInputEditText.text.toString()
        if (query.length < 2) return

        ContextUtils.hideKeyboard(context, null)

        saveRecentSearch(query, type)
        openProductList(ProductListCriteria.createFromSearchQuery(query, null), type)
    }

    /**
     * The groups switch at once, then are checked again 500 ms later. If the field was emptied in
     * the meantime, history and trends come back and autocomplete is hidden.
     */
    fun showSearchHistory() {
        binding.groupAutoComplete.visibility = View.VISIBLE
        binding.historyGroup.visibility = View.GONE
        binding.trendKeywordsGroup.visibility = View.GONE

        postDelayedOnView(500L) {
            if (!TextUtils.isEmpty(binding.searchTextInputEditText.text)) {
                binding.groupAutoComplete.visibility = View.VISIBLE
                binding.historyGroup.visibility = View.GONE
                binding.trendKeywordsGroup.visibility = View.GONE
            } else {
                binding.historyGroup.visibility = View.VISIBLE
                binding.groupAutoComplete.visibility = View.GONE
                binding.trendKeywordsGroup.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Voice queries are never stored. Other queries, including barcode scans saved under the
     * product name, are inserted through the search repository. Successful inserts refetch all
     * searches so the history lists update.
     */
    fun saveRecentSearch(
        text: String,
        type: QueryType,
    ) {
        if (type != QueryType.VoiceQuery) {
            val searchViewModel = viewModel
            val insertRequest = searchViewModel.searchRepository.insert(text)
            searchViewModel.requestResponseHandler
                .sendRequest(
                    insertRequest,
                    { searchViewModel.fetchAllProductSearches() },
                    { searchViewModel.onRequestFailed(it) },
                ).dispatchTo(searchViewModel.disposables)
        }
    }

    /**
     * The criteria go in as a Serializable under "criteria" and the query type as a Parcelable
     * under "ARG_QUERY_TYPE"; these keys and types are what the product list receives.
     */
    fun openProductList(
        criteria: ProductListCriteria,
        type: QueryType,
    ) {
        val productListFragment = ProductListFragment()
        val args = Bundle()
        args.putSerializable("criteria", criteria)
        args.putParcelable("ARG_QUERY_TYPE", type)
        productListFragment.arguments = args
        fragmentBackStackManager.push(productListFragment, false)
        ContextUtils.hideKeyboard(context, null)
    }

    /**
     * Bottom-navigation opens always report RootSearchCategories. Other opens report Search only
     * if neither a voice nor a barcode launch has happened for this fragment instance.
     */
    private fun trackScreenView() {
        if (isFromBottomNavigation) {
            analyticsWorker.sendScreenView(ScreenViewEvent.RootSearchCategories)
        } else if (!isBarcodeSearch && !isVoiceSearch) {
            analyticsWorker.sendScreenView(ScreenViewEvent.Search)
        }
    }

    /**
     * The keyboard is hidden first. Without RECORD_AUDIO the permission is requested with code 14
     * and the flow continues in onRequestPermissionsResult; otherwise recognition starts at once.
     */
    private fun requestVoiceSearch() {
        ContextUtils.hideKeyboard(context, null)
        if (ContextCompat.checkSelfPermission(
                requireActivity(),
                Manifest.permission.RECORD_AUDIO,
            ) !=
            PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                requireActivity(),
                arrayOf<String>(Manifest.permission.RECORD_AUDIO),
                14,
            )
        } else {
            startVoiceRecognition()
        }
    }

    /**
     * The scanner screen view is sent before the scanner fragment is pushed with an empty argument
     * bundle.
     */
    fun openBarcodeScanner() {
        analyticsWorker.sendScreenView(ScreenViewEvent.BarcodeScanner)
        val args = Bundle()
        val barcodeScannerFragment = BarcodeScannerFragment()
        barcodeScannerFragment.arguments = args
        fragmentBackStackManager.push(
            barcodeScannerFragment,
            true,
        )
    }

    /**
     * The in-app speech fragment is pushed only if some installed activity handles
     * ACTION_RECOGNIZE_SPEECH; otherwise a short toast warns that speech recognition is not
     * installed.
     */
    private fun startVoiceRecognition() {
        val i = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)

        val activities = requireContext().packageManager.queryIntentActivities(i, 0)
        if (activities.isNotEmpty()) {
            analyticsWorker.sendScreenView(ScreenViewEvent.SpeechRecognition)
            fragmentBackStackManager.push(SpeechRecognitionFragment(), true)
        } else {
            Toast.makeText(getContext(), getString(StringResources.speech_recognition_not_installed_warning), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Mirrors requestVoiceSearch for CAMERA: a missing permission is requested with code 16, and a
     * granted one opens the scanner directly.
     */
    fun requestCameraPermission() {
        ContextUtils.hideKeyboard(context, null)
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.CAMERA,
            ) !=
            PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                requireActivity(),
                arrayOf(Manifest.permission.CAMERA),
                16,
            )
        } else {
            openBarcodeScanner()
        }
    }
}
