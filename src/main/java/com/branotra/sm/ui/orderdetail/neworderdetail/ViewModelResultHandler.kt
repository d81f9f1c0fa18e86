/*
 * Routes an untyped result into one of the view model's LiveData fields, with the target and the
 * cast chosen by the variant fixed at construction. Variants 0 to 4 each expect a specific result
 * type, a mismatch throws ClassCastException, and every other variant treats the result as a
 * Throwable.
 */
package com.branotra.sm.ui.orderdetail.neworderdetail

import widget.CmsSearchResultAdapter
import com.branotra.sm.data.exception.ServiceException
import com.branotra.sm.data.model.response.cart.CartInfo

class ViewModelResultHandler(val viewModel: OrderDetailViewModel, val variant: Int) :
    (@ParameterName(name = "result") Any?) -> Unit {

    override fun invoke(result: Any?) {

        when (variant) {
            0 -> {
                // Variant 0 ignores the result and clears the action value.
                viewModel.mutableActionLiveData.value = null

            }

            1 -> {
                // Only the List type is checked at runtime; element types are not verified by this
                // unchecked cast.
                viewModel.errorLiveData12.value = result as List<ProductNote>
            }

            // Variants 2 and 3 take the same path: the Boolean result is wrapped together with the
            // current order's note info.
            2 -> {

                val mutableLiveData = viewModel.refundLiveData
                val boolean = result as Boolean


                mutableLiveData.value =
                    CmsSearchResultAdapter(boolean, viewModel.orderInfo.line.noteInfo)
            }

            3 -> {
                val mutableLiveData = viewModel.refundLiveData
                val boolean = result as Boolean


                mutableLiveData.value =
                    CmsSearchResultAdapter(boolean, viewModel.orderInfo.line.noteInfo)

            }
            4 ->{
                viewModel.navigationLiveData.value = result as CartInfo
            }
            else -> {
                val mutableLiveData = viewModel.messageLiveData

                val throwable = result as Throwable
                val exception = throwable as? ServiceException
                val errorCode = exception?.errorCode


                // These service error codes carry a message meant to be shown to the user
                if (exception != null && (errorCode == "31082" || errorCode == "31081")) {
                    val title: String? = null
                    val pair: Pair<String?, String?> = Pair(title, throwable.localizedMessage)
                    mutableLiveData.value = pair
                    return
                }
                // Other failures, including ServiceExceptions with any other code, go to
                // errorLiveData, and the message pair carries no text.
                viewModel.errorLiveData.value = throwable
                val title: String? = null
                val pair: Pair<String?, String?> = Pair(title, null)
                mutableLiveData.value = pair
            }
        }
    }
}
