/*
 * Base for use cases whose execute yields an RxJava Single of Result.
 */
package com.branotra.sm.data

import io.reactivex.Single

abstract class SingleUseCase<in Params, Result> {
    /**
     * Params defaults to null, and the returned Single may itself be null.
     */
    abstract fun execute(params: Params? = null): Single<Result>?
}
