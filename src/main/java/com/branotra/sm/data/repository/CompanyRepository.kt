/*
 * Forwards showcase and quick-action calls to ShowCasesService, mixing RxJava Singles with suspend
 * functions. Responses come back in three shapes: the raw AppResponse (getShowCases,
 * getQuickActionFilters), the AppResponse after checkResponse (getCompanyShowCases), and the bare
 * list from getDataOrThrow (getDynamicShowCases). Showcase clicks pass through buildSingleOperator
 * and yield a ReferrerEventIdResponse.
 */
package com.branotra.sm.data.repository

import com.branotra.sm.data.AppResponse
import com.branotra.sm.data.api.ShowCasesService
import com.branotra.sm.data.company.ShowCases
import com.branotra.sm.data.model.QuickActionRequest
import com.branotra.sm.data.model.request.ShowcaseClickRequest
import com.branotra.sm.data.model.response.ReferrerEventIdResponse
import com.branotra.sm.util.ext.buildSingleOperator
import com.branotra.sm.util.ext.checkResponse
import com.branotra.sm.util.ext.getDataOrThrow
import io.reactivex.Single

class CompanyRepository(
    private val showCasesService: ShowCasesService
) {
    /**
     * Unlike onShowcaseClicked, this Single is returned without buildSingleOperator.
     */
    fun getShowCases(): Single<AppResponse<List<ShowCases>>> = showCasesService.getShowCases()

    suspend fun getCompanyShowCases(): AppResponse<List<ShowCases>> =
        showCasesService.getCompanyShowCases().checkResponse()

    suspend fun getQuickActionFilters(): AppResponse<List<ShowCases>> =
        showCasesService.getShortcutShowcase()

    suspend fun getDynamicShowCases(): List<ShowCases> =
        showCasesService.getDynamicShowCases().getDataOrThrow()

    /**
     * The return type is inferred, so it follows whatever onQuickActionClick returns.
     */
    suspend fun onClickQuickAction(request: QuickActionRequest) =
        showCasesService.onQuickActionClick(request)

    fun onShowcaseClicked(request: ShowcaseClickRequest): Single<ReferrerEventIdResponse> =
        showCasesService.onShowcaseClick(request)
            .buildSingleOperator()
}
