/*
 * Loads the FAQ list from /user-bff/faqs in a single suspend call.
 */
package com.branotra.sm.data.api

import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.model.response.faq.FaqResponse

import retrofit2.http.GET

interface FaqService {

    @GET("/user-bff/faqs")
    suspend fun getFaqs(): NetworkResult<List<FaqResponse>>

}
