package com.branotra.sm.ui.lottery.cart;

// Marker type of the generated component that injects LotteryCartFragment
public interface CartFragmentComponent {}
