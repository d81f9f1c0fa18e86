/*
 * Shows a bottom-sheet notice for a restaurant that cannot take orders: it fills a description and
 * an alternatives line from the parcelled status and next opening time, and its single button
 * closes the sheet. The arguments bundle must carry an Args instance stored under Args' class
 * name, read lazily on first use in onViewCreated. inflateBinding must succeed before
 * onViewCreated can use binding.
 */
package com.branotra.sm.ui.food.restaurantdetail.alternativeRestaurants

import app.navigation.RestaurantClosed
import app.ui.misc.sendScreenView
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.NavHostFragment.Companion.findNavController
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.ui.misc.TitleConfig
import com.google.android.material.button.MaterialButton
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView
import com.branotra.sm.R
import com.branotra.sm.data.food.restaurantdetail.RestaurantStatus
import dagger.hilt.android.AndroidEntryPoint
import app.binding2.FragmentAlternativeRestaurantsBinding
import errors.ErrorReporter
import kotlinx.parcelize.Parcelize

@AndroidEntryPoint
class AlternativeRestaurantDialogFragment :
    Hilt_AlternativeRestaurantDialogFragment<FragmentAlternativeRestaurantsBinding>(R.layout.fragment_bottom_sheet_alternative_restaurants) {

    /**
     * Fragment-scoped view model, used here only to report the closed-restaurant screen view.
     */
    private val viewModel: AlternativeRestaurantViewModel by viewModels()
    /**
     * requireArguments throws when the fragment has no bundle, and requireNotNull throws when the
     * Args key is absent; lazy defers both checks until first access.
     */
    private val args: Args by lazy {
        requireNotNull(requireArguments().getParcelable<Args>(Args::class.java.name))
    }

    override fun getHeaderStyle(): TitleConfig? {
        return null
    }

    /**
     * Looks up the four required children in order. id always holds the last id tried, so a
     * failure names the first missing view; the red-clock logo is checked but not kept in the
     * binding.
     */
    override fun inflateBinding(view: View): ViewBinding {
        var id = R.id.buttonAlternativeRestaurants
        val button = ViewBindings.findChildViewById<MaterialButton>(view, id)
        if (button != null) {
            id = R.id.logoRedClock
            if (ViewBindings.findChildViewById<ShapeableImageView>(view, id) != null) {
                id = R.id.tvAlternativeRestaurantsText
                val alternativesText = ViewBindings.findChildViewById<MaterialTextView>(view, id)
                if (alternativesText != null) {
                    id = R.id.tvDescription
                    val description = ViewBindings.findChildViewById<MaterialTextView>(view, id)
                    if (description != null) {
                        return FragmentAlternativeRestaurantsBinding(
                            view as ConstraintLayout,
                            button,
                            alternativesText,
                            description
                        )
                    }
                }
            }
        }
        // Reached only when some lookup returned null; the call must not return normally, because
        // nothing follows it in a method that returns a binding.
        ErrorReporter.fail("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.sendScreenView(RestaurantClosed.RESTAURANT_CLOSED)

        binding.run {
            // The flag is false both when nextOpeningTime is null and when it is "". The chosen
            // string is then formatted with nextOpeningTime; a null status or resource sets the
            // text to null.
            tvDescription.text =
                args.restaurantStatus?.descriptionTextRes(
                    args.nextOpeningTime?.isNotEmpty() ?: false
                )?.let {
                    getString(it, args.nextOpeningTime)
                }
            tvAlternativeRestaurantsText.text =
                args.restaurantStatus?.getAlternativesTextRes()?.let { getString(it) }
            // Popping the back stack dismisses this sheet and returns to the previous destination.
            buttonAlternativeRestaurants.setOnClickListener {
                findNavController(this@AlternativeRestaurantDialogFragment).popBackStack()
            }
        }
    }

    @Parcelize
    data class Args(
        val restaurantStatus: RestaurantStatus?,
        val nextOpeningTime: String?
    ) : Parcelable
}
