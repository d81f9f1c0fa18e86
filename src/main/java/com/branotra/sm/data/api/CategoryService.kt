/*
 * Reads the category tree and single categories by id as RxJava Singles that send their GET only
 * when subscribed.
 */
package com.branotra.sm.data.api

import com.branotra.sm.data.AppResponse
import com.branotra.sm.data.model.response.product.Category
import com.branotra.sm.data.model.response.product.CategoryInfo
import retrofit2.http.GET
import retrofit2.http.Path
import io.reactivex.Single

interface CategoryService {
    /**
     * Returns an Array rather than a List.
     */
    @GET("categories")
    fun getCategoryTree(): Single<AppResponse<Array<Category>>>

    @GET("/categories/{id}")
    fun getCategoryById(
        @Path("id") id: Long?
    ): Single<AppResponse<CategoryInfo>>
}
