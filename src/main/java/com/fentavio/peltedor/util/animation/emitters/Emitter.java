/*
 * Base for particle emitters. `update` advances the emitter by a frame's time, `isFinished`
 * reports when it is done, and `onEmit` is invoked once per particle to emit.
 */
package com.fentavio.peltedor.util.animation.emitters;

public abstract class Emitter {
    public abstract void update(float deltaTime);

    public abstract boolean isFinished();

    public kotlin.jvm.functions.Function0 onEmit;
    public final void setOnEmit(kotlin.jvm.functions.Function0 onEmit) { this.onEmit = onEmit; }
}
