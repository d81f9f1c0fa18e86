/*
 * SystemBarState carrying one flag, revertStatusBarColor. Equality, hash and text depend only on
 * that flag. For example, new RevertedBars(true) equals any other RevertedBars(true) and prints
 * Reverted(revertStatusBarColor=true).
 */
package com.branotra.sm.util;

public final class RevertedBars extends SystemBarState {
    public final boolean revertStatusBarColor;

    public RevertedBars(boolean z) {
        this.revertStatusBarColor = z;
    }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof RevertedBars)) {
                return false;
            }
            RevertedBars revertedBars = (RevertedBars) other;
            return  this.revertStatusBarColor == revertedBars.revertStatusBarColor;
        }

    @Override
    public final int hashCode() {
            return Boolean.hashCode(this.revertStatusBarColor);
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("Reverted(revertStatusBarColor=");
            sb.append(this.revertStatusBarColor);
            sb.append(")");
            return sb.toString();
        }
    }
