/*
 * ExecutorService that is also AutoCloseable, allowing try-with-resources use.
 */
package executor;

import java.util.concurrent.ExecutorService;

public interface CloseableExecutorService extends ExecutorService, AutoCloseable {
}
