/*
 * Enum of three step states, with no fields or behaviour of its own.
 */
package app.checkout.slots;

public enum StepState {
    DEFAULT,
    ACTIVE,
    REACHED;
}
