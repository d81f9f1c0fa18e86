package com.welrorex.qrpaymentlib.presentation.feature.storedCards;

import com.welrorex.qrpaymentlib.core.models.CardItem;

import kotlin.jvm.functions.Function0;

public final class StoredCardsSheetCallback implements Function0 {
    public final int classId;
    public final StoredCardsViewModel viewModel;
    public final Object capturedValue;

    public StoredCardsSheetCallback(StoredCardsViewModel viewModel, Object capturedValue, int classId) {
        this.classId = classId;
        this.viewModel = viewModel;
        this.capturedValue = capturedValue;
    }

    // classId selects which of the merged lambda bodies runs
    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0: {
                Function0 callback = (Function0) this.capturedValue;
                return StoredCardsSheetKt$StoredCardsSheet$2$1$1.cleanSelectedCardAndDismiss(this.viewModel, callback);
            }
            case 1: {
                Function0 callback = (Function0) this.capturedValue;
                return StoredCardsSheetKt$StoredCardsSheet$2$1$2.saveSelectedCardAndContinue(this.viewModel, callback);
            }
            case 2: {
                Function0 callback = (Function0) this.capturedValue;
                return StoredCardsSheetKt.cleanSelectedCardAndDismiss(this.viewModel, callback);
            }
            default: {
                // Cases 0 to 2 read capturedValue as Function0, and any other classId reads it as
                // CardItem. The constructor accepts any Object, so a mismatch only throws
                // ClassCastException on invoke.
                CardItem cardItem = (CardItem) this.capturedValue;
                return StoredCardsSheetKt$StoredCardsSheet$2$1$3$1.selectCardItem(this.viewModel, cardItem);
            }
        }
    }
}
