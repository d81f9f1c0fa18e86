/*
 * Carries optional text values for the order detail's pick-up store, quick order and insurance
 * last-step sections; each property defaults to null.
 */
package com.branotra.sm.data.orderdetail

/**
 * As a data class, equals and copy cover all nine strings, and named arguments let callers fill in
 * any subset.
 */
data class OrderDetailCustomTextModel(
    val orderDetailPickUpStoreTitle: String? = null,
    val orderDetailPickUpStoreAnswerOne: String? = null,
    val orderDetailPickUpStoreAnswerTwo: String? = null,
    val quickOrderTitle: String? = null,
    val quickOrderDescription: String? = null,
    val insuranceLastStepViewTitle: String? = null,
    val insuranceLastStepViewSubTitle: String? = null,
    val insuranceLastStepViewDesc: String? = null,
    val insuranceLastStepViewButtonText: String? = null,
)
