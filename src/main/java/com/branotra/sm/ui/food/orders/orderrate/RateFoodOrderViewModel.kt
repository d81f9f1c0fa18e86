/*
 * Backs the food order rating screen. fetchOrderDetail builds a RatingForm from an order and its
 * store's scores, postReasons serves one score category's reasons, and rateOrder posts the
 * feedback, each reporting through FoodOrderEvent LiveData. The repositories and the scoreReasons,
 * submitEvent and orderInfo streams are public, so the Fetch and Post action classes drive them
 * directly. rateStoreId comes from the first loaded order and rateReasons caches that store's
 * reasons, so reason requests and storeGroupId rely on fetchOrderDetail having run first.
 */
package com.branotra.sm.ui.food.orders.orderrate

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.NetworkResult.Companion.getOrThrow
import com.branotra.sm.data.food.feedbacks.FoodStoreFeedbackRequest
import com.branotra.sm.util.AppUtils
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Locale
import app.ui.misc.ScreenViewViewModel
import com.branotra.sm.data.food.FoodRepository
import com.branotra.sm.data.food.feedbacks.ScoreReasons
import com.branotra.sm.data.model.response.order.OrderInfo
import com.branotra.sm.data.repository.OrderRepository
import app.ui.events.UnitLiveData
import javax.inject.Inject

class RateFoodOrderViewModel @Inject constructor(
    val orderRepository: OrderRepository,
    val foodRepository: FoodRepository
) : ScreenViewViewModel() {
    val scoreReasons: MutableLiveData<ScoreReasons> = MutableLiveData()
    val submitEvent: UnitLiveData = UnitLiveData()
    val orderInfo: MutableLiveData<OrderInfo> = MutableLiveData()

    /** Streams of the event-based rate screen (RateFoodOrderFragment). */
    val scoreReasonsEvent: MutableLiveData<FoodOrderEvent> = MutableLiveData()
    val submitState: MutableLiveData<FoodOrderEvent> = MutableLiveData()
    val orderInfoEvent: MutableLiveData<FoodOrderEvent> = MutableLiveData()

    /** Store of the order being rated (the order's base store); its reasons are loaded once. */
    private var rateStoreId: Long = 0L
    /**
     * Null until a load succeeds. A failed load leaves it null, so the next call retries, and once
     * set it is never replaced.
     */
    private var rateReasons: ScoreReasons? = null

    /**
     * Served from the cache when present; otherwise it is requested for rateStoreId, which is
     * still 0 if no order has loaded yet.
     */
    private suspend fun loadRateReasons(): ScoreReasons =
        rateReasons ?: NetworkResult.getOrThrow(foodRepository.getScoreReasonsForRate(rateStoreId)).also { rateReasons = it }

    /** Loads the order and its store's scores, then posts them as a FoodOrderInfo (null form on failure). */
    fun fetchOrderDetail(orderId: Long) {
        viewModelScope.launch {
            orderInfoEvent.value = FoodOrderEvent.Loading(true)
            // Any exception inside this block yields a null form, yet Loading(false) and a
            // FoodOrderInfo are still posted, so the screen does not stay in loading.
            val form = runCatching {
                val info = orderRepository.getOrderDetail(orderId)
                // Only the first order fixes the store; later calls with another order keep it and
                // the cached reasons.
                if (rateStoreId == 0L) rateStoreId = info.line.baseStoreId
                // A reasons failure is tolerated: the name falls back to the store title and every
                // rate to 0.
                val reasons = runCatching { loadRateReasons() }.getOrNull()
                // Score strings pass through toRate, the date uses full Turkish month names, and
                // price is the formatted revenue with a " TL" suffix.
                RatingForm(
                    orderDate = SimpleDateFormat("dd MMMM yyyy - HH:mm", Locale("tr")).format(info.line.creationDate),
                    orderName = reasons?.storeName ?: info.store?.title.orEmpty(),
                    storeRate = reasons?.overallScore.toRate(),
                    qualityRate = reasons?.serviceScore.toRate(),
                    tasteRate = reasons?.tasteScore.toRate(),
                    speedRate = reasons?.speedScore.toRate(),
                    productCount = info.line.itemCount,
                    comment = "",
                    price = "${AppUtils.formatCurrency(info.revenue)} TL"
                )
            }.getOrNull()
            // Loading(false) is set before the result so observers end the loading state first.
            orderInfoEvent.value = FoodOrderEvent.Loading(false)
            orderInfoEvent.value = FoodOrderEvent.FoodOrderInfo(RateOrderInfo(form))
        }
    }

    /** Delivery (speed) reasons of the store. isPositive is accepted for the caller; the service returns one list. */
    fun getDeliveryScoreReasons(activity: Activity, orderType: String, isPositive: Boolean? = null) =
        postReasons(orderType)

    /** Taste or service reasons of the store, by orderType (an OrderType name). */
    fun getProductsTasteScoreReasons(activity: Activity, orderType: String, isPositive: Boolean? = null) =
        postReasons(orderType)

    private fun postReasons(orderType: String) {
        viewModelScope.launch {
            // If the reasons cannot be loaded, nothing is posted, not even an error.
            val reasons = runCatching { loadRateReasons() }.getOrNull() ?: return@launch
            // OrderDeliveryType selects the speed data and OrderQualityType the service data; any
            // other string, including an unknown one, selects the taste data.
            scoreReasonsEvent.value = when (orderType) {
                OrderDeliveryType -> FoodOrderEvent.DeliveryScoreReasonsSuccess(
                    ReasonFeedbacks(reasons.speedScore.toRate(), reasons.speedScoreReasons)
                )
                OrderQualityType -> FoodOrderEvent.ProductsServiceReasonsSuccess(
                    ReasonFeedbacks(reasons.serviceScore.toRate(), reasons.serviceScoreReasons)
                )
                else -> FoodOrderEvent.ProductsTasteReasonsSuccess(
                    ReasonFeedbacks(reasons.tasteScore.toRate(), reasons.tasteScoreReasons)
                )
            }
        }
    }

    /** Posts the feedback; storeScore is the delivery (speed) bar. */
    fun rateOrder(
        storeId: Long,
        orderId: Long,
        storeScore: Float,
        serviceScore: Float,
        productTasteScore: Float,
        deliveryScoreSelectedReasons: List<String>,
        selectedProductsTasteSpeedReasons: List<String>,
        selectedProductsServiceReasons: List<String>,
        comment: String
    ) {
        viewModelScope.launch {
            submitState.value = FoodOrderEvent.Loading(true)
            val result = runCatching {
                // A zero storeId falls back to the store taken from the loaded order.
                val targetStoreId = if (storeId == 0L) rateStoreId else storeId
                // Bars are truncated to Int, so 4.5f sends 4. storeScore becomes speedScore, and
                // storeGroupId is 0 when reasons were never cached. Anything thrown here,
                // including by getOrThrow on the response, ends as a SubmitError.
                foodRepository.postStoreFeedback(
                    FoodStoreFeedbackRequest(
                        comment = comment,
                        orderId = orderId,
                        serviceScore = serviceScore.toInt(),
                        serviceScoreReasons = selectedProductsServiceReasons,
                        speedScore = storeScore.toInt(),
                        speedScoreReasons = deliveryScoreSelectedReasons,
                        storeGroupId = rateReasons?.storeGroupId ?: 0L,
                        storeId = targetStoreId,
                        tasteScore = productTasteScore.toInt(),
                        tasteScoreReasons = selectedProductsTasteSpeedReasons,
                    )
                ).getOrThrow()
            }
            submitState.value = FoodOrderEvent.Loading(false)
            // An error with no message is posted with an empty string.
            submitState.value = result.fold(
                onSuccess = { FoodOrderEvent.SubmitSuccess("") },
                onFailure = { FoodOrderEvent.SubmitError(it.message.orEmpty()) }
            )
        }
    }

    /**
     * Parses a decimal-comma score and truncates it: "4,7" becomes "4.7", then 4.7f, then 4. A
     * null model, a null score or unparseable text gives 0.
     */
    private fun com.branotra.sm.data.food.restaurantdetail.RatingModel?.toRate(): Int =
        this?.score?.replace(',', '.')?.toFloatOrNull()?.toInt() ?: 0
}
