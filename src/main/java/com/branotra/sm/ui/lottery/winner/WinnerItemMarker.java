package com.branotra.sm.ui.lottery.winner;

/** Implemented by the fragment component to inject WinnerLotteriesFragment. */
public interface WinnerItemMarker {}
