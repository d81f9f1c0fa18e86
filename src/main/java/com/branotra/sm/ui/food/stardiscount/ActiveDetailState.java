/*
 * Immutable value pairing a detail string with a time pair as one DetailedState; equality, hashing
 * and printing all use both fields.
 */
package com.branotra.sm.ui.food.stardiscount;

public final class ActiveDetailState extends DetailedState {

    public final kotlin.Pair time;

    public final String detail;

    /**
     * Arguments come as detail then time, the reverse of the field order.
     */
    public ActiveDetailState(String detail, kotlin.Pair time) {
        this.time = time;
        this.detail = detail;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ActiveDetailState)) return false;
        ActiveDetailState other = (ActiveDetailState) o;
        // Both fields must be non-null, since equals and hashCode call methods on them.
        return time.equals(other.time) && detail.equals(other.detail);
    }

    @Override
    public int hashCode() {
        int result = time.hashCode();
        result = 31 * result + detail.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "Active(time=" + time + ", detail=" + detail + ")";
    }
}
