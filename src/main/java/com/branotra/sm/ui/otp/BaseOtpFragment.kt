/*
 * Sets the OTP screen's title and back icon, then routes the view model's close and send results
 * to handler calls before starting the view model with (0, 0).
 */
package com.branotra.sm.ui.otp

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.branotra.sm.R
import com.branotra.sm.ui.base.BaseBindingActionBarFragment
import databinding.OtpFragmentBinding

abstract class BaseOtpFragment : BaseBindingActionBarFragment<OtpFragmentBinding>(R.layout.fragment_base_otp) {

    private val viewModel by viewModels<OtpViewModel>()

    /**
     * Marked final so subclasses cannot replace this setup order; they react only through the two
     * handlers called from the observers.
     */
    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(R.string.screen_otp)
        setNavigationIcon(R.drawable.ic_back, true)

        // Observers are registered before start so that results produced by start reach the
        // handlers, and they are bound to the view lifecycle.
        viewModel.mustClose.observe(viewLifecycleOwner) { handleInitMustClose() }
        viewModel.sendResult.observe(viewLifecycleOwner) { handleSend() }

        viewModel.start(0, 0)
    }
}
