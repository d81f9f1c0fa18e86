/*
 * Adapts three MasterpassRemoteDataSource subscribe routines to the EmitterAction interface, with
 * an integer kind fixed at construction choosing the routine. On subscribe, the stored source,
 * flag and card id go to that routine together with the emitter.
 */
package com.branotra.sm.data.masterpass.datasource;

import reactive.EmitterAction;

public final class MasterpassCardEmitter implements EmitterAction {
    public final int kind;
    public final MasterpassRemoteDataSource source;
    public final boolean enabled;
    public final String cardId;

    /**
     * The flag parameter lands in the enabled field and the token parameter lands in cardId.
     */
    public MasterpassCardEmitter(MasterpassRemoteDataSource source, boolean flag, String token, int kind) {
        this.kind = kind;
        this.source = source;
        this.enabled = flag;
        this.cardId = token;
    }

    @Override
    public final void subscribe(io.reactivex.internal.operators.single.a_2 emitter) {
        // Kind 0 checks MasterPass and kind 1 gets cards. Any other value, not only 2, falls
        // through to the link-card routine, so an unexpected kind links a card rather than
        // failing.
        switch(this.kind) {
            case 0:
                MasterpassRemoteDataSource.subscribeCheckMasterPass(this.source, this.enabled, this.cardId, emitter);
                break;
            case 1:
                MasterpassRemoteDataSource.subscribeGetCards(this.source, this.enabled, this.cardId, emitter);
                break;
            default:
                MasterpassRemoteDataSource.subscribeLinkCardToClient(this.source, this.enabled, this.cardId, emitter);
        }

    }
}
