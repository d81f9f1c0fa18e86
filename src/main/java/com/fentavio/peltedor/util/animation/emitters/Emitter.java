package com.fentavio.peltedor.util.animation.emitters;

public abstract class Emitter {
    public abstract void update(float deltaTime);

    public abstract boolean isFinished();

    /**
     * May be null; subclasses must check before invoking it.
     */
    public mt.a_2 onEmit;
    public final void setOnEmit(mt.a_2 onEmit) { this.onEmit = onEmit; }
}
