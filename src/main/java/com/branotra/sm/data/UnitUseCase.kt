/*
 * Base for use cases run only for effect, returning nothing.
 */
package com.branotra.sm.data

abstract class UnitUseCase<in Params> {
    /**
     * Params defaults to null, so callers may omit it.
     */
    abstract fun execute(params: Params? = null)
}
