/*
 * Bus event carrying one isPause flag for the home banner auto-slide; two events are equal exactly
 * when their flags match.
 */
package com.branotra.sm.bus;

import format.ToStringFormatter;

public final class HomeBannerAutoSlideStateEvent extends BusEvent9 {

    public final boolean isPause;

    public HomeBannerAutoSlideStateEvent(boolean isPause) {
        this.isPause = isPause;
    }

    @Override
    public boolean equals(Object object) {
        if (this != object) {
            return object instanceof HomeBannerAutoSlideStateEvent && isPause == ((HomeBannerAutoSlideStateEvent)object).isPause;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(isPause);
    }

    @Override
    public String toString() {
        boolean isPause = this.isPause;
        // The formatter receives the prefix, the closing parenthesis and the flag, giving text
        // such as HomeBannerAutoSlideState(isPause=true).
        return ToStringFormatter.format("HomeBannerAutoSlideState(isPause=", ")", isPause);
    }
}
