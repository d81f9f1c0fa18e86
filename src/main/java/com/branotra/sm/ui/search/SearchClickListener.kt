/*
 * Routes clicks on the search screen by the action code given at construction. Code 0 opens recipe
 * search, 1 and 3 open the barcode scanner, 2 starts voice search, 4 deletes every saved search, 5
 * and 6 manage the search field's end icon, and any other code navigates back.
 */
package com.branotra.sm.ui.search

import android.view.View
import com.branotra.sm.ui.mccregistration.ActionDispatcher
import com.branotra.sm.ui.gartaro.onboarding.GartaRoOnBoardingFragment
import com.branotra.sm.ui.gartaro.search.GartaRoSearchRecipeFragment
import com.branotra.sm.util.ext.addTo
import com.branotra.sm.util.ext.hideKeyboard
import app.binding2.SearchBinding

class SearchClickListener(private val searchFragment: SearchFragment, private val action: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> { // recipe search, with onboarding on first use
                hideKeyboard(searchFragment.context, null)
                // The flag defaults to false, so the onboarding screen is shown until the
                // preference is stored as true. The onboarding screen gets an ActionDispatcher
                // with code 27 as its completion listener.
                if (searchFragment.sharedPrefHandler.preferences.getBoolean("KEY_IS_AI_ONBOARDING_SHOWN", false)) {
                    val fragment = GartaRoSearchRecipeFragment()
                    searchFragment.navigator.replaceFragment(fragment, true)
                } else {
                    val onComplete = ActionDispatcher(searchFragment, 27)
                    val fragment = GartaRoOnBoardingFragment()
                    fragment.onCompleteListener = onComplete
                    searchFragment.navigator.replaceFragment(fragment, true)
                }
            }
            1 -> {
                searchFragment.openBarcodeScanner()
            }
            2 -> {
                searchFragment.startVoiceSearch()
            }
            3 -> {
                searchFragment.openBarcodeScanner()
            }
            4 -> { // ClearAll button
                val viewModel = searchFragment.viewModel
                // This sends the same request as SearchViewModel.deleteAll, with
                // SearchResultCallback codes 14 for success and 15 for errors. The subscription is
                // tied to the view model's disposables.
                viewModel.requestResponseHandler
                    .sendRequest(viewModel.searchRepository.deleteAll(), SearchResultCallback(viewModel, 14), SearchResultCallback(viewModel, 15))
                    .addTo(viewModel.disposables)
            }
            5 -> { // search field end icon click
                with(searchFragment.binding as SearchBinding) {
                    // The text is cleared and the end icon is hidden together, so an empty field
                    // never shows the icon.
                    etSearch.text?.clear()
                    tilSearch.isEndIconVisible = false
                }
            }
            6 -> { // search field click
                with(searchFragment.binding as SearchBinding) {
                    // The icon comes back only when the field already has text; clicking an empty
                    // field leaves it hidden.
                    if (!etSearch.text.isNullOrEmpty()) {
                        tilSearch.isEndIconVisible = true
                    }
                }
            }
            else -> {
                searchFragment.navigateBack()
            }
        }
    }
}
