/*
 * Shows a restaurant's info screen with three tabs: about, time slots and legal details. onCreate
 * reads the store id, a star flag and a restaurant detail response from the fragment arguments.
 * The detail fills the name, logo, cuisine line and description directly. Payment types, time
 * slots and legal details are loaded by RestaurantInfoViewModel for the store id and arrive
 * through LiveData observers. inflateBinding builds the binding by hand and fails at once, naming
 * the first view that is missing.
 */
package com.branotra.sm.ui.food.restaurantinfo

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textview.MaterialTextView
import com.branotra.sm.analytics.model.ScreenViewEvent
import com.branotra.sm.data.food.restaurantdetail.GetRestaurantDetailResponse
import com.branotra.sm.util.ext.launchInScopeWithDefaults
import com.branotra.sm.util.ext.loadImage
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentRestaurantInfoBinding
import app.resources.LayoutIds
import app.resources.StringResources
import app.resources.ViewIds
import java.util.Locale

@AndroidEntryPoint
class RestaurantInfoFragment :
    Hilt_RestaurantInfoFragment<FragmentRestaurantInfoBinding>(LayoutIds.fragment_restaurant_info) {

    /**
     * Stays null when the fragment has no arguments, and then all three loads in onViewCreated are
     * skipped.
     */
    var storeId: Long? = null
    var fromStarRestaurant: Boolean = false
    /**
     * Feeds the header texts and the analytics screen name. It is null when absent from the
     * arguments, which leaves those texts empty.
     */
    var restaurantDetail: GetRestaurantDetailResponse? = null

    /**
     * Scoped to this fragment and created lazily on first access.
     */
    private val viewModel: RestaurantInfoViewModel by viewModels()

    // Binds the inflated layout; fails with the name of the first missing view
    override fun inflateBinding(view: View): ViewBinding {
        // id always holds the view looked up last. When a lookup misses and return@run leaves the
        // block, the exception below names exactly that view.
        var id = ViewIds.divider
        run {
            val divider = ViewBindings.findChildViewById<View>(view, id) ?: return@run
            id = ViewIds.dividerLegalDetails
            val dividerLegalDetails = ViewBindings.findChildViewById<View>(view, id) ?: return@run
            id = ViewIds.dividerTimeSlots
            val dividerTimeSlots = ViewBindings.findChildViewById<View>(view, id) ?: return@run
            id = ViewIds.imageViewLogo
            val imageViewLogo = ViewBindings.findChildViewById<AppCompatImageView>(view, id) ?: return@run
            id = ViewIds.linearLayoutLegalDetails
            val linearLayoutLegalDetails = ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@run
            id = ViewIds.linearLayoutRestaurantInfoAbout
            val linearLayoutRestaurantInfoAbout =
                ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@run
            id = ViewIds.linearLayoutTimeSlots
            val linearLayoutTimeSlots = ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@run
            id = ViewIds.recyclerViewLegalDetails
            val recyclerViewLegalDetails = ViewBindings.findChildViewById<RecyclerView>(view, id) ?: return@run
            id = ViewIds.recyclerViewPaymentMethods
            val recyclerViewPaymentMethods = ViewBindings.findChildViewById<RecyclerView>(view, id) ?: return@run
            id = ViewIds.recyclerViewTimeSlots
            val recyclerViewTimeSlots = ViewBindings.findChildViewById<RecyclerView>(view, id) ?: return@run
            id = ViewIds.tabLayoutInfo
            val tabLayoutInfo = ViewBindings.findChildViewById<TabLayout>(view, id) ?: return@run
            id = ViewIds.textViewLegalDetails
            // Looked up only so a missing view fails here; this view is not passed to the binding.
            ViewBindings.findChildViewById<MaterialTextView>(view, id) ?: return@run
            id = ViewIds.textViewRestaurantDescription
            val textViewRestaurantDescription =
                ViewBindings.findChildViewById<MaterialTextView>(view, id) ?: return@run
            id = ViewIds.textViewRestaurantName
            val textViewRestaurantName = ViewBindings.findChildViewById<MaterialTextView>(view, id) ?: return@run
            id = ViewIds.textViewRestaurantType
            val textViewRestaurantType = ViewBindings.findChildViewById<MaterialTextView>(view, id) ?: return@run
            id = ViewIds.textViewTimeSlots
            // Like the legal details title, this view is checked for presence but not kept in the
            // binding.
            ViewBindings.findChildViewById<MaterialTextView>(view, id) ?: return@run
            // Reached only when every lookup succeeded. The root must be a ConstraintLayout, or
            // the cast throws ClassCastException.
            return FragmentRestaurantInfoBinding(
                view as ConstraintLayout,
                divider,
                dividerLegalDetails,
                dividerTimeSlots,
                imageViewLogo,
                linearLayoutLegalDetails,
                linearLayoutRestaurantInfoAbout,
                linearLayoutTimeSlots,
                recyclerViewLegalDetails,
                recyclerViewPaymentMethods,
                recyclerViewTimeSlots,
                tabLayoutInfo,
                textViewRestaurantDescription,
                textViewRestaurantName,
                textViewRestaurantType
            )
        }
        // Reached only through return@run after a failed lookup. getResourceName turns the numeric
        // id into a readable resource name for the message.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments are read here, before the view exists, so onViewCreated and onResume can use
        // the fields.
        arguments?.let {
            storeId = it.getLong(ARG_STORE_ID)
            fromStarRestaurant = it.getBoolean(ARG_IS_FROM_STAR_RESTAURANT)
            restaurantDetail = it.getParcelable(ARG_RESTAURANT_DETAIL_RESPONSE)
        }
    }

    override fun onResume() {
        super.onResume()
        // Tracked on every resume, not only the first showing. The name is the title lowercased
        // with Locale.ROOT so it does not vary with device language, and it is empty when there is
        // no detail.
        analyticsWorker.trackScreenView(
            ScreenViewEvent.RestaurantInfo(
                name = restaurantDetail?.title?.lowercase(Locale.ROOT).orEmpty()
            )
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setToolbarTitle(getString(StringResources.restaurant_info_title))
        setToolbarListener(null)

        // Only a selection change switches panels. Each of positions 0, 1 and 2 leaves exactly one
        // panel visible, and any other position changes nothing.
        binding.tabLayoutInfo.addOnTabSelectedListener(
            object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    when (tab?.position) {
                        0 -> {
                            binding.linearLayoutTimeSlots.visibility = View.GONE
                            binding.linearLayoutRestaurantInfoAbout.visibility = View.VISIBLE
                            binding.linearLayoutLegalDetails.visibility = View.GONE
                        }

                        1 -> {
                            binding.linearLayoutTimeSlots.visibility = View.VISIBLE
                            binding.linearLayoutRestaurantInfoAbout.visibility = View.GONE
                            binding.linearLayoutLegalDetails.visibility = View.GONE
                        }

                        2 -> {
                            binding.linearLayoutTimeSlots.visibility = View.GONE
                            binding.linearLayoutRestaurantInfoAbout.visibility = View.GONE
                            binding.linearLayoutLegalDetails.visibility = View.VISIBLE
                        }
                    }
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                }

            }
        )

        binding.textViewRestaurantName.text = restaurantDetail?.title
        binding.imageViewLogo.loadImage(url = restaurantDetail?.images?.getLogoUrl())

        // Joins cuisine labels with a bullet between them, so labels A, B, C give "A • B • C". No
        // separator follows the last index.
        val cuisinesLabelBuilder = StringBuilder()
        restaurantDetail?.cuisines?.forEachIndexed { index, cuisine ->
            cuisinesLabelBuilder.append(cuisine.label)
            if (index != (restaurantDetail?.cuisines?.size?.minus(1) ?: -1)) {
                cuisinesLabelBuilder.append(" • ")
            }
        }

        binding.textViewRestaurantType.text = cuisinesLabelBuilder.toString()
        binding.textViewRestaurantDescription.text = restaurantDetail?.description

        // Each emission installs a new adapter rather than updating the old one, and null
        // emissions are ignored.
        viewModel.paymentTypes.observe(viewLifecycleOwner) {
            it?.let { paymentTypes ->

                val list = paymentTypes.mapIndexed { index, paymentItem ->
                    paymentItem
                }

                binding.recyclerViewPaymentMethods.adapter = PaymentAdapter(list)
            }
        }

        // Same pattern as payment types: each non-null list replaces the time slot adapter.
        viewModel.timeSlots.observe(viewLifecycleOwner) {
            it?.let { slots ->
                binding.recyclerViewTimeSlots.adapter = TimeSlotAdapter(slots)
            }
        }

        // Same pattern again, applied to the legal details list.
        viewModel.legalDetails.observe(viewLifecycleOwner) {
            it?.let { details ->

                val list = details.mapIndexed { index, detail ->
                    detail
                }

                binding.recyclerViewLegalDetails.adapter = LegalAdapter(list)
            }
        }

        // The three loads start separately in the view model's scope after the observers are
        // registered. Each result reaches its own observer, so the sections can fill in any order.
        storeId?.let {
            viewModel.launchInScopeWithDefaults { viewModel.loadTimeSlots(it) }
            viewModel.launchInScopeWithDefaults { viewModel.loadPaymentTypes(it) }
            viewModel.launchInScopeWithDefaults { viewModel.loadLegalDetails(it) }
        }
    }

    /**
     * Bundle keys read back in onCreate. Being private, they can only be used from inside this
     * class when the arguments are filled.
     */
    companion object {
        private const val ARG_STORE_ID = "ARG_STORE_ID"
        private const val ARG_IS_FROM_STAR_RESTAURANT = "ARG_IS_FROM_STAR_RESTAURANT"
        private const val ARG_RESTAURANT_DETAIL_RESPONSE = "ARG_RESTAURANT_DETAIL_RESPONSE"
    }
}
