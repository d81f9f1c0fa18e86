/*
 * Keeps recent events in a bounded queue of 20, shared through INSTANCE; toString shows its
 * contents.
 */
package ui.views;

import java.util.concurrent.ArrayBlockingQueue;

public final class EventQueue {

    public static final EventQueue INSTANCE = new EventQueue();

    public static final boolean ENABLED;

    public final ArrayBlockingQueue queue;

    public final void enqueue(Object event) {
        if (!ENABLED) {
            return;
        }
        // When full, drop the oldest entry and retry, at most 5 times.
        for (int attemptsLeft = 5; !this.queue.offer(event) && attemptsLeft > 0; attemptsLeft--) {
            // offer runs before the count check, so a full queue gets up to six offers and five
            // polls. Each poll removes the oldest entry to make room.
            this.queue.poll();
        }
    }

    @Override
    public final String toString() {
        return this.queue.toString();
    }

    public EventQueue() {
        super();
        this.queue = new ArrayBlockingQueue(20);
    }

    static {
        ENABLED = true;
    }
}
