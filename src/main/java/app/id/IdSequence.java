/*
 * Creates one shared IdCounter at class load, with its count an AtomicInteger starting at 0.
 */
package app.id;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class IdSequence {
   public static final IdCounter counter;

   static {
      IdCounter instance = new IdCounter(0);
      instance.count = new AtomicInteger(0);
      counter = instance;
   }
}
