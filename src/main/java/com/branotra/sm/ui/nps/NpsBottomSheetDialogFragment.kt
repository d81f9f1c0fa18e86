package com.branotra.sm.ui.nps

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import app.resources.LayoutIds
import com.branotra.sm.data.CompanyStore
import com.branotra.sm.data.model.response.nps.NpsResponse
import com.branotra.sm.data.nps.model.NpsRatingItemModel
import com.branotra.sm.data.nps.model.NpsReasonType
import com.branotra.sm.util.NpsState
import app.resources.DrawableIds
import listener.NpsRatingViewClickItemCallback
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
        binding.closeImage.setOnClickListener(NpsClickListener(this, 0))
        binding.sendButton.setOnClickListener(NpsClickListener(this, 1))
        viewModel.setSurvey(NpsDataSupplier(this, 1).invoke() as NpsResponse?)
        // The scores 0-10: 0-6 sad, 7-8 neutral, 9-10 happy.
        binding.ratingView.setRatingItems((0..10).map {
            when (it) {
                in NpsState.zeroToSix -> NpsRatingItemModel(DrawableIds.ic_nps_sad_face, it.toString(), NpsReasonType.BAD)
                in NpsState.sevenToEight -> NpsRatingItemModel(DrawableIds.ic_nps_neutral_face, it.toString(), NpsReasonType.NEUTRAL)
                else -> NpsRatingItemModel(DrawableIds.ic_nps_happy_face, it.toString(), NpsReasonType.GOOD)
            }
        })
        binding.ratingView.setSatisfactionSurveyViewClickItemListener(object : NpsRatingViewClickItemCallback {
            override fun onRatingItemClicked(ratingItemModel: NpsRatingItemModel) {
                viewModel.selectRating(ratingItemModel)
            }
        })
        // The status text is the sheet's title (handler kind 0).
        viewModel.statusText.observe(viewLifecycleOwner) { NpsOptionClickHandler(this, 0).invoke(it) }
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch { RatingLifecycleLauncher(owner, Lifecycle.State.STARTED, this@NpsBottomSheetDialogFragment).launch() }
        owner.lifecycleScope.launch { ReasonsLifecycleLauncher(owner, Lifecycle.State.STARTED, this@NpsBottomSheetDialogFragment).launch() }
        owner.lifecycleScope.launch { ErrorStateLifecycleLauncher(owner, Lifecycle.State.STARTED, this@NpsBottomSheetDialogFragment).launch() }
    }

    /** Closed or sent: the answer goes to the listener, flagged by whether the user sent it. */
    override fun onDismiss(dialog: DialogInterface) {
        viewModel.answerRequest()?.let { submitListener?.submitAnswer(surveyCompleted, it) }
        super.onDismiss(dialog)
    }
}
