/*
 * Serves search data from two sources: autocomplete and promotions come from the remote search
 * service, while recent product searches live in the local database, per company. Each history
 * method wraps a DAO call in Observable.fromCallable, so nothing runs until subscription, and the
 * company value is read at that moment.
 */
package com.branotra.sm.data.search

import com.branotra.sm.data.CompanyStore
import com.branotra.sm.data.api.SearchService
import com.branotra.sm.data.model.response.SearchAreaPromotesResponse
import com.branotra.sm.data.model.response.search.AutoCompleteResult
import com.branotra.sm.database.AppDatabase
import com.branotra.sm.database.model.ProductSearch
import com.branotra.sm.util.ext.buildSingleOperator
import com.branotra.sm.util.ext.getDataOrThrow
import io.reactivex.Single
import io.reactivex.Observable

class SearchRepository(
    private val appDatabase: AppDatabase,
    private val companyStore: CompanyStore,
    private val searchService: SearchService
) {

    fun getAutoCompleteInfos(query: String): Single<AutoCompleteResult> {
        return searchService.getAutoCompleteInfos(query).buildSingleOperator()
    }

    suspend fun getSearchAreaPromotes(): List<SearchAreaPromotesResponse> {
        return searchService.getSearchAreaPromotes().getDataOrThrow()
    }

    /**
     * Stores the query with the company and the current time. Emits true on success and false if
     * the DAO throws, so failures never reach onError.
     */
    fun insert(query: String): Observable<Boolean> = Observable.fromCallable {
        try {
            appDatabase
                .getProductSearchDao()
                .insert(
                    ProductSearch(
                        query,
                        companyStore.company.value,
                        System.currentTimeMillis()
                    )
                )
            true
        } catch (e: Exception) {
            false
        }
    }

    fun delete(productSearch: ProductSearch?): Observable<Boolean> = Observable.fromCallable {
        try {
            // A null entry emits false without touching the database.
            if (productSearch == null) return@fromCallable false
            appDatabase.getProductSearchDao().delete(productSearch)
            true
        } catch (e: Exception) {
            false
        }
    }

    fun deleteAll(): Observable<Boolean> = Observable.fromCallable {
        try {
            appDatabase.getProductSearchDao().deleteAll(companyStore.company.value)
            true
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Unlike the write methods, this does not catch DAO exceptions, so they surface as onError.
     * Each read of the property builds a new Observable.
     */
    val allProductSearches: Observable<List<ProductSearch>> get() = Observable.fromCallable {
        appDatabase.getProductSearchDao().getAll(companyStore.company.value)
    }

}
