/*
 * Value object pairing one user agent with the list of dates on which it was seen. equals and
 * hashCode compare both fields.
 */
package app.heartbeat;

import errors.ErrorReporter;

import java.util.ArrayList;

public final class HeartBeatResult {
    public final String userAgent;

    public final ArrayList usedDates;

    public HeartBeatResult(String str, ArrayList arrayList) {
        // A null agent is reported, then `throw null` raises a NullPointerException, so no
        // instance ever holds a null agent.
        if (str == null) {
            ErrorReporter.report("Null userAgent");
            throw null;
        } else {
            this.userAgent = str;
            this.usedDates = arrayList;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = true;
        if (obj != this) {
            if (obj instanceof HeartBeatResult) {
                HeartBeatResult heartBeatResult = (HeartBeatResult) obj;
                if (!this.userAgent.equals(heartBeatResult.userAgent) || !this.usedDates.equals(heartBeatResult.usedDates)) {
                    z = false;
                }
            } else {
                z = false;
            }
        }
        return z;
    }

    @Override
    public final int hashCode() {
        // Mixes both fields with the multiplier 1000003. Objects that are equal have equal agents
        // and date lists, so they also get equal hashes.
        return ((this.userAgent.hashCode() ^ 1000003) * 1000003) ^ this.usedDates.hashCode();
    }

    @Override
    public final String toString() {
        return "HeartBeatResult{userAgent=" + this.userAgent + ", usedDates=" + this.usedDates + "}";
    }
}
