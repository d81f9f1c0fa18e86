/*
 * Base for screens whose whole UI is a Compose Content function, with the same injected services
 * and the back and alert helpers of the view-based bases. onCreateView is final and always returns
 * a ComposeView that renders Content, so subclasses supply only the composable. The composition is
 * disposed when the view tree's lifecycle owner is destroyed, which ties it to the fragment's view
 * rather than the fragment.
 */
package com.branotra.sm.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import com.branotra.sm.analytics.AnalyticsTracker
import com.branotra.sm.data.CompanyStore
import com.branotra.sm.util.ext.hideKeyboard
import com.tapadoo.alerter.R
import dagger.hilt.android.AndroidEntryPoint
import fragmentnav.FragmentNavigator2
import javax.inject.Inject
import app.resources.ColorResources
import app.resources.StyleIds
import app.mapper.prepareAlert
import x10.LogProvider

@AndroidEntryPoint(Fragment::class)
abstract class BaseComposeFragment : Hilt_BaseComposeFragment() {

    @Inject lateinit var companyStore: CompanyStore
    @Inject lateinit var fragmentBackStackManager: FragmentNavigator2
    @Inject lateinit var analyticsWorker: AnalyticsTracker

    open fun hideKeyboard() {
        context.hideKeyboard(null)
    }

    /**
     * Unlike the other bases, this is final and cannot be overridden.
     */
    fun navigateBack() {
        if (isAdded) {
            activity?.onBackPressedDispatcher?.onBackPressed()
        } else {
            LogProvider.logger.log()
        }
    }

    fun showAlert(message: String?) {
        // A null message shows no alert.
        message ?: return
        requireActivity().prepareAlert(R.layout.alerter_alert_default_layout).apply {
            b?.d = false
            b?.setTextAppearance(StyleIds.TextAppearance_SanalMarket_Subtitle1_White)
            b?.setText(message)
            x(ColorResources.basic_color_black_transparent)
            z()
        }
    }

    protected abstract @Composable fun Content()

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            // The fragment's Content (inside apply, a bare Content() is ComposeView's own and recurses).
            setContent { this@BaseComposeFragment.Content() }
        }
    }
}
