/*
 * Holds twenty optional text values, ten prefixed support and ten prefixed orderDetail, and all of
 * them may be absent.
 */
package com.branotra.sm.data.helpandsupport

/**
 * Every parameter defaults to null, so an instance can be built with any subset, or none, of them,
 * and each reader must handle null for every field.
 */
data class HelpAndSupportCustomTextModel(
    val supportPageTitle: String? = null,
    val supportAboutOrder: String? = null,
    val supportAboutOrderDesc: String? = null,
    val supportLiveSupport: String? = null,
    val supportLiveSupportDesc: String? = null,
    val supportRequest: String? = null,
    val supportRequestDesc: String? = null,
    val supportSSS: String? = null,
    val supportSSSDesc: String? = null,
    val supportLiveSupportInfo: String? = null,
    val orderDetailReturnRequest: String? = null,
    val orderDetailReturnRequestDesc: String? = null,
    val orderDetailLiveSupport: String? = null,
    val orderDetailLiveSupportDesc: String? = null,
    val orderDetailRequest: String? = null,
    val orderDetailRequestDesc: String? = null,
    val orderDetailReturnGenerate: String? = null,
    val orderDetailReturnDesc: String? = null,
    val orderDetailReturnCodeRequest: String? = null,
    val orderDetailSupportLiveSupportTime: String? = null
)
