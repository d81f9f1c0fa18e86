/*
 * Shows a list of preset endpoints plus a custom URL field, and sends every pick or edit to
 * EndpointSelectionViewModel. The fragment then draws the view model's LiveData back onto the
 * screen. Taps on rows and text typed in the custom field both end in viewModel.selectEndpoint,
 * and the rebuilt list it publishes is observed and passed to the adapter. Done asks the view
 * model to save; its change notifier then pops this fragment, which Cancel also does directly.
 */
package com.branotra.sm.ui.endpoint

import android.os.Bundle
import android.view.View
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import bindings.FragmentEndpointSelectionBinding
import app.checkout.slots.DividerItemDecoration2
import app.endpoints.CustomEnvironment
import com.branotra.sm.R

class EndpointSelectionFragment : Hilt_EndpointSelectionFragment<FragmentEndpointSelectionBinding>(
    R.layout.fragment_endpoint_selection
) {
    /**
     * Assigned in onViewCreated, so reading it before then throws.
     */
    lateinit var endpointRecyclerAdapter: EndpointAdapter

    private val viewModel by viewModels<EndpointSelectionViewModel>()

    /**
     * Looks up each required child in a fixed order and sets id before each lookup, so the
     * exception names the first view that is missing. The binding is built only when all six views
     * exist, with the root cast to ConstraintLayout.
     */
    override fun inflateBinding(view: View): FragmentEndpointSelectionBinding {
        var id = R.id.buttonEndpointSelectionCancel
        val buttonEndpointSelectionCancel = ViewBindings.findChildViewById<MaterialButton>(view, id)
        if (buttonEndpointSelectionCancel != null) {
            id = R.id.buttonEndpointSelectionDone
            val buttonEndpointSelectionDone = ViewBindings.findChildViewById<MaterialButton>(view, id)
            if (buttonEndpointSelectionDone != null) {
                id = R.id.cardViewEndpointSelectionActionButtons
                val cardViewEndpointSelectionActionButtons = ViewBindings.findChildViewById<CardView>(view, id)
                if (cardViewEndpointSelectionActionButtons != null) {
                    id = R.id.editTextEndpointSelectionCustom
                    val editTextEndpointSelectionCustom = ViewBindings.findChildViewById<TextInputEditText>(view, id)
                    if (editTextEndpointSelectionCustom != null) {
                        id = R.id.inputLayoutEndpointSelectionCustom
                        val inputLayoutEndpointSelectionCustom =
                            ViewBindings.findChildViewById<TextInputLayout>(view, id)
                        if (inputLayoutEndpointSelectionCustom != null) {
                            id = R.id.recyclerViewEndpointSelection
                            val recyclerViewEndpointSelection = ViewBindings.findChildViewById<RecyclerView>(view, id)
                            if (recyclerViewEndpointSelection != null) {
                                return FragmentEndpointSelectionBinding(
                                    view as ConstraintLayout,
                                    buttonEndpointSelectionCancel,
                                    buttonEndpointSelectionDone,
                                    cardViewEndpointSelectionActionButtons,
                                    editTextEndpointSelectionCustom,
                                    inputLayoutEndpointSelectionCustom,
                                    recyclerViewEndpointSelection
                                )
                            }
                        }
                    }
                }
            }
        }
        // id holds the first view that could not be found
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    /**
     * Pops the activity's back stack; used both by Cancel and after a save.
     */
    override fun navigateBack() {
        requireActivity().supportFragmentManager.popBackStack()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        trackScreenView("Endpoint")
        setToolbarSubtitle(null)

        // For a custom row, its URL is written into the text field first. That setText fires the
        // text listener below, which also calls selectEndpoint with a custom entry built from the
        // field's text, before this call selects the tapped item.
        endpointRecyclerAdapter = EndpointAdapter { item ->
            if (item.endpoint is CustomEnvironment) {
                focusCustomEndpointEditText(item.endpoint.url)
            }
            viewModel.selectEndpoint(item)
        }
        binding.recyclerViewEndpointSelection.layoutManager = LinearLayoutManager(
            binding.recyclerViewEndpointSelection.context,
            RecyclerView.VERTICAL,
            false
        )
        binding.recyclerViewEndpointSelection.adapter = endpointRecyclerAdapter
        binding.recyclerViewEndpointSelection.addItemDecoration(
            DividerItemDecoration2(
                binding.recyclerViewEndpointSelection.context,
                R.drawable.divider,
                true
            )
        )

        // Runs after every text change, including programmatic setText calls, so each edit
        // replaces the custom row's URL and marks it selected. A null Editable becomes an empty
        // URL.
        binding.editTextEndpointSelectionCustom.addTextChangedListener {
            val customEnvironment = CustomEnvironment(it?.toString() ?: "")
            viewModel.selectEndpoint(EndpointAdapterModel(customEnvironment, true, "Custom"))
        }

        binding.buttonEndpointSelectionDone.setOnClickListener {
            viewModel.saveSelectedEndpoint()
        }

        binding.buttonEndpointSelectionCancel.setOnClickListener {
            navigateBack()
        }

        // Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed even
        // if the fragment lives on.
        viewModel.endpointList.observe(viewLifecycleOwner, endpointRecyclerAdapter::submitList)
        // Shows the action-button card whenever the view model reports a custom selection.
        viewModel.isCustomSelectedView.observe(viewLifecycleOwner, binding.cardViewEndpointSelectionActionButtons::isVisible::set)
        viewModel.endpointChangeNotifier.observe(viewLifecycleOwner) { navigateBack() }
        // When no preset matches the stored URL, the view model emits that URL once. Filling the
        // field then fires the text listener, which selects the Custom row.
        viewModel.customEndpointText.observe(viewLifecycleOwner, this::focusCustomEndpointEditText)
    }

    private fun focusCustomEndpointEditText(url: String?) {
        binding.editTextEndpointSelectionCustom.setText(url)
    }
}
