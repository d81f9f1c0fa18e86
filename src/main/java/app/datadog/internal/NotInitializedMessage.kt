/*
 * Supplies, on each call, a fixed text reporting that initialization has not yet happened.
 */
package app.datadog.internal

object NotInitializedMessage : () -> String {
    override fun invoke(): String = "Datadog has not been initialized."
}
