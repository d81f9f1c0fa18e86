/*
 * AutoCloseable whose close does nothing, shared as a single instance.
 */
package guard;

public final class NoopCloseable implements AutoCloseable {

  public static final NoopCloseable instance = new NoopCloseable();

  @Override
  public void close() {
    // no-op
  }

}
