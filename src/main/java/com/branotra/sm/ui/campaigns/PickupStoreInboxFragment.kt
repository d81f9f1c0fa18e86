/*
 * Shows pick-up store campaigns in a fragment whose root is a ComposeView. The root fills both
 * slots of a dual binding, the Compose screen is set on it, and the toolbar gets a white
 * background and dark text and icon. While the fragment is resumed, it collects the view model's
 * userSelectedCoupon flow, which selectCoupon emits into.
 */
package com.branotra.sm.ui.campaigns

import android.os.Bundle
import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.binding2.ComposeDualBinding
import app.resources.ColorResources
import app.resources.LayoutIds
import app.resources.StringResources
import kotlinx.coroutines.launch

class PickupStoreInboxFragment : Hilt_PickupStoreInboxFragment<ComposeDualBinding>(LayoutIds.fragment_pickup_store_inbox) {
    val viewModel by viewModels<PickupStoreViewModel2>()

    init {
        showBottomNavigation = false
        showToolbarShadow = false
    }

    override fun inflateBinding(view: View): ComposeDualBinding {
        (view as ComposeView).let { return ComposeDualBinding(it, it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val backgroundColor = ContextCompat.getColor(requireContext(), ColorResources.basic_color_black)

        binding.secondComposeView.apply {
            // The composition is disposed when the view tree's lifecycle is destroyed, so it
            // follows the fragment's view rather than the fragment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                PickupStoreInboxScreen(viewModel = viewModel, smUiTrackEventFun = viewModel::trackUiEventOnScreen)
            }
        }

        setToolbarSubtitle(null)
        setToolbarTitle(StringResources.pick_up_store_campaigns_screen_name)
        setToolbarTitleColor(ColorResources.basic_color_900)
        setToolbarBackgroundColor(ColorResources.basic_color_white)
        setNavigationIconTint(backgroundColor)

        lifecycleScope.launch {
            // Collection starts on each resume and is cancelled when the fragment drops below
            // resumed, which is what ends the never-returning collect.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                collectCoupons()
            }
        }
    }
}
