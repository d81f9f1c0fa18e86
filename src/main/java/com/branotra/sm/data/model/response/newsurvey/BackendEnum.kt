/*
 * Contract requiring each implementer to expose one raw string, backEndValue.
 */
package com.branotra.sm.data.model.response.newsurvey

interface BackendEnum {
    val backEndValue: String
}
