/*
 * Wraps a single ArrayDeque, created empty at construction and held in a final field.
 */
package com.branotra.sm.ui.productlist;

import java.util.ArrayDeque;

public final class PendingActionQueue  {
final public ArrayDeque queue;

public PendingActionQueue() {
      this.queue = new ArrayDeque<>();
}

}
