/*
 * Immutable TimedState holding a pair of two strings; equals, hashCode and toString all go through
 * that pair.
 */
package com.branotra.sm.ui.food.stardiscount;

public final class ActiveTimeState extends TimedState {

    public final kotlin.Pair<String, String> time;

    public ActiveTimeState(kotlin.Pair<String, String> time) {
        this.time = time;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ActiveTimeState)) return false;
        ActiveTimeState other = (ActiveTimeState) o;
        // time must be non-null; a null pair throws NullPointerException here and in hashCode.
        return time.equals(other.time);
    }

    @Override
    public int hashCode() {
        return time.hashCode();
    }

    @Override
    public String toString() {
        return "Active(time=" + time + ")";
    }
}
