/*
 * Emits `count` particles all at once on the first `update` call, then reports itself finished.
 */
package com.fentavio.peltedor.util.animation.emitters;

public final class BurstEmitter extends Emitter {
    public int count;
    public boolean emitted;

    @Override
    public boolean isFinished() {
        return emitted;
    }

    @Override
    public void update(float deltaTime) {
        if(!emitted) {
            // The flag is set before the loop, so later updates never emit again, even if `onEmit`
            // throws partway through.
            emitted = true; // make sure burst is emitted only once

            // A `count` of zero or less emits nothing, yet the emitter still counts as finished.
            for(int i = 0; i < count; i++) {
                kotlin.jvm.functions.Function0 onEmit = this.onEmit;
                if (onEmit != null) {
                    onEmit.invoke();
                }
            }
        }
    }
}
