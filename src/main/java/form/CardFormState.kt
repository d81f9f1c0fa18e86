package form

/**
 * One field of the credit card form: its current [value] and its validation [status] (ValidState.VALID, or the
 * message state to show). The field validators write it as `state`, the form reads it as `status`: one property.
 */
class CardFormState<T>(var value: T) {
    var status: Any? = null

    var state: Any?
        get() = status
        set(value) {
            status = value
        }
}
