/*
 * Sends the account deletion request on the view model's scope. stateHolder is emitted once
 * throwError returns; any other exception goes to errorOccurred.
 */
package com.branotra.sm.ui.account.settings.accountDelete

import androidx.lifecycle.viewModelScope
import com.branotra.sm.data.NetworkResult
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

fun AccountDeleteViewModel2.deleteAccountCoroutine() {
    this.viewModelScope.launch {
        try {
            NetworkResult.throwError(userEdgeRepository.deleteUserAccount())
            stateHolder.emit()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            errorOccurred(e)
        }
    }
}
