/*
 * Empty base type for order states such as EnabledState.
 */
package app.order.state;

public abstract class OrderState {
}
