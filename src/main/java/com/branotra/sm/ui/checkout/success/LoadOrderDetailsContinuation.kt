/*
 * Fetches one order's detail and turns it into the screen's observable values: a main view entity,
 * a discount breakdown, an optional secondary payment and an insurance URL. The cart subject is
 * reset to an empty cart first. Each block is then derived from the detail, the culture and the
 * company type. Finally a survey fetch is launched in the survey holder's scope and
 * lifecycleLauncher is called.
 */
package com.branotra.sm.ui.checkout.success

import android.view.View
import com.branotra.sm.data.CompanyStore
import com.branotra.sm.data.cart.model.DefaultEmptyCart
import com.branotra.sm.data.model.DeliveryModel
import com.branotra.sm.data.model.ServiceArea
import com.branotra.sm.data.model.request.checkout.PaymentType
import com.branotra.sm.data.model.request.nps.SurveyTypeRequest
import com.branotra.sm.data.model.response.LineBase
import com.branotra.sm.data.model.response.cart.ScheduleType
import com.branotra.sm.util.ext.formatCurrencyTl
import com.branotra.sm.util.ext.formatCurrencyWithCode
import kotlinx.coroutines.launch

/**
 * Loads the detailed order info and populates the UI entities, discounts and secondary payment.
 */
internal suspend fun CheckoutSuccessViewModel.loadOrderDetails(orderId: Long) {
    val orderDetail = orderRepository.getOrderDetail(orderId)
    // Publishes an empty cart as soon as the detail arrives, before any screen value is set.
    cartSubject.onNext(DefaultEmptyCart.from())

    val culture = cultureStore.getCulture()
    val companyType = companyStore.company

    // Basic info
    val orderId = orderDetail.line.id
    val itemCount = orderDetail.line.itemCount
    val alternative = orderDetail.line.alternativeProductChoice
    val orderedPrice = formatCurrencyWithCode(orderDetail.productPriceWithoutPromotion, culture)
    val deliveryFee = formatCurrencyWithCode(orderDetail.shownDeliveryFee, culture)
    val servicePrice = orderDetail.servicePrice
    val revenue = formatCurrencyWithCode(orderDetail.revenue, culture)
    // The extra-order button shows only when extra.addable is true, the company isn't HEMEN and
    // isQuickOrder is exactly false. A null isQuickOrder hides it.
    val additionalVisibility = if (orderDetail.extra.addable && companyType != CompanyStore.CompanyType.HEMEN && orderDetail.line.isQuickOrder == false) {
        View.VISIBLE
    } else {
        View.GONE
    }

    // Date text
    val deliveryDateText = orderDetail.line.deliveryDate?.let {
        // Resets the shared formatter's time zone before formatting. The text is the date, a
        // space, a newline, then timeSlotDetails. A null deliveryDate gives null text.
        CheckoutSuccessViewModel.deliveryDateFormat.timeZone = CheckoutSuccessViewModel.deliveryTimeZone
        "${CheckoutSuccessViewModel.deliveryDateFormat.format(it)} \n${orderDetail.line.timeSlotDetails}"
    }

    // Determine delivery type and auxiliary info
    var areaTitle: String? = null
    var areaDescription: String? = null
    var storeName: String? = null
    // The first matching branch wins. A quick order is QUICK_BUY even at a pick point, company
    // type outranks schedule type and delivery model, and INSTANT beats SHIPMENT. Only PICK_POINT
    // sets areaTitle and areaDescription, FOUNDATION sets areaTitle, and YEMEK sets storeName.
    // Otherwise they stay null.
    val deliveryType = when {
        orderDetail.line.isQuickOrder == true -> DeliveryType.QUICK_BUY
        orderDetail.line.serviceAreaObjectType == ServiceArea.PICK_POINT -> {
            areaTitle = orderDetail.line.serviceAreaName
            areaDescription = orderDetail.line.deliveryAddressDetails
            DeliveryType.PICK_POINT
        }
        companyType == CompanyStore.CompanyType.LOTTERY -> DeliveryType.LOTTERY
        companyType == CompanyStore.CompanyType.TAZEDIREKT -> DeliveryType.TAZEDIREKT
        companyType == CompanyStore.CompanyType.HEMEN -> DeliveryType.HEMEN
        companyType == CompanyStore.CompanyType.YEMEK -> {
            storeName = orderDetail.line.orderStore?.name
            DeliveryType.YEMEK
        }
        orderDetail.line.scheduleType == ScheduleType.INSTANT -> DeliveryType.INSTANT_DELIVERY
        orderDetail.line.deliveryModel == DeliveryModel.SHIPMENT -> DeliveryType.SHIPMENT
        orderDetail.line.scheduleType == ScheduleType.TIME_SLOT -> DeliveryType.TIME_SLOT
        orderDetail.line.serviceAreaObjectType == ServiceArea.FOUNDATION -> {
            areaTitle = orderDetail.line.serviceAreaName
            DeliveryType.FOUNDATION
        }
        else -> DeliveryType.DISTRICT
    }

    // Assemble main entity
    checkoutSuccessViewEntity.value = CheckoutSuccessViewEntity(
        orderId = orderId,
        itemCount = itemCount,
        alternativeProductChoice = alternative ?: LineBase.AlternativeProductChoice.NO_ALTERNATIVE,
        orderedPrice = orderedPrice,
        deliveryFee = deliveryFee,
        revenue = revenue,
        deliveryDateText = deliveryDateText,
        areaTitle = areaTitle,
        areaDescription = areaDescription,
        storeName = storeName,
        deliveryType = deliveryType,
        additionalOrderButtonVisibility = additionalVisibility,
        paymentType = orderDetail.line.paymentType,
        servicePrice = servicePrice,
    )

    // Insurance link if applicable
    if (orderDetail.itemInfos?.any { it.item?.parentProductId != null } == true) {
        // Publishes the URL only if some item has a parentProductId. A null itemInfos list or a
        // null URL leaves the value untouched.
        orderDetail.insuranceActivationUrl?.let { insuranceActivationUrl.value = it }
    }

    // Discounts
    val totalDiscount = if (orderDetail.shownProductDiscount > 0 || orderDetail.shownLineDiscount > 0) {
        "-${formatCurrencyWithCode(orderDetail.shownLineDiscount + orderDetail.shownProductDiscount, culture)}"
    } else null

    val cartDiscount = if (orderDetail.shownLineDiscount > 0) {
        "-${formatCurrencyWithCode(orderDetail.shownLineDiscount, culture)}"
    } else null

    val specialDiscount = if (orderDetail.lineSpecialDiscount > 0) {
        "-${formatCurrencyWithCode(orderDetail.lineSpecialDiscount, culture)}"
    } else null

    // Only the first discount tagged INSTANT counts. A missing tag or a non-positive amount yields
    // null.
    val instantDiscount = orderDetail.discounts.firstOrNull { it.tag == "INSTANT" }?.let { d ->
        if (d.amount > 0) "-${formatCurrencyWithCode(d.amount, culture)}" else null
    }

    // toInt runs before the check, so a fractional value such as 0.6 would become 0 and yield
    // null.
    val tcSesDiscount = orderDetail.lineStarDiscount?.toInt()?.let {
        if (it > 0) "-${formatCurrencyWithCode(it, culture)}" else null
    }

    // Uses the same first-match rule for the TIMESLOT tag.
    val timeslotDiscount = orderDetail.discounts.firstOrNull { it.tag == "TIMESLOT" }?.let { d ->
        if (d.amount > 0) "-${formatCurrencyWithCode(d.amount, culture)}" else null
    }

    checkoutSuccessDiscounts.value = CheckoutSuccessDiscounts(
        totalDiscount = totalDiscount,
        cartDiscount = cartDiscount,
        specialDiscount = specialDiscount,
        instantDeliveryDiscount = instantDiscount,
        tcSesStarDiscount = tcSesDiscount,
        timeslotDiscount = timeslotDiscount,
    )

    // Secondary payment (coupon/reward/card etc)
    when {
        // A secondary payment takes precedence over the coupon. With neither, secondaryPayment is
        // left unchanged.
        orderDetail.secondaryPaymentInfo != null -> {
            val payment = orderDetail.secondaryPaymentInfo!!
            // The text is the formatCurrencyTl amount, a space and culture.currency. CARD_REWARD
            // with a known bank also gets the bank in parentheses.
            var paymentText = "${formatCurrencyTl(payment.price, culture)} ${culture.currency}"
            if (payment.type == PaymentType.CARD_REWARD && payment.bank != null) {
                paymentText += " (${payment.bank})"
            }
            secondaryPayment.value = Pair(paymentText, payment.type.value)
            val totalWithSecondary = formatCurrencyWithCode(orderDetail.finalTotalPrice, culture)
            // Replaces revenue with finalTotalPrice. postValue delivers this copy later on the
            // main thread, so the entity assigned above is seen first.
            checkoutSuccessViewEntity.postValue(checkoutSuccessViewEntity.value?.copy(revenue = totalWithSecondary))
        }
        orderDetail.lineCouponDiscount > 0 -> {
            val f = formatCurrencyWithCode(orderDetail.lineCouponDiscount, culture)
            secondaryPayment.value = Pair(f, PaymentType.COUPON.value)
        }
    }

    // Request the survey matching the service area
    val surveyType = if (orderDetail.line.serviceAreaObjectType == ServiceArea.PICK_POINT)
        // Pick-point orders ask for the TGA_ORDER_SUCCESS survey, and every other order asks for
        // ORDER_SUCCESS.
        SurveyTypeRequest.TGA_ORDER_SUCCESS else SurveyTypeRequest.ORDER_SUCCESS
    // Runs in the holder's own scope without awaiting, so lifecycleLauncher is called right after
    // the launch.
    newSurveyStateHolder.sceneScope.launch { fetchSurvey(surveyType, newSurveyStateHolder) }

    // Signal that loading finished
    lifecycleLauncher.call()
}
