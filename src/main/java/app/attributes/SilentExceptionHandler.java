package app.attributes;

import app.coroutines.AbstractContextElement;
import app.coroutines.CoroutineContext;
import app.coroutines.CoroutineKey;

import kotlinx.coroutines.z;

/**
 * Installed as a coroutine exception handler that drops every exception it receives.
 */
public final class SilentExceptionHandler extends AbstractContextElement implements z {

    @Override
    public void handleException(CoroutineContext context, Throwable exception) {
        /* Don't handle, don't bother */
    }

    public SilentExceptionHandler(CoroutineKey key) {
        super(key);
    }
}
