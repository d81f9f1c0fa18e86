/*
 * Shows the help and support screen. onCreate reads the required SupportArgs from the fragment
 * arguments, and every resume logs analytics. onViewCreated sets up the toolbar and list, then
 * sends each of the view model's three live data streams to a SupportAction. onCreate must run
 * before onViewCreated, because args is lateinit and is read there.
 */
package com.branotra.sm.ui.account.support

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.os.BundleCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding2.SupportBinding
import app.resources.LayoutIds
import app.resources.StringResources
import com.branotra.sm.analytics.AnalyticsEventTask
import com.branotra.sm.analytics.model.ScreenViewEvent
import com.branotra.sm.ui.account.helpandsupport.HelpAndSupportItemDelegate
import com.branotra.sm.ui.base.BaseBindingFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import text.StoreTextProvider
import kotlinx.parcelize.Parcelize
import io.reactivex.Completable

@AndroidEntryPoint
class SupportFragment :
    Hilt_SupportFragment<SupportBinding>(LayoutIds.fragment_support) {

    /**
     * Assigned again in onViewCreated each time the view is created.
     */
    lateinit var adapter: HelpAndSupportItemDelegate

    /**
     * Reading it before onCreate assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var args: SupportArgs

    val viewModel: SupportViewModel by viewModels()

    @Inject
    lateinit var companyLanguageHelper: StoreTextProvider

    override fun inflateBinding(view: View) = SupportBinding.bind(view)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val arguments = arguments
        var parcelable: SupportArgs? = null
        if (arguments != null) {
            val sdkInt = Build.VERSION.SDK_INT
            // API 33 reads through BundleCompat, and levels above 33 use the typed
            // Bundle.getParcelable. Lower levels use the untyped call with a safe cast, so a value
            // of another type becomes null.
            parcelable = if (sdkInt == 33) {
                BundleCompat.getParcelable(arguments, "KeyArgs", SupportArgs::class.java)
            } else if (sdkInt > 33) {
                arguments.getParcelable("KeyArgs", SupportArgs::class.java)
            } else {
                @Suppress("DEPRECATION")
                arguments.getParcelable<Parcelable>("KeyArgs") as? SupportArgs
            }
        }
        // Missing arguments or a missing "KeyArgs" entry throws IllegalStateException while the
        // fragment is being created.
        args = parcelable
            ?: error(SupportArgs::class.java.simpleName + " cannot be null. Fragment requires it.")
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to the screen logs it again.
        analyticsWorker.trackScreenView(ScreenViewEvent.HelpAndSupport)
        val tracker = analyticsWorker
        // Completable.fromAction runs the AnalyticsEventTask only when the Completable is
        // subscribed, which is left to execute.
        tracker.execute(
            Completable.fromAction(AnalyticsEventTask(tracker, 9))
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // showBackButton defaults to true, so only an explicit false removes the navigation icon.
        if (!args.showBackButton)
            setNavigationIcon(null)

        setToolbarTitle(StringResources.help_and_support)

        adapter = HelpAndSupportItemDelegate(SupportAction(this, 0), 2)
        binding.supportRecyclerView.adapter = adapter
        binding.supportRecyclerView.layoutManager =
            LinearLayoutManager(context, RecyclerView.VERTICAL, false)

        // Observing with viewLifecycleOwner stops delivery once the view is destroyed. Each value
        // builds a new SupportAction with code 1, 2 or 3 and invokes it.
        viewModel.supportOptions.observe(viewLifecycleOwner) { options ->
            SupportAction(this, 1)(options)
        }
        // SupportAction reads args.isLoggedIn itself; a null value asks the view model.
        viewModel.secondaryOptions.observe(viewLifecycleOwner) { options ->
            SupportAction(this, 2)(options)
        }
        viewModel.customText.observe(viewLifecycleOwner) { customText ->
            SupportAction(this, 3)(customText)
        }
    }

    /**
     * Both fields have defaults, so callers may pass SupportArgs() to get a back button and an
     * unknown login state.
     */
    @Parcelize
    data class SupportArgs(
        val showBackButton: Boolean = true,
        val isLoggedIn: Boolean? = null,
    ) : Parcelable
}
