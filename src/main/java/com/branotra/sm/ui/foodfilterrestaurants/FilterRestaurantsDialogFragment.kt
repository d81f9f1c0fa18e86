/*
 * Shows restaurant filter controls in a dialog, keeps the user's choices in fragment fields, and
 * returns them to the caller as a fragment result. On view creation it wires up the sliders,
 * toggle buttons and list adapters. It then restores earlier choices from the
 * SelectedFilterOptions argument, and only after that asks the view model for cuisines and payment
 * methods. When those lists arrive, the LiveData observers mark each entry checked if it matches
 * the restored selection. The back button packs every field into a bundle under
 * BundleKeys.KEY_FILTER and dismisses; the close button dismisses without a result.
 */
package com.branotra.sm.ui.foodfilterrestaurants

import adapters.CuisinesAdapter
import adapters.PaymentMethodsAdapter
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.SeekBar
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.branotra.sm.R
import com.branotra.sm.analytics.model.ScreenViewEvent
import com.branotra.sm.data.food.filters.FilterPaymentMethod
import com.branotra.sm.data.food.filters.SelectedFilterOptions
import com.branotra.sm.data.food.filters.SortRestaurantsOptions
import com.branotra.sm.data.model.response.cart.DeliveryProviderType
import com.branotra.sm.data.model.response.food.AllCuisines
import com.branotra.sm.ui.checkout.payment.ordernote.SortRestaurantsAdapter
import com.branotra.sm.util.ext.addTo
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentFilterRestaurantsBinding
import decoration.SpacingItemDecoration
import kotlin.math.roundToInt
import sorting.SortRestaurantsType

/**
 * Dialog fragment for the food filter screen.
 * This fragment allows users to filter restaurants based on various criteria such as cuisine type,
 * payment method, delivery time, minimum order amount, and restaurant score.
 *
 * Key features:
 * - Filter by cuisine type
 * - Filter by payment method
 * - Filter by delivery time
 * - Filter by minimum order amount
 * - Filter by restaurant score
 * - Filter by promotion availability
 * - Filter by delivery options
 *
 * Parent component: Hilt_FilterRestaurantsDialogFragment
 *
 * @see FilterRestaurantsViewModel
 * @see PaymentMethodsAdapter for displaying payment methods
 */
@AndroidEntryPoint
class FilterRestaurantsDialogFragment : Hilt_FilterRestaurantsDialogFragment<FragmentFilterRestaurantsBinding>() {

    /**
     * Scoped to this fragment by viewModels(); it supplies the observed LiveData and the request
     * manager and repository used at the end of onViewCreated.
     */
    val viewModel: FilterRestaurantsViewModel by viewModels()

    /**
     * Keeps selectedPaymentMethods in step with the chips: a checked item is added, an unchecked
     * one removed. The lambda reads the field at call time, so after a restore or
     * clearSelectedPaymentMethods replaces the list, later taps write into the new list.
     */
    val paymentMethodsAdapter: PaymentMethodsAdapter = PaymentMethodsAdapter(emptyList()) { paymentMethod ->
        if (paymentMethod.isChecked) selectedPaymentMethods.add(paymentMethod)
        else selectedPaymentMethods.remove(paymentMethod)
    }
    /**
     * Same pattern as the payment callback; because selectedCuisines is reassigned on restore,
     * taps always update whichever list the field currently holds.
     */
    val cuisinesAdapter: CuisinesAdapter = CuisinesAdapter(emptyList()) { cuisine ->
        if (cuisine.isChecked) selectedCuisines.add(cuisine)
        else selectedCuisines.remove(cuisine)
    }

    /**
     * Holds the latest cuisine response; it is cleared and refilled on each emission and handed to
     * the adapter, so checked flags set here are what the chips show.
     */
    val allCuisines: ArrayList<AllCuisines> = arrayListOf()
    /**
     * A var because the restore step replaces it with the list from the arguments.
     */
    var selectedCuisines: ArrayList<AllCuisines> = arrayListOf()

    val allPaymentMethods: ArrayList<FilterPaymentMethod> = arrayListOf()
    /**
     * Compared with the loaded methods by equality in the payment observer, so restored entries
     * must equal the loaded ones to appear checked.
     */
    var selectedPaymentMethods: MutableList<FilterPaymentMethod> = arrayListOf()

    /**
     * Null means no limit and goes with the show_all label; reset returns it to null, while
     * dragging the slider back to 0 yields 0, not null.
     */
    var selectedMinCartCost: Int? = null
    /**
     * Same meaning as selectedMinCartCost; when set, it is bounded by the slider maximum received
     * from deliveryDurationLiveData.
     */
    var selectedDeliveryDuration: Int? = null
    /**
     * Each add in this class checks contains first, so a provider appears at most once.
     */
    val selectedDeliveryProviders = arrayListOf<DeliveryProviderType>()

    /**
     * Assigned in setupSortOptions, which onViewCreated calls before anything reads it.
     */
    lateinit var sortRestaurantsAdapter: SortRestaurantsAdapter

    /**
     * Copied from the arguments and sent back unchanged in the result bundle.
     */
    var query: String? = null
    var sortRequestParam: String? = null
    /**
     * Read from the arguments, used to rebuild the sort list with that option preselected, and
     * returned in the result.
     */
    var selectedSortOptionIndex: Int? = null

    var promotionRestaurant: Boolean = false

    var onlyOpen: Boolean = false

    var allDeliveryOptionsSelected: Boolean = false

    /**
     * Half-point score from the slider, e.g. progress 7 gives 3.5; null until the slider moves or
     * a value is restored.
     */
    var selectedRestaurantScore: Double? = null

    /**
     * Snapshot of the options passed in by the caller; null when no argument was supplied.
     */
    var selectedFilterOptions: SelectedFilterOptions? = null

    override fun getConfig() = null

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to the dialog logs the screen view again.
        analytics.trackEvent(ScreenViewEvent.FoodFilters)
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observers are tied to viewLifecycleOwner, so they stop when the dialog's view is
        // destroyed.
        viewModel.cuisinesLiveData.observe(viewLifecycleOwner) { cuisines ->
            allCuisines.clear()
            allCuisines.addAll(cuisines)
            // Matching is done by id, so a restored cuisine checks a freshly loaded one whenever
            // the ids agree, whatever its other fields; cuisines with a null id never match.
            val selectedCuisineIds = getSelectedCuisineIds()
            allCuisines.forEach { it.isChecked = selectedCuisineIds.contains(it.id) }
            cuisinesAdapter.apply {
                items = allCuisines
                notifyDataSetChanged()
            }
        }

        viewModel.paymentMethodsLiveData.observe(viewLifecycleOwner) { paymentMethods ->
            allPaymentMethods.clear()
            allPaymentMethods.addAll(paymentMethods)
            // Matching here uses FilterPaymentMethod equality rather than an id.
            allPaymentMethods.forEach { it.isChecked = selectedPaymentMethods.contains(it) }
            paymentMethodsAdapter.apply {
                items = allPaymentMethods
                notifyDataSetChanged()
            }
        }

        viewModel.restaurantsLiveData.observe(viewLifecycleOwner) { }

        // Sets the slider's upper bound, so any later progress, and therefore
        // selectedDeliveryDuration, cannot exceed maxDuration.
        viewModel.deliveryDurationLiveData.observe(viewLifecycleOwner) { maxDuration ->
            binding.sliderDeliveryTime.max = maxDuration
        }

        // The score slider moves in half-point steps.
        var averageScore = (binding.sliderAverageScore.progress * 0.5)
        // The initial label rounds to a whole number, e.g. progress 7 gives 3.5 and roundToInt
        // shows 4, while the listener below shows the raw 3.5.
        binding.textAverageScoreDesc.text = getString(R.string.filter_avarage_desc, averageScore.roundToInt().toString())
        binding.textMinimumPackageCostDesc.text = getString(R.string.show_all)
        binding.txtDeliveryTimeDesc.text = getString(R.string.show_all)

        binding.sliderAverageScore.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // fromUser is ignored, so setting progress in code during restore or reset also
                // runs this and writes selectedRestaurantScore.
                averageScore = progress * 0.5
                binding.textAverageScoreDesc.text = getString(R.string.filter_avarage_desc, averageScore.toString())
                selectedRestaurantScore = averageScore
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) = Unit

            override fun onStopTrackingTouch(seekBar: SeekBar?) = Unit
        })

        binding.sliderMinimumPackageCost.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Progress is used directly as the cost; like the other listeners, it also fires
                // when progress is set in code.
                selectedMinCartCost = progress
                binding.textMinimumPackageCostDesc.text = getString(R.string.filter_min_package_cost_desc, progress.toString())
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) = Unit

            override fun onStopTrackingTouch(seekBar: SeekBar?) = Unit
        })

        binding.sliderDeliveryTime.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                selectedDeliveryDuration = progress
                binding.txtDeliveryTimeDesc.text = getString(R.string.filter_delivery_time_desc, progress.toString())
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) = Unit

            override fun onStopTrackingTouch(seekBar: SeekBar?) = Unit
        })

        binding.btnOnlyOpenRestaurants.setOnClickListener {
            // Field and button background are updated together, so the highlight always mirrors
            // onlyOpen.
            onlyOpen = !onlyOpen
            setOnlyOpenButtonSelected(onlyOpen)
        }

        binding.btnResetClear.setOnClickListener {
            // Clears cuisines in place and replaces the payment list; the adapters are refreshed
            // so all chips show unchecked.
            clearSelectedCuisines()
            clearSelectedPaymentMethods()
            allDeliveryOptionsSelected = false
            setPromotionButtonSelected(false)
            setOnlyOpenButtonSelected(false)
            // Passing false also empties selectedDeliveryProviders and clears both provider
            // highlights.
            setAllDeliveryOptionsSelected(false)
            promotionRestaurant = false
            onlyOpen = false
            // Setting progress can fire the listeners, which write 0 into the fields and labels.
            // The nulls and show_all labels below must run after these lines to overwrite those
            // values.
            binding.sliderAverageScore.progress = 0
            binding.sliderDeliveryTime.progress = 0
            binding.sliderMinimumPackageCost.progress = 0
            selectedRestaurantScore = null
            selectedMinCartCost = null
            selectedDeliveryDuration = null
            binding.textMinimumPackageCostDesc.text = getString(R.string.show_all)
            binding.txtDeliveryTimeDesc.text = getString(R.string.show_all)
        }

        binding.btnPromotions.setOnClickListener {
            promotionRestaurant = !promotionRestaurant
            setPromotionButtonSelected(promotionRestaurant)
        }

        // Selecting all adds both providers; deselecting removes every provider, including ones
        // picked one by one.
        binding.btnAllDeliveries.setOnClickListener {
            allDeliveryOptionsSelected = !allDeliveryOptionsSelected
            setAllDeliveryOptionsSelected(allDeliveryOptionsSelected)
        }

        // Tapping a single provider always clears the "all deliveries" highlight and the
        // all-deliveries flag.
        binding.btnDeliveryByMigros.setOnClickListener {
            // Toggles membership: present is removed, absent is added, and either way the
            // all-deliveries flag is cleared.
            selectedDeliveryProviders.run {
                if (contains(DeliveryProviderType.MIGROS)) remove(DeliveryProviderType.MIGROS).also { allDeliveryOptionsSelected = false }
                else add(DeliveryProviderType.MIGROS).also { allDeliveryOptionsSelected = false }
            }
            setAllDeliveryButtonSelected(false)
            // The highlight is set from membership after the toggle, so it shows the final state.
            setMigrosButtonSelected(selectedDeliveryProviders.contains(DeliveryProviderType.MIGROS))
        }

        binding.btnDeliveryByRestaurant.setOnClickListener {
            selectedDeliveryProviders.run {
                if (contains(DeliveryProviderType.RESTAURANT)) remove(DeliveryProviderType.RESTAURANT).also { allDeliveryOptionsSelected = false }
                else add(DeliveryProviderType.RESTAURANT).also { allDeliveryOptionsSelected = false }
            }
            setAllDeliveryButtonSelected(false)
            setRestaurantButtonSelected(selectedDeliveryProviders.contains(DeliveryProviderType.RESTAURANT))
        }

        // No fragment result is set, so the caller keeps whatever filters it had before.
        binding.btnClose.setOnClickListener {
            dismiss()
        }

        binding.btnBack.setOnClickListener {
            // Unset nullable fields go into the bundle as null; the lists passed are the
            // fragment's current collections.
            setFragmentResult(
                BundleKeys.KEY_FILTER,
                bundleOf(
                    BundleKeys.KEY_FILTER_RESTAURANTS_QUERY to query,
                    BundleKeys.KEY_FILTER_SORT_REQUEST_PARAM to sortRequestParam,
                    BundleKeys.KEY_FILTER_PROMOTION_RESTAURANT to promotionRestaurant,
                    BundleKeys.KEY_FILTER_ONLY_OPEN to onlyOpen,
                    BundleKeys.KEY_FILTER_RESTAURANT_SCORE to selectedRestaurantScore,
                    BundleKeys.KEY_FILTER_MIN_CART_COST to selectedMinCartCost,
                    BundleKeys.KEY_FILTER_DELIVERY_DURATION to selectedDeliveryDuration,
                    BundleKeys.KEY_FILTER_CHECKED_CUISINES to selectedCuisines,
                    BundleKeys.KEY_FILTER_PROVIDER_TYPE to selectedDeliveryProviders,
                    BundleKeys.KEY_FILTER_CHECKED_PAYMENT_METHODS to selectedPaymentMethods,
                    BundleKeys.KEY_SELECTED_SORT_RESTAURANT_OPTION_INDEX to selectedSortOptionIndex,
                    BundleKeys.KEY_ALL_DELIVERY_OPTIONS_SELECTED to allDeliveryOptionsSelected
                )
            )
            // Runs after setFragmentResult, so the result is already handed to the fragment
            // manager when the dialog closes.
            dismiss()
        }

        binding.recyclerSortRestaurants.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        val spacingInPixels = resources.getDimensionPixelSize(R.dimen.spacing_tiny)
        binding.recyclerPaymentMethods.addItemDecoration(SpacingItemDecoration(spacingInPixels))
        // Flexbox with row wrapping lays the chips out left to right and wraps them onto new
        // lines.
        binding.recyclerPaymentMethods.layoutManager = FlexboxLayoutManager(requireContext(), FlexDirection.ROW, FlexWrap.WRAP)
        binding.recyclerCuisines.addItemDecoration(SpacingItemDecoration(spacingInPixels))
        binding.recyclerCuisines.layoutManager = FlexboxLayoutManager(requireContext(), FlexDirection.ROW, FlexWrap.WRAP)

        // Called with 0 first so the sort adapter exists and all three lists have adapters even
        // when no arguments are given; it is rebuilt below if an index was restored.
        setupSortOptions(0)
        arguments?.let {
            // Null when the caller put no options under this key, in which case every field keeps
            // its default.
            selectedFilterOptions = it.getParcelable(ARG_SELECTED_FILTER_OPTIONS)
            selectedFilterOptions?.let { options ->
                selectedSortOptionIndex = options.selectedSortRestaurantsOptionsIndex
                onlyOpen = options.onlyOpen
                promotionRestaurant = options.promotionRestaurant
                val selectedScore = options.restaurantScore
                // These locals shadow the fields, which is why the blocks below assign through
                // this.
                val selectedMinCartCost = options.minCartCost
                val selectedDeliveryDuration = options.deliveryDuration
                allDeliveryOptionsSelected = options.isMigrosAllDeliveryOptionsSelected
                query = options.query
                sortRequestParam = options.sortRequestParam
                promotionRestaurant.also { setPromotionButtonSelected(it) }
                onlyOpen.also { setOnlyOpenButtonSelected(it) }
                // Passing true adds both providers to the list and highlights all three delivery
                // buttons before the per-provider restore below.
                allDeliveryOptionsSelected.also { setAllDeliveryOptionsSelected(it) }

                selectedScore?.let {
                    binding.textAverageScoreDesc.text = getString(R.string.filter_avarage_desc, selectedScore.toString())
                    // Reverses the half-point mapping: score 3.5 becomes progress 7.
                    binding.sliderAverageScore.progress = (selectedScore * 2).toInt()
                    selectedRestaurantScore = selectedScore
                }
                selectedMinCartCost?.let {
                    binding.textMinimumPackageCostDesc.text = getString(R.string.filter_min_package_cost_desc, selectedMinCartCost.toString())
                    binding.sliderMinimumPackageCost.progress = selectedMinCartCost
                    this.selectedMinCartCost = selectedMinCartCost
                }
                selectedDeliveryDuration?.let {
                    binding.sliderDeliveryTime.progress = selectedDeliveryDuration
                    binding.txtDeliveryTimeDesc.text = getString(R.string.filter_delivery_time_desc, selectedDeliveryDuration.toString())
                    this.selectedDeliveryDuration = selectedDeliveryDuration
                }

                // This step only sets highlights; the loop below adds the providers without
                // duplicating any added when all options were restored.
                options.selectedDeliveryProviders?.let { selectedProviders ->
                    if (selectedProviders.contains(DeliveryProviderType.MIGROS)) setMigrosButtonSelected(true)
                    if (selectedProviders.contains(DeliveryProviderType.RESTAURANT)) setRestaurantButtonSelected(true)
                }
                options.selectedDeliveryProviders?.forEach {
                    if (!selectedDeliveryProviders.contains(it)) selectedDeliveryProviders.add(it)
                }
                // Restored lists replace the fields; missing ones become empty lists, so later
                // code never sees null.
                selectedPaymentMethods = options.selectedFilterPaymentMethods ?: arrayListOf()
                selectedCuisines = options.selectedCuisines ?: arrayListOf()

                // The index goes straight to items[index] in setupSortOptions, so only 0 to 3 are
                // valid.
                selectedSortOptionIndex?.let { setupSortOptions(it) }
            }
        }
        setupViews()
        setupRecyclerViews()

        viewModel.run {
            // The cuisine and payment requests are independent and may complete in either order;
            // each observer updates only its own list.
            requestManager.sendRequest(
                foodRepository.getAllCuisines(),
                { onAllCuisinesSuccess(it) },
                { onAllCuisinesError(it) }
            ).addTo(disposables)
        }
        viewModel.run {
            requestManager.sendRequest(
                foodRepository.getFilterPaymentMethods(),
                { onFilterPaymentMethodsSuccess(it) },
                { onFilterPaymentMethodsError(it) }
            ).addTo(disposables)
        }
    }


    @SuppressLint("SetTextI18n")
    fun setupSortOptions(index: Int) {
        // Each option's last argument matches its position in the list, and the string is the sort
        // key sent to the server.
        val items = arrayListOf(
            SortRestaurantsOptions(SortRestaurantsType.SUGGESTED, R.drawable.ic_sort_by_suggested, R.string.filter_by_recommended, false, "SUGGESTED", 0),
            SortRestaurantsOptions(SortRestaurantsType.SCORE, R.drawable.ic_sort_by_score, R.string.filter_by_restaurant_score, false, "OVERALL_SCORE_DESC", 1),
            SortRestaurantsOptions(SortRestaurantsType.MIN_ORDER_AMOUNT, R.drawable.ic_sort_by_min_order_amount, R.string.filter_by_min_order_amount, false, "MIN_CART_AMOUNT_ASC", 2),
            SortRestaurantsOptions(SortRestaurantsType.DELIVERY_TIME, R.drawable.ic_sort_by_delivery_time, R.string.filter_by_delivery_duration, false, "DELIVERY_DURATION_ASC", 3)
        )
        // items[index] is the preselected option; the adapter also receives this fragment.
        sortRestaurantsAdapter = SortRestaurantsAdapter(items, items[index], this)
        binding.recyclerSortRestaurants.adapter = sortRestaurantsAdapter
        // Re-attaches the same payment and cuisine adapter instances, so calling this twice keeps
        // their items and checked state.
        binding.recyclerPaymentMethods.adapter = paymentMethodsAdapter
        binding.recyclerCuisines.adapter = cuisinesAdapter
    }

    @SuppressLint("SetTextI18n")
    fun setAllDeliveryOptionsSelected(selected: Boolean) {
        if (selected) {
            setAllDeliveryButtonSelected(true)
            if (!selectedDeliveryProviders.contains(DeliveryProviderType.MIGROS)) selectedDeliveryProviders.add(DeliveryProviderType.MIGROS)
            setMigrosButtonSelected(true)
            if (!selectedDeliveryProviders.contains(DeliveryProviderType.RESTAURANT)) selectedDeliveryProviders.add(DeliveryProviderType.RESTAURANT)
            setRestaurantButtonSelected(true)
        } else {
            setAllDeliveryButtonSelected(false)
            selectedDeliveryProviders.clear()
            setMigrosButtonSelected(false)
            setRestaurantButtonSelected(false)
        }
    }

    /**
     * Like the other button setters, this only swaps between two background drawables and changes
     * no filter state.
     */
    fun setMigrosButtonSelected(selected: Boolean) {
        if (selected) binding.btnDeliveryByMigros.setBackgroundResource(R.drawable.outline_corner_company_color_border)
        else binding.btnDeliveryByMigros.setBackgroundResource(R.drawable.border_grey_button)
    }

    fun setOnlyOpenButtonSelected(selected: Boolean) {
        if (selected) binding.btnOnlyOpenRestaurants.setBackgroundResource(R.drawable.outline_corner_company_color_border)
        else binding.btnOnlyOpenRestaurants.setBackgroundResource(R.drawable.border_grey_button)
    }

    fun setPromotionButtonSelected(selected: Boolean) {
        if (selected) binding.btnPromotions.setBackgroundResource(R.drawable.outline_corner_company_color_border)
        else binding.btnPromotions.setBackgroundResource(R.drawable.border_grey_button)
    }

    fun setAllDeliveryButtonSelected(selected: Boolean) {
        if (selected) binding.btnAllDeliveries.setBackgroundResource(R.drawable.outline_corner_company_color_border)
        else binding.btnAllDeliveries.setBackgroundResource(R.drawable.border_grey_button)
    }

    fun setRestaurantButtonSelected(selected: Boolean) {
        if (selected) binding.btnDeliveryByRestaurant.setBackgroundResource(R.drawable.outline_corner_company_color_border)
        else binding.btnDeliveryByRestaurant.setBackgroundResource(R.drawable.border_grey_button)
    }

    /**
     * The filter and mapNotNull both drop cuisines without an id, so the result holds only
     * non-null ids.
     */
    fun getSelectedCuisineIds(): ArrayList<Long> =
            selectedCuisines.filter { it.id != null }.mapNotNull { it.id }.toCollection(ArrayList())

    fun clearSelectedCuisines() {
        // Clears the current list object in place, which also empties a list taken from the
        // restored options.
        selectedCuisines.clear()
        allCuisines.forEach { it.isChecked = false }
        cuisinesAdapter.apply {
            items = allCuisines
            notifyDataSetChanged()
        }
    }

    fun clearSelectedPaymentMethods() {
        // Replaces the field with a new list instead of clearing it; the adapter callback then
        // adds to the new list.
        selectedPaymentMethods = arrayListOf()
        allPaymentMethods.forEach { it.isChecked = false }
        paymentMethodsAdapter.apply {
            items = allPaymentMethods
            notifyDataSetChanged()
        }
    }

    companion object {

        /**
         * Argument key under which the caller passes the SelectedFilterOptions parcelable that
         * onViewCreated reads.
         */
        const val ARG_SELECTED_FILTER_OPTIONS = "ARG_SELECTED_FILTER_OPTIONS"
    }
}
