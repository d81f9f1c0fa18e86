/*
 * Forwards a category lookup by id and the full category tree from CategoryService as Singles,
 * each passed through buildSingleOperator.
 */
package com.branotra.sm.data.repository

import com.branotra.sm.data.api.CategoryService
import com.branotra.sm.data.model.response.product.Category
import com.branotra.sm.data.model.response.product.CategoryInfo
import com.branotra.sm.util.ext.buildSingleOperator
import io.reactivex.Single

class CategoryRepository(
    private val categoryService: CategoryService
) {
    /**
     * The nullable id is passed to the service unchanged.
     */
    fun getCategoryById(id: Long?): Single<CategoryInfo> =
        categoryService.getCategoryById(id)
            .buildSingleOperator()

    fun getCategoryTree(): Single<Array<Category>> =
        categoryService.getCategoryTree()
            .buildSingleOperator()
}
