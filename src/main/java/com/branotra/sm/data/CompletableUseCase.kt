/*
 * Base for use cases returning a nullable Completable from optional parameters.
 */
package com.branotra.sm.data

import io.reactivex.Completable

abstract class CompletableUseCase<in Params> {

    abstract fun execute(params: Params? = null): Completable?
}
