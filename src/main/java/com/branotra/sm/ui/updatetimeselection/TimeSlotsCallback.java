/*
 * A single Function1 class that acts as either the success handler or the failure handler for
 * loading time slots, chosen by callbackType.
 */
package com.branotra.sm.ui.updatetimeselection;

import com.branotra.sm.data.common.model.TimeSlots;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class TimeSlotsCallback implements Function1 {
    public final int callbackType;
    public final UpdateTimeSelectionViewModel viewModel;

    public TimeSlotsCallback(UpdateTimeSelectionViewModel updateTimeSelectionViewModel, int callbackType) {
        this.callbackType = callbackType;
        this.viewModel = updateTimeSelectionViewModel;
    }

    @Override
    public final Object invoke(Object p0) {
        // Type 0 stores the TimeSlots' date-time slot map in timeSlots; any other value, for
        // example 1, treats the argument as a Throwable and sets it on the error LiveData.
        switch (this.callbackType) {
            case 0:
                this.viewModel.getTimeSlots().setValue(((TimeSlots) p0).getDateTimeSlotMap());
                break;
            default:
                Throwable throwable = (Throwable) p0;
                this.viewModel.getErrorLiveData().setValue(throwable);
                break;
        }
        return Unit.INSTANCE;
    }
}
