/*
 * Handle with which a Subscriber cancels or requests more items.
 */
package flow;

public interface Subscription {
    void cancel();
    void request(long n);
}
