/*
 * Base for use cases that return an RxJava Observable from optional parameters.
 */
package com.branotra.sm.data

import io.reactivex.Observable

abstract class ObservableUseCase<in Params, Result> {

    abstract fun execute(params: Params? = null): Observable<Result>

}
