/*
 * Mutable start and end pair whose toString prints MutableRange(start=..., end=...).
 */
package core.text;


public final class MutableRange {
    public int end;

    public int start;

    @Override
    public final String toString() {
        return new StringBuilder("MutableRange(start=").append(this.start).append(", end=").append(this.end).append(')').toString();
    }
}
