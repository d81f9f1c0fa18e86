/*
 * Shows the FAQ list for OTP login. onViewCreated first binds observers to the view model's guides
 * and error LiveData, then starts a repository load whose result is written to guides. Writing to
 * guides fires the observer, which puts a new GuideAdapter on the recycler view. Observers are
 * tied to viewLifecycleOwner, so they stop with the view. The screen view event is sent on every
 * resume.
 */
package com.branotra.sm.ui.guide

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.branotra.sm.analytics.model.ScreenViewEvent
import com.branotra.sm.data.NetworkResult
import com.branotra.sm.ui.checkout.payment.otp.FunctionObserver
import com.branotra.sm.util.ext.launchInScopeWithDefaults
import dagger.hilt.android.AndroidEntryPoint
import app.binding2.ConstraintRecyclerBinding
import android.util.Log
import com.branotra.sm.data.model.response.GuideInfo
import app.resources.LayoutIds
import app.resources.StringResources
import app.resources.ViewIds

@AndroidEntryPoint
class GuideFragment : Hilt_GuideFragment<ConstraintRecyclerBinding>(LayoutIds.fragment_guide) {

    /**
     * Set in init so both flags are in place before any lifecycle callback runs.
     */
    init {
        showBottomNavigation = false
        showToolbarActions = false
    }

    private val viewModel by viewModels<GuideViewModel>()

    override fun inflateBinding(view: View): ViewBinding? {
        val faqRecyclerView = ViewIds.faqRecyclerView
        val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, faqRecyclerView)
        if (recyclerView != null) {
            // The root view is cast to ConstraintLayout, so the layout's root must be one or this
            // cast fails.
            return ConstraintRecyclerBinding(view as ConstraintLayout, recyclerView)
        }
        // Logs the missing view's resource name and returns null instead of throwing.
        Log.e("GuideFragment", "Missing required view with ID: " + view.resources.getResourceName(faqRecyclerView))
        return null
    }

    override fun onResume() {
        super.onResume()
        // Sent on each resume, so coming back to this screen from another one logs it again.
        analyticsWorker.sendScreenView(ScreenViewEvent.LoginFaq)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setToolbarTitle(StringResources.faq_title_text)
        setToolbarSubtitle(null)

        viewModel.guides.observe(viewLifecycleOwner) {
            // guides holds List<*>, so the list is cast here; each new value replaces the whole
            // adapter rather than updating it.
            @Suppress("UNCHECKED_CAST")
            binding.recyclerView.adapter = GuideAdapter(it as List<GuideInfo>)
        }
        viewModel.errorLiveData.observe(viewLifecycleOwner) { showAlert(it.message) }
        viewModel.launchInScopeWithDefaults {
            // The unwrapped list is assigned to guides, which triggers the observer set up above.
            val guides = NetworkResult.getOrThrow(viewModel.repository.getOtpLoginGuides())
            viewModel.guides.value = guides
        }
    }

}
