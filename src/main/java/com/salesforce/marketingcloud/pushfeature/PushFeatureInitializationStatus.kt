/*
 * Reports the outcome of SDK initialization. A Builder collects the names of initialized
 * components, an unrecoverable throwable and a push manager error flag. build() derives the status
 * from these: any throwable gives FAILED, otherwise the error flag gives
 * COMPLETED_WITH_DEGRADED_FUNCTIONALITY, otherwise SUCCESS. By default, isUsable is false only
 * when the status is FAILED.
 */
package com.salesforce.marketingcloud.pushfeature

import androidx.annotation.RestrictTo

/**
 * Result from SDK initialization
 *
 */
class PushFeatureInitializationStatus internal constructor(
        val status: Status,
        val unrecoverableException: Throwable?,
        val pushManagerError: Boolean,
        val initializedComponents: List<String>,
        val isUsable : Boolean = status !=  Status.FAILED){


    enum class Status {
        /**
         * SDK Initialized correctly
         */
        SUCCESS,

        /**
         * SDK Initialization degraded functionality due to an error that does not prevent usage.
         */
        COMPLETED_WITH_DEGRADED_FUNCTIONALITY,

        /**
         * SDK Initialization failed
         */
        FAILED
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    class Builder {
        /**
         * Keeps insertion order and allows duplicate names.
         */
        private val initializedComponents : MutableList<String> = mutableListOf()
        private var unrecoverableException: Throwable? = null
        private var pushManagerError = false

        fun addInitializedComponent(componentName: String) {
            initializedComponents.add(componentName)
        }

        /**
         * A later call replaces the throwable stored by an earlier one.
         */
        fun unrecoverableException(throwable: Throwable) {
            this.unrecoverableException = throwable
        }

        fun pushManagerError(error: Boolean) {
            this.pushManagerError = error
        }

        /**
         * Stays true until unrecoverableException has been called once.
         */
        fun canContinue() = unrecoverableException == null

        fun build(): PushFeatureInitializationStatus {
            // The throwable is checked first, so a throwable together with pushManagerError true
            // still yields FAILED.
            val status = if (canContinue()) {
                if (pushManagerError) Status.COMPLETED_WITH_DEGRADED_FUNCTIONALITY else Status.SUCCESS
            } else {
                Status.FAILED
            }
            // The component list is copied, so adding components to the builder later does not
            // change a status that is already built.
            return PushFeatureInitializationStatus(
                    status, unrecoverableException, pushManagerError, listOf(*initializedComponents.toTypedArray()))
        }
    }

    override fun toString(): String =
            "PushFeatureInitializationStatus(status=$status, unrecoverableException=$unrecoverableException, " +
                    "pushManagerError=$pushManagerError, initializedComponents=$initializedComponents, " +
                    "isUsable=$isUsable)"

    companion object {
        internal fun builder() = Builder()
    }
}
