/*
 * Declares an interface with no methods, so implementing it adds no behaviour.
 */
package app.money.landing;

public interface MoneyLandingListener {
}
