/*
 * Builds item ids from uptime, process id and a wrapping counter.
 */
package com.branotra.sm.util.banneradapter;

import android.os.SystemClock;

import java.util.concurrent.atomic.AtomicLong;

public abstract class StableIdGenerator {
    public static final AtomicLong counter = new AtomicLong(0L);
    public static final long processId = android.os.Process.myPid() & 0x3ffL;

    public static long nextStableId() {
        // 41 bits of uptime, 10 bits of process id, 12 bits of counter
        long time = SystemClock.uptimeMillis() & 0x1ffffffffffL;
        long counterId = counter.getAndIncrement() & 4095L;
        // The parts fill 63 bits, so ids are non-negative. For example, uptime 1000, pid 5 and
        // counter 7 give 4194324487. More than 4096 ids within one millisecond can repeat.
        return time << 22 | processId << 12 | counterId;
    }

}
