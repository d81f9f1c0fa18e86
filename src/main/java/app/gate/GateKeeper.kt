/*
 * Immutable pairing of a name with a boolean value; data-class equality compares both fields.
 */
package app.gate

data class GateKeeper (val name: String, val value: Boolean) {
}
