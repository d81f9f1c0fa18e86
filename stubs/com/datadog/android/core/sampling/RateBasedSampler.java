// Stand-in for Datadog's RateBasedSampler (dd-sdk-android 2.x not served): samples a share (percent) of calls.
package com.datadog.android.core.sampling;

import java.util.Random;

public class RateBasedSampler {
    private final float rate;
    private final Random random = new Random();

    public RateBasedSampler(float rate) {
        this.rate = rate;
    }

    public boolean sample() {
        return rate >= 100f || random.nextFloat() * 100f < rate;
    }
}
