/*
 * Combines several field controllers into one form check. isValid only reads each field's current
 * flag and does not re-run any validator.
 */
package com.welrorex.mpfoundation.component.components.input

// group to manage multiple field controllers
class FormGroupController(
    private val fields: List<FormFieldController<*>>,
) {
    constructor(vararg fields: FormFieldController<*>) : this(fields.toList())

    val isValid: Boolean
        get() = fields.all { it.isValid }

    val validate: Boolean
        get() {
            // Uses forEach rather than all, so every field runs its validator and is marked
            // validated even after an earlier one fails.
            fields.forEach {
                it.validate()
            }
            return isValid
        }
}
