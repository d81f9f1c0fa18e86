/*
 * Turns a checkout's payment groups into the payment type rows, in ascending group priority. It
 * first gathers the disabled and closed payment types from the cart line; for the MIGROS delivery
 * provider the disabled list is replaced by the checkout's MIGROS-specific list. Each group then
 * gets its disabled and closed flags by its kind, and sub types get their own flags written onto
 * them in place. Closed groups are skipped, so only open groups become rows. Set
 * deliveryProviderType before calling map or toRowModels, since each call reads it once at the
 * start.
 */
package com.branotra.sm.ui.checkout.payment.adapters.paymenttype

import app.util.enums.PaymentMethod
import com.branotra.sm.R
import com.branotra.sm.data.Mapper
import com.branotra.sm.data.model.request.checkout.PaymentType
import com.branotra.sm.data.model.response.cart.CheckoutInfo
import com.branotra.sm.data.model.response.cart.DeliveryProviderType
import com.branotra.sm.data.model.response.cart.PaymentGroups
import com.branotra.sm.ui.checkout.payment.adapters.paymenttype.model.PaymentTypeRowModel

/**
 * Maps a checkout's payment groups to the payment type rows (what app.binding2.PaymentBinder ran for kind 7, the
 * graph's providePaymentBinder). [deliveryProviderType] starts empty; PaymentChoiceViewModel sets it before mapping.
 */
class PaymentTypeRowMapper : Mapper<CheckoutInfo?, List<PaymentTypeRowModel>> {

    /**
     * Only MIGROS changes the result; null or any other provider keeps the cart line's disabled
     * list.
     */
    @JvmField
    var deliveryProviderType: DeliveryProviderType? = null

    override fun map(input: CheckoutInfo?): List<PaymentTypeRowModel> {
        // Delegates unchanged, so map and toRowModels give the same rows for the same
        // deliveryProviderType.
        return toRowModels(input)
    }

    fun toRowModels(checkoutInfo: CheckoutInfo?): List<PaymentTypeRowModel> {
        val list: MutableList<PaymentTypeRowModel> = ArrayList()
        // sortedBy on a nullable priority puts null groups and groups without a priority first.
        val paymentGroups = checkoutInfo?.paymentGroups?.sortedBy { it?.priority }
        // toMutableList makes a new list, so clearing it for MIGROS leaves the cart line's own
        // list as it was.
        val disabledPaymentTypeList = checkoutInfo?.cartInfo?.line?.disabledPaymentTypeList?.toMutableList() ?: ArrayList()
        val closedPaymentTypeList = checkoutInfo?.cartInfo?.line?.closedPaymentTypeList ?: ArrayList()
        val deliveryType = deliveryProviderType
        // With MIGROS and no migrosDeliveryProvider list, the disabled list stays empty and no
        // type is disabled.
        if (deliveryType == DeliveryProviderType.MIGROS) {
            disabledPaymentTypeList.clear()
            checkoutInfo?.actionDisabledPaymentTypesMap?.migrosDeliveryProvider
                ?.filterNotNull()
                ?.map { disabledPaymentTypeList.add(it) }
        }
        if (paymentGroups != null) {
            for (paymentGroup: PaymentGroups? in paymentGroups) {
                // Every branch below assigns both flags, so each group has them before the closed
                // check.
                var isDisabled: Boolean
                var isClosed: Boolean
                // A null group, or a group with null or empty sub types, goes to the else branch
                // and is judged by its own paymentType.
                if (paymentGroup != null && paymentGroup.subPaymentTypes?.isNotEmpty() == true) {
                    when (paymentGroup.paymentType?.name) {
                        "ON_DELIVERY_PAYMENT" -> {
                            val onDeliveryPaymentTypes: MutableList<PaymentType> = ArrayList()
                            paymentGroup.subPaymentTypes?.forEach { subGroup ->
                                subGroup?.paymentType?.let { onDeliveryPaymentTypes.add(it) }
                            }

                            // The group counts as disabled or closed only when all of its non-null
                            // sub types are. If every sub type lacks a paymentType, containsAll on
                            // an empty list is true, so the group is closed and hidden.
                            isDisabled = disabledPaymentTypeList.containsAll(onDeliveryPaymentTypes)
                            isClosed = closedPaymentTypeList.containsAll(onDeliveryPaymentTypes)
                            // The flags are set on the checkout's own sub type objects, so the
                            // rows built below carry them, and a later mapping overwrites them.
                            paymentGroup.subPaymentTypes?.forEach { it?.isDisabled = disabledPaymentTypeList.any { type -> type == it?.paymentType } }
                            paymentGroup.subPaymentTypes?.forEach { it?.isClosed = closedPaymentTypeList.any { type -> type == it?.paymentType } }
                        }

                        "ONLINE_CARD_PAYMENT" -> {
                            // Example: disabled = [MASTERPASS] gives isDisabled false, so the card
                            // group stays enabled while its MASTERPASS sub row alone is disabled.
                            val isMasterPassDisabled = disabledPaymentTypeList.any { it.name == PaymentType.MASTERPASS.name }
                            val isCreditCardDisabled = disabledPaymentTypeList.any { it.name == "CREDIT_CARD" }
                            // The card group is disabled or closed only when both MASTERPASS and
                            // CREDIT_CARD are. Matching is by name, not by enum identity.
                            isDisabled = isMasterPassDisabled && isCreditCardDisabled

                            val isMasterPassClosed = closedPaymentTypeList.any { it.name == PaymentType.MASTERPASS.name }
                            val isCreditCardClosed = closedPaymentTypeList.any { it.name == "CREDIT_CARD" }
                            isClosed = isMasterPassClosed && isCreditCardClosed

                            // find takes the first MASTERPASS sub type; without one, no sub row
                            // flags change here.
                            val masterPassPaymentsModel = paymentGroup.subPaymentTypes?.find { it?.paymentType == PaymentType.MASTERPASS }
                            masterPassPaymentsModel?.let {
                                val isDisabled =
                                    disabledPaymentTypeList.any { type -> type.name == PaymentType.MASTERPASS.name }
                                val isClosed =
                                    closedPaymentTypeList.any { type -> type.name == PaymentType.MASTERPASS.name }
                                it.isDisabled = isDisabled
                                it.isClosed = isClosed
                            }

                            // Without an ONLINE_CARD sub type, only the group flags above apply.
                            val creditCardPaymentsModel = paymentGroup.subPaymentTypes?.find { it?.paymentType == PaymentType.ONLINE_CARD }
                            // The ONLINE_CARD sub row takes its flags from entries named
                            // CREDIT_CARD.
                            creditCardPaymentsModel?.let {
                                val isDisabled =
                                    disabledPaymentTypeList.any { type -> type.name == "CREDIT_CARD" }
                                val isClosed =
                                    closedPaymentTypeList.any { type -> type.name == "CREDIT_CARD" }
                                it.isDisabled = isDisabled
                                it.isClosed = isClosed
                            }
                        }
                        "MONEY_PAY" -> {
                            // MONEY_PAY and WALLET_INTERNAL groups are always closed, so they
                            // never produce a row.
                            isClosed = true
                            isDisabled = false
                        }
                        "WALLET_INTERNAL" -> {
                            isClosed = true
                            isDisabled = false
                        }
                        else -> {
                            // Other group names with sub types are neither disabled nor closed,
                            // and their sub types keep the flags they came with.
                            isClosed = false
                            isDisabled = false
                        }
                    }
                }
                else {
                    // A null group gets a null type here and is neither disabled nor closed, so it
                    // still yields a row with a null title, an empty subtitle, the fallback logo
                    // and a null type.
                    val type = paymentGroup?.paymentType

                    // GARANTI_PAY is picked out by name, but its flags come from identity
                    // comparison with PaymentType.GARANTI_PAY.
                    if (type?.name == PaymentType.GARANTI_PAY.name) {
                        isDisabled = disabledPaymentTypeList.any { it == PaymentType.GARANTI_PAY }
                        isClosed = closedPaymentTypeList.any { it == PaymentType.GARANTI_PAY }
                    }
                    else if (type == PaymentType.WALLET_INTERNAL) {
                        // A WALLET_INTERNAL group without sub types is also always closed.
                        isClosed = true
                        isDisabled = false
                    } else {
                        // A type on both lists counts as closed, so its row is dropped even though
                        // it is disabled.
                        isDisabled = disabledPaymentTypeList.any { it == type }
                        isClosed = closedPaymentTypeList.any { it == type }
                    }
                }
                // Closed groups are dropped; disabled ones still appear, marked as disabled.
                if (!isClosed) {
                    // The row's type is the PaymentMethod entry whose name equals the group's
                    // payment type name, or null when none matches; a null description gives an
                    // empty subtitle.
                    PaymentTypeRowModel(
                        title = paymentGroup?.title,
                        subtitle = paymentGroup?.description?.toString() ?: "",
                        logo = paymentGroup?.paymentType?.iconRes
                            ?: R.drawable.transparent_8dp_rounded_background,
                        type = PaymentMethod.values()
                            .firstOrNull { it.name == paymentGroup?.paymentType?.name },
                        subPaymentTypes = paymentGroup?.subPaymentTypes?.filterNotNull(),
                        isDisabled = isDisabled,
                        hasConflict = paymentGroup?.hasConflict,
                        conflicts = paymentGroup?.conflicts,
                        discountInfoText = paymentGroup?.discountInfoText
                    ).let {
                        // Rows are added in the sorted group order, skipping closed groups.
                        list.add(
                            it
                        )
                    }
                }
            }
        }
        // A null checkoutInfo or group list gives an empty list.
        return list.toList()
    }
}
