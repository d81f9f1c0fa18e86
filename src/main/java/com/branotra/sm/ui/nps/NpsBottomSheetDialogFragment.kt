package com.branotra.sm.ui.nps

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import app.resources.LayoutIds
import com.branotra.sm.data.CompanyStore
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import databinding.NpsBottomSheetContentBinding
import kotlinx.coroutines.launch

/**
 * The NPS survey sheet: a 0-10 rating row, the reasons list for the chosen rating and a send
 * button. Declared nowhere in the tree; written over its Hilt_ base, NpsViewModel and the
 * collectors that read it (reasonsAdapterLazy, viewModel, binding).
 */
@AndroidEntryPoint
class NpsBottomSheetDialogFragment :
    Hilt_NpsBottomSheetDialogFragment<NpsBottomSheetContentBinding>(LayoutIds.fragment_bottom_sheet_nps) {

    val viewModel: NpsViewModel by viewModels()

    /** The current company, injected by the Hilt base (inject). */
    @Inject lateinit var companyStore: CompanyStore

    /** Receives the answer the sheet submits (set by the home screen that opens it). */
    var submitListener: NpsAnswerListener? = null

    /** Set when the sheet closes after the survey was finished (NpsClickListener), not just dismissed. */
    @JvmField var surveyCompleted: Boolean = false

    /** Reason rows; a click toggles the option's selection in the view model (handler kind 1). */
    val reasonsAdapterLazy: Lazy<NpsReasonAdapter> = lazy { NpsReasonAdapter(NpsOptionClickHandler(this, 1)) }

    override fun inflateBinding(view: View): ViewBinding = NpsBottomSheetContentBinding.bind(view)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.reasonsRecyclerView.adapter = reasonsAdapterLazy.value
        binding.closeImage.setOnClickListener { dismiss() }
        // The status text is the sheet's title (handler kind 0).
        viewModel.statusText.observe(viewLifecycleOwner) { NpsOptionClickHandler(this, 0).invoke(it) }
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch { RatingLifecycleLauncher(owner, Lifecycle.State.STARTED, this@NpsBottomSheetDialogFragment).launch() }
        owner.lifecycleScope.launch { ReasonsLifecycleLauncher(owner, Lifecycle.State.STARTED, this@NpsBottomSheetDialogFragment).launch() }
        owner.lifecycleScope.launch { ErrorStateLifecycleLauncher(owner, Lifecycle.State.STARTED, this@NpsBottomSheetDialogFragment).launch() }
    }
}
