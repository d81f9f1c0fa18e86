/*
 * Immutable action holding one boolean flag, with equality, hash code and text form all derived
 * from that flag alone.
 */
package app.actions3;

public final class MoreButtonClickAction extends Action2 {
    public final boolean isExpended;

    public MoreButtonClickAction(boolean isExpended) {
        this.isExpended = isExpended;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof also rejects null; since the class is final, no subclass can make equality
        // asymmetric.
        if (!(obj instanceof MoreButtonClickAction)) {
            return false;
        }
        MoreButtonClickAction moreButtonClickAction = (MoreButtonClickAction) obj;
        return this.isExpended == moreButtonClickAction.isExpended;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isExpended);
    }

    @Override
    public final String toString() {
        return "MoreButtonClickAction(isExpended=" + this.isExpended + ")";
    }
}
