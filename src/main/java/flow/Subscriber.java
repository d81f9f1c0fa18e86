/*
 * Consumer callbacks: subscription handle, items, completion and error.
 */
package flow;

public interface Subscriber {
    void onSubscribe(Subscription subscription);
    void onComplete();
    void onError(Throwable e);
    void onNext(Object value);
}
