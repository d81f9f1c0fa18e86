/*
 * Coroutine exception handler whose handleException drops every exception handed to it, with no
 * logging or rethrow. It sits in a coroutine context under the key given to its constructor.
 */
package app.attributes;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class SilentExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {

    @Override
    public void handleException(CoroutineContext context, Throwable exception) {
        /* Don't handle, don't bother */
    }

    public SilentExceptionHandler(CoroutineContext.Key key) {
        super(key);
    }
}
