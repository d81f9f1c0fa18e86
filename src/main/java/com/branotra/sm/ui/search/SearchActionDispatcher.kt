/*
 * Routes one callback signature to many screens and helpers: the constructor stores caseIndex
 * alongside the receiver, owner, name, signature and flags handed to m, and invoke switches on
 * caseIndex to cast both the argument and the stored receiver to the types that case expects.
 * Cases 0 to 9 and 21 drive the search, service selection, invoice address and recipe screens and
 * return Unit. Of the rest, 13 and 15 also return Unit, while the others return the result of the
 * call they forward to. An instance built with a receiver that does not match its caseIndex throws
 * on the cast, and any caseIndex outside 0 to 21 falls through to the final branch.
 */
package com.branotra.sm.ui.search

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import appstate.AppState
import com.branotra.sm.data.company.domain.ServiceSelectionCustomTextModel
import com.branotra.sm.data.food.restaurantdetail.GetRestaurantMenusResponse
import com.branotra.sm.data.model.QueryType
import com.branotra.sm.data.model.response.GartaRoRecipeResponse
import com.branotra.sm.data.serviceselection.CompanyUiModel
import com.branotra.sm.data.serviceselection.FoodMenuSearchModel
import com.branotra.sm.database.model.ProductSearch
import com.branotra.sm.ui.campaigns.ecosystem.EcoSystemDetailFragment
import com.branotra.sm.ui.home.activity.HomeActivity
import com.branotra.sm.ui.location.LocationPermissionFlow
import com.branotra.sm.ui.serviceselection.ServiceSelectionFragment
import com.branotra.sm.ui.serviceselection.search.ServiceSelectionSearchFragment
import com.branotra.sm.ui.serviceselection.search.ServiceSelectionSearchResultsFragment
import com.branotra.sm.ui.updateinvoiceaddress.UpdateInvoiceAddressViewModel
import com.branotra.sm.ui.gartaro.RecommendationStatus
import com.branotra.sm.ui.gartaro.results.GartaRoResultsFragment
import com.branotra.sm.ui.gartaro.search.GartaRoSearchRecipeFragment
import com.branotra.sm.util.DialogUtils
import com.branotra.sm.util.ext.isInstantDelivery
import com.branotra.sm.util.ext.launchInScopeWithDefaults
import invoiceaddress.ClearAddressEvent
import invoiceaddress.ClearInvoiceAddress
import invoiceaddress.InvoiceAddressItem
import invoiceaddress.SearchAddressEvent
import invoiceaddress.SearchInvoiceAddress
import invoiceaddress.SelectInvoiceAddress
import io.ktor.client.plugins.f1_2
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.m
import com.branotra.sm.R
import io.reactivex.Completable

/**
 * Passes its arguments on to m in a different order (arity, flags, owner, receiver, name,
 * signature); caseIndex is kept only here and picks the branch in invoke.
 */
class SearchActionDispatcher(
    arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, val caseIndex: Int
) : m(arity, flags, owner, receiver, name, signature), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (caseIndex) {
        0 -> {
            val search = p1 as ProductSearch?
            val receiver = this.receiver as SearchFragment
            // The recent search is removed only from the confirm callback, so dismissing the
            // dialog keeps it; the title is empty and the message embeds the query.
            DialogUtils.showConfirmDialog(
                receiver.requireContext(),
                "",
                receiver.getString(R.string.restaurant_search_remove_recent_word, search?.query),
                { receiver.removeRecentItem(search) }
            )
            Unit
        }

        1 -> {
            val model = p1 as CompanyUiModel
            val receiver = this.receiver as ServiceSelectionFragment
            // Cleared before any other work, so every company tap discards a stored pending
            // selection.
            AppState.pendingSelection = null
            val viewModel = receiver.viewModel
            // Remember when the screen was first shown and count company opens for the survey bottom sheet
            val currentTimeMillis = System.currentTimeMillis()
            val preferences = viewModel.preferences
            val editor = preferences.editor
            val showDate = preferences.sharedPreferences.getLong("KEY_SERVICE_SELECTION_SHOW_DATE", 0L)
            // Whole days by integer division: a show date 71 hours ago gives 255600000 / 86400000
            // = 2, so nothing changes until 72 hours have passed.
            val daysSinceShow = (currentTimeMillis - showDate) / 86400000L
            // A zero date means the key was never written, so the first visit only records the
            // time and counts no open.
            if (showDate == 0L) {
                editor.putLong("KEY_SERVICE_SELECTION_SHOW_DATE", currentTimeMillis)
                editor.commit()
            } else if (daysSinceShow >= 3L && viewModel.userManager.isLoggedIn()) {
                val openCount = preferences.sharedPreferences.getLong("KEY_SERVICE_SELECTION_COMPANY_OPEN_COUNT", 0L)
                // After three days, for a logged-in user, the first open raises the count from 0
                // to 1 and the next one sets the survey flag; each commit() writes synchronously
                // before the tap continues.
                if (openCount >= 1L) {
                    editor.putBoolean("KEY_SERVICE_SELECTION_SHOW_SURVEY_BOTTOM_SHEET", true)
                    editor.commit()
                } else {
                    editor.putLong("KEY_SERVICE_SELECTION_COMPANY_OPEN_COUNT", openCount + 1L)
                    editor.commit()
                }
            }
            val analytics = receiver.analytics
            // The logging call is wrapped in a Completable, so it runs when analytics.track
            // subscribes to it rather than here.
            analytics.track(
                Completable.fromAction({ analytics.logCompanySelected(model) })
            )
            // Without a selected address, only instant-delivery companies go straight to the
            // showcase click; any other company goes through the coroutine, whose failures reach
            // onServiceSelectionChangeError.
            if (!receiver.addressManager.hasSelectedAddress() && !model.company.isInstantDelivery()) {
                val selectionViewModel = receiver.viewModel
                val company = model.company
                selectionViewModel.launchInScopeWithDefaults(
                    onError = { selectionViewModel.onServiceSelectionChangeError() }
                ) {
                    selectionViewModel.onServiceSelectionChangeSuccess(LocationPermissionFlow.SERVICE_SELECTION, company)
                }
            } else {
                receiver.viewModel.sendShowcaseClick(model.company)
            }
            Unit
        }

        2 -> {
            val model = p1 as ServiceSelectionCustomTextModel
            val receiver = this.receiver as ServiceSelectionFragment
            val hint = model.searchHintText
            // A null hint leaves the search field's existing hint in place.
            if (hint != null) {
                receiver.binding.editTextSearch.setHint(hint)
            }
            Unit
        }

        // Setting LiveData.value directly requires the main thread, so this case must be invoked
        // there.
        3 -> {
            (this.receiver as MutableLiveData<Throwable?>).value = p1 as Throwable?
            Unit
        }

        4 -> {
            val s = p1 as String?
            val receiver = this.receiver as ServiceSelectionSearchFragment
            // The text is written before search runs, and the query is tagged HighlightedQuery;
            // case 5 does the same with a history entry and QueryHistory.
            receiver.binding.searchView.text = s
            receiver.search(QueryType.HighlightedQuery)
            Unit
        }

        5 -> {
            val search = p1 as ProductSearch?
            val receiver = this.receiver as ServiceSelectionSearchFragment
            receiver.binding.searchView.text = search?.query
            receiver.search(QueryType.QueryHistory)
            Unit
        }

        6 -> {
            val search = p1 as ProductSearch?
            val receiver = this.receiver as ServiceSelectionSearchFragment
            DialogUtils.showConfirmDialog(
                receiver.requireContext(),
                "",
                receiver.getString(R.string.restaurant_search_remove_recent_word, search?.query),
                { receiver.removeRecentItem(search) }
            )
            Unit
        }

        7 -> {
            val response = p1 as GetRestaurantMenusResponse
            val receiver = this.receiver as ServiceSelectionSearchResultsFragment
            // A response without an id navigates nowhere and still returns Unit.
            response.id?.let { id ->
                val food = FoodMenuSearchModel(
                    merchantId = id,
                    startTime = receiver.startTime,
                    lastUpdateTime = receiver.lastLoadTime,
                    fullMenuLastUpdateTime = receiver.lastUpdateTime,
                    isSearch = false,
                    sourceSearchKeyword = null,
                    isServiceSelectionSearchProduct = true
                )
                receiver.navigateToHome(navArg = HomeActivity.NavArg.ToFoodDetail(food))
            }
            Unit
        }

        8 -> {
            val receiver = this.receiver as UpdateInvoiceAddressViewModel
            // Each address event is handled inside launchInScopeWithDefaults, so the emit or
            // selection runs in a coroutine rather than on this call stack.
            when (val itemEvent = p1 as InvoiceAddressItem) {
                ClearInvoiceAddress -> {
                    receiver.launchInScopeWithDefaults { receiver.emitEvent(ClearAddressEvent) }
                }

                is SelectInvoiceAddress -> {
                    val address = itemEvent.address
                    receiver.launchInScopeWithDefaults { receiver.onAddressSelected(address) }
                }

                SearchInvoiceAddress -> {
                    receiver.launchInScopeWithDefaults { receiver.emitEvent(SearchAddressEvent) }
                }
            }
            Unit
        }

        9 -> {
            val response = p1 as GartaRoRecipeResponse?
            val receiver = this.receiver as GartaRoSearchRecipeFragment
            // The same reset callback is attached to the results fragment in all three outcomes.
            val onClose = { receiver.resetSearch() }
            val fragment: GartaRoResultsFragment
            // A null response opens the results screen with RATE_LIMIT, an empty or missing
            // ingredient list with EMPTY_RESULT, and anything else passes the response itself as a
            // Parcelable.
            if (response == null) {
                val bundle = Bundle()
                bundle.putSerializable("ARGS_AI_ERROR_MODEL", RecommendationStatus.RATE_LIMIT)
                fragment = GartaRoResultsFragment()
                fragment.arguments = bundle
                fragment.onClose = onClose
            } else if (response.ingredientItems.orEmpty().isEmpty()) {
                val bundle = Bundle()
                bundle.putSerializable("ARGS_AI_ERROR_MODEL", RecommendationStatus.EMPTY_RESULT)
                fragment = GartaRoResultsFragment()
                fragment.arguments = bundle
                fragment.onClose = onClose
            } else {
                val bundle = Bundle()
                bundle.putParcelable("ARGS_AI_RECIPE_RESPONSE", response)
                fragment = GartaRoResultsFragment()
                fragment.arguments = bundle
                fragment.onClose = onClose
            }
            receiver.navigator.showFragment(fragment, true)
            Unit
        }

        10 -> {
            val s = p1 as String
            (this.receiver as gv.g_2).o(s)
        }

        11 -> {
            val timeoutConfig = p1 as f1_2?
            val engineConfig = (this.receiver as io.ktor.client.engine.okhttp.f).d
            // A fresh builder is taken from the lazy value in f.i, and engineConfig.a is applied
            // to it before the timeouts are written.
            val builder = io.ktor.client.engine.okhttp.f.i.value.b()
            builder.a = b2.x(13)
            engineConfig.a(builder)
            // A null timeout config, or a null field in it, leaves the matching builder fields as
            // engineConfig.a left them.
            if (timeoutConfig != null) {
                // Long.MAX_VALUE (infinite) is passed on as 0, i.e. no timeout
                val connectTimeout = timeoutConfig.b
                if (connectTimeout != null) {
                    val millis = connectTimeout.toLong()
                    // Only the connect value goes to x.
                    builder.x = hx.h_2.b("timeout", if (millis == Long.MAX_VALUE) 0L else millis, TimeUnit.MILLISECONDS)
                }
                val socketTimeout = timeoutConfig.c_3
                if (socketTimeout != null) {
                    val millis = socketTimeout.toLong()
                    // The socket value is written to both y and z; for example 30000 sets both to
                    // 30000 milliseconds.
                    builder.y = hx.h_2.b("timeout", if (millis == Long.MAX_VALUE) 0L else millis, TimeUnit.MILLISECONDS)
                    builder.z = hx.h_2.b("timeout", if (millis != Long.MAX_VALUE) millis else 0L, TimeUnit.MILLISECONDS)
                }
            }
            // The configured builder goes to gx.l0_2, and this case returns its result.
            gx.l0_2(builder)
        }

        12 -> {
            val continuation = p1 as kotlin.coroutines.Continuation<Any?>?
            (this.receiver as io.ktor.utils.io.g0).c(continuation)
        }

        13 -> {
            (this.receiver as kotlinx.coroutines.k1).j(p1 as Throwable?)
            Unit
        }

        14 -> {
            val s = p1 as String
            try {
                // Parses the string with false as the second argument to hw.i.h and wraps the
                // result in hw.d.
                val parsed = hw.i.h(s, false)
                // A parse result equal to hw.d.e_2 fails with IllegalStateException, which this
                // catch does not handle.
                check(parsed != hw.d.e_2) { "invariant failed" }
                hw.d(parsed)
            } catch (e: IllegalArgumentException) {
                // Only IllegalArgumentException is caught; the string and cause go to r0.c.h, and
                // the case then returns null.
                r0.c.h("Invalid duration string format: '$s'.", e)
                null
            }
        }

        15 -> {
            (this.receiver as kotlinx.coroutines.test.u).m0(p1 as Throwable?)
            Unit
        }

        16 -> {
            rv.d.a(p1 as String)
        }

        17 -> {
            val pm = p1 as fv.e
            (this.receiver as sv.i).s0(pm)
        }

        18 -> {
            val channel = p1 as vv.f
            sv.g_2(this.receiver as sv.i, channel)
        }

        19 -> {
            val pm = p1 as fv.e
            (this.receiver as uu.m).N(pm)
        }

        20 -> {
            val pm = p1 as fv.e
            (this.receiver as uu.m).O(pm)
        }

        21 -> {
            // The fragment is shown with false as the second argument, while the recipe case
            // passes true.
            val fragment = p1 as Fragment
            (this.receiver as EcoSystemDetailFragment).navigator.showFragment(fragment, false)
            Unit
        }

        else -> {
            // Reached by any caseIndex not handled above, including negative ones.
            val builder = p1 as xv.g_2
            (this.receiver as vv.e).a(builder)
        }
    }
}
