/*
 * Fetches extra Kurban service data for one store as an RxJava Single, whose GET runs only when it
 * is subscribed.
 */
package com.branotra.sm.data.api

import com.branotra.sm.data.AppResponse
import com.branotra.sm.data.kurban.KurbanExtraResponse
import retrofit2.http.GET
import retrofit2.http.Path
import io.reactivex.Single

interface AgreementService {
    @GET("/kurbans/extra/store-id/{store-id}")
    fun getKurbanExtraService(@Path("store-id") storeId: Long): Single<AppResponse<KurbanExtraResponse>>
}
