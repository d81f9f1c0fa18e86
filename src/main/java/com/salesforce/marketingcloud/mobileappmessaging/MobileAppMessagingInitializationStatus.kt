/*
 * Records how MobileAppMessaging initialization ended. The initializer and its components feed one
 * Builder with initialized component names, an unrecoverable throwable and a storage-error flag,
 * then build() derives the status. The Config file's init callback reads isUsable to decide
 * whether to report readiness.
 */
package com.salesforce.marketingcloud.mobileappmessaging

import androidx.annotation.RestrictTo
import androidx.annotation.RestrictTo.Scope.LIBRARY

class MobileAppMessagingInitializationStatus(
    val status: Status,
    val unrecoverableException: Throwable?,
    val storageError: Boolean,
    val initializedComponents: List<String>,
    val isUsable: Boolean = status != Status.FAILED
) {

  override fun toString(): String =
      "MobileAppMessagingInitializationStatus(status=$status, unrecoverableException=$unrecoverableException, " +
          "storageError=$storageError, initializedComponents=$initializedComponents, isUsable=$isUsable)"

  @RestrictTo(LIBRARY)
  class Builder internal constructor() {
    private var unrecoverableException: Throwable? = null
    private var storageError = false
    private val initializedComponents = mutableListOf<String>()

    fun addInitializedComponent(component: MobileAppMessagingComponent): Builder = apply {
      initializedComponents.add(component.componentName())
    }

    fun addInitializedComponent(componentName: String): Builder = apply { initializedComponents.add(componentName) }

    fun unrecoverableException(throwable: Throwable): Builder = apply {
      unrecoverableException = throwable
    }

    fun storageError(error: Boolean): Builder = apply { storageError = error }

    fun canContinue(): Boolean {
      // Stays false once any throwable is recorded, because the builder has no way to clear it.
      return unrecoverableException == null
    }

    fun build(): MobileAppMessagingInitializationStatus = MobileAppMessagingInitializationStatus(
        status = if (!canContinue()) Status.FAILED else if (storageError) Status.COMPLETED_WITH_DEGRADED_FUNCTIONALITY else Status.SUCCESS,
        unrecoverableException = unrecoverableException,
        storageError = storageError,
        initializedComponents = listOf(*initializedComponents.toTypedArray()))
  }

  companion object {
    internal fun builder(): Builder = Builder()
  }

  enum class Status {
    SUCCESS, COMPLETED_WITH_DEGRADED_FUNCTIONALITY, FAILED
  }
}
