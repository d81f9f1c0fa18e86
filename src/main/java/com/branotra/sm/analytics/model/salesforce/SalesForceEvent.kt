/*
 * Contract giving an event a name and non-null parameters keyed by string.
 */
package com.branotra.sm.analytics.model.salesforce

interface SalesForceEvent {
    val eventName: String
    val parameters: Map<String, Any>
}
