/*
 * Gives synchronized, bounds-checked reads of the first size bytes of a pooled buffer through the
 * reader's own cloned reference, which close releases.
 */
package app.location.bridge;

import com.facebook.common.memory.PooledByteBuffer;

import java.io.Closeable;

import wx.d0;

/**
 * Provides read access to a pooled buffer held through a {@link t6.b_2} reference.
 */
public final class PooledBufferReader implements Closeable {
  public t6.b_2 buffer;
  public final int size;

  public PooledBufferReader(t6.b_2 buffer, int size) {
    buffer.getClass();
    // size must lie between 0 and the underlying buffer's size. Cloning only after this check
    // gives the reader a reference that it releases itself.
    boolean isValidSize = size >= 0 && size <= ((a8.s) buffer.s()).getSize();
    if (!isValidSize) {
      d0.a();
      throw null;
    }

    this.buffer = buffer.clone();
    this.size = size;
  }

  public synchronized void ensureOpen() {
    // Every read starts here and throws ClosedException once t6.b_2.z rejects the reference.
    if (!(t6.b_2.z(buffer))) {
      throw new PooledByteBuffer.ClosedException("Invalid bytebuf. Already closed");
    }
  }

  public synchronized int getSize2() {
    ensureOpen();
    return size;
  }

  public synchronized byte byteAt(int index) {
    ensureOpen();
    if (!(index >= 0)) {
      throw new IllegalArgumentException();
    }
    if (!(index < size)) {
      throw new IllegalArgumentException();
    }
    return ((a8.s) buffer.s()).h(index);
  }

  public synchronized void readBytes(int offset, int targetOffset, int length, byte[] target) {
    ensureOpen();
    // The range must end within size; copying writes into target starting at targetOffset.
    if (!(offset + length <= size)) {
      throw new IllegalArgumentException();
    }
    ((a8.s) this.buffer.s()).b(offset, targetOffset, length, target);
  }

  @Override
  public synchronized void close() {
    t6.b_2.h(buffer);
    buffer = null;
  }
}
