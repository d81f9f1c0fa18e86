package com.branotra.sm.data.helpandsupport

/**
 * The help and support custom texts in one model: each text is read by its own loader of this
 * package; a text that fails to load is null.
 */
suspend operator fun HelpAndSupportItemFactoryCustomTextUseCase.invoke(): HelpAndSupportCustomTextModel =
    HelpAndSupportCustomTextModel(
        supportPageTitle = supportPageTitleCustomText(),
        supportAboutOrder = fetchSupportAboutOrder(customTextsRepository),
        supportAboutOrderDesc = fetchSupportAboutOrderDesc(customTextsRepository),
        supportLiveSupport = supportLiveSupportCustomText(),
        supportLiveSupportDesc = supportLiveSupportDescCustomText(),
        supportRequest = supportRequestCustomText(),
        supportRequestDesc = supportRequestDescCustomText(),
        supportSSS = supportSSS(),
        supportSSSDesc = supportSSSDesc(),
        supportLiveSupportInfo = supportLiveSupportInfoCustomText(),
        orderDetailReturnRequest = fetchOrderDetailReturnRequest(customTextsRepository),
        orderDetailReturnRequestDesc = fetchOrderDetailReturnRequestDesc(customTextsRepository),
        orderDetailLiveSupport = OrderDetailLiveSupportFetch(this)(),
        orderDetailLiveSupportDesc = OrderDetailLiveSupportDescFetch(this)(),
        orderDetailRequest = OrderDetailRequestFetch(this)(),
        orderDetailRequestDesc = OrderDetailRequestDescFetch(this)(),
        orderDetailReturnGenerate = fetchOrderDetailReturnGenerate(customTextsRepository),
        orderDetailReturnDesc = OrderDetailReturnDescFetch(this)(),
        orderDetailReturnCodeRequest = OrderDetailReturnCodeRequestFetch(this)(),
        orderDetailSupportLiveSupportTime = fetchOrderDetailSupportLiveSupportTime(customTextsRepository),
    )
