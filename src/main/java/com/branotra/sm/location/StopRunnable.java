/*
 * Action bound to a LocationSource that calls its stop method; type 0, used for terminate, and
 * type 1, used for dispose, take the same path.
 */
package com.branotra.sm.location;

public final class StopRunnable implements io.reactivex.functions.Action {
    public final int type;
    public final LocationSource source;

    public StopRunnable(LocationSource locationSource, int i) {
        type = i;
        source=locationSource;
    }

    @Override
    public final void run() {
        switch (type){
            case 0:{
                source.stop();
                break;
            }
            case 1:
            default:{
                source.stop();
            }
        }
    }
}
