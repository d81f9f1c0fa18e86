/*
 * Checks a save-region response and turns one failure code into a thrown exception, handing every
 * other response, failed or not, back unchanged.
 */
package com.branotra.sm.data.location

import com.branotra.sm.data.AppResponse
import com.branotra.sm.data.RestErrorHandler
import com.branotra.sm.data.location.exception.SaveRegionSuccessfulButCartNotExist

class SaveRegionErrorHandler : RestErrorHandler {

    companion object {
        const val ERROR_CODE_SAVE_REGION_SUCCESSFUL_BUT_CART_NOT_EXIST = "11049"
        const val ERROR_CODE_SAVE_REGION_NOT_MATCH_LOCATION: String = "20004"
        const val ERROR_CODE_SAVE_REGION_NO_SERVICE: String = "31061"
    }

    override fun <T> checkResult(response: AppResponse<T>): AppResponse<T> {
        // The success flag must also be false, so a response carrying this code but marked
        // successful is returned as is.
        if (!response.successful && response.errorCode == ERROR_CODE_SAVE_REGION_SUCCESSFUL_BUT_CART_NOT_EXIST) {
            throw SaveRegionSuccessfulButCartNotExist
        }
        return response
    }
}
