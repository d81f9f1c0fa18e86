/*
 * Shows a thank-you bottom sheet whose content is a ComposeView built in code rather than inflated
 * from a layout. The composition is disposed when the fragment's view lifecycle is destroyed.
 */
package com.branotra.sm.ui.new_survey

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.branotra.sm.data.CompanyStore
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class NewSurveyThanksBottomSheetDialogFragment :
    Hilt_NewSurveyThanksBottomSheetDialogFragment() {

    @Inject
    lateinit var companyStore: CompanyStore

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Each time this content block runs, it creates a new ThanksSheetContentLambda
                // from this fragment and 0 and invokes it at once.
                ThanksSheetContentLambda(this@NewSurveyThanksBottomSheetDialogFragment, 0).invoke()
            }
        }
    }
}
