/*
 * Shows a bottom sheet of alternative product choices and reports the one the user taps. The
 * caller must set alternativeChoices, callback, onDismiss and companyLanguageHelper before the
 * view is created, because they are lateinit. Custom texts from the view model go to
 * AlternativeChoiceHandler, which fills in the question and the adapter. A tap records
 * selectedChoice, calls callback and then dismisses the sheet, which runs onDismiss.
 */
package com.branotra.sm.ui.cart.alternativechoice

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.ui.misc.TitleConfig
import com.google.android.material.textview.MaterialTextView
import com.branotra.sm.analytics.model.ScreenViewEvent
import com.branotra.sm.data.cart.model.AlternativeChoice
import dagger.hilt.android.AndroidEntryPoint
import databindings.FragmentBottomSheetAlternativeChoiceBinding
import com.branotra.sm.R
import text.StoreTextProvider

@AndroidEntryPoint
internal class AlternativeChoiceBottomSheetFragment :
    Hilt_AlternativeChoiceBottomSheetFragment<FragmentBottomSheetAlternativeChoiceBinding>(R.layout.fragment_bottom_sheet_alternative_choice) {

    /**
     * Scoped to this fragment, so the fetched texts survive a configuration change instead of
     * being loaded again.
     */
    private val viewModel: AlternativeChoiceViewModel by viewModels()

    lateinit var alternativeChoices: List<AlternativeChoice>
    lateinit var callback: (AlternativeChoice) -> Unit

    lateinit var companyLanguageHelper: StoreTextProvider
    lateinit var adapter: AlternativeChoiceAdapter

    /**
     * Given to the adapter as the initial selection and overwritten on each tap; it stays null
     * when the caller sets none.
     */
    @JvmField var selectedChoice: AlternativeChoice? = null
    lateinit var onDismiss: () -> Unit

    override fun getHeaderStyle(): TitleConfig =
        TitleConfig(
            titleRes = R.string.cart_fragment_alternative_product_title_text,
            titleAppearanceRes = R.style.TextAppearance_SanalMarket_Headline3,
            titleColorRes = R.color.basic_color_900,
        )

    // Looks up the layout's child views; fails when one of them is missing.
    override fun inflateBinding(view: View): FragmentBottomSheetAlternativeChoiceBinding {
        // id always holds the last view looked up, so the exception names the missing one: if the
        // list is found but textViewQuestion is not, the message names textViewQuestion.
        var id = R.id.recyclerViewAlternativeChoices
        val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, id)
        if (recyclerView != null) {
            id = R.id.textViewQuestion
            val textView = ViewBindings.findChildViewById<MaterialTextView>(view, id)
            if (textView != null) {
                // The generated binding maps the list itself; the question text is read by id.
                return FragmentBottomSheetAlternativeChoiceBinding(view as ConstraintLayout, null)
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismiss.invoke()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to the sheet logs another screen view.
        analyticsWorker.trackScreenView(ScreenViewEvent.AlikeProductChoice)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The handler reads adapter, so no model may reach it before the adapter below is
        // assigned.
        observe(viewModel.customTextLiveData, AlternativeChoiceHandler(this))

        adapter = AlternativeChoiceAdapter(alternativeChoices, selectedChoice, {
            selectedChoice = it
            // callback runs before dismiss(), so the caller gets the choice before onDismiss
            // fires.
            callback.invoke(it)
            dismiss()
        })

        binding.recyclerViewAlternativeChoices.adapter = adapter
        binding.recyclerViewAlternativeChoices.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
    }
}
