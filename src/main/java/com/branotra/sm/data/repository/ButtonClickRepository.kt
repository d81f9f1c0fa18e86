/*
 * Passes a button-click request straight to the service and returns its AppResponse unchanged,
 * leaving success and error handling to the caller.
 */
package com.branotra.sm.data.repository

import com.branotra.sm.data.AppResponse
import com.branotra.sm.data.api.ButtonClickService
import com.branotra.sm.data.model.request.ClickButtonRequest
import com.branotra.sm.data.model.response.ReferrerEventIdResponse

class ButtonClickRepository(private val buttonClickService: ButtonClickService) {
    suspend fun clickButton(data: ClickButtonRequest): AppResponse<ReferrerEventIdResponse> {
        return buttonClickService.clickButton(data)
    }

}
