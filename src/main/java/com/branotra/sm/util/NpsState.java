package com.branotra.sm.util;

import com.branotra.sm.data.CompanyStore;
import com.branotra.sm.data.nps.model.NpsShowStatus;

public abstract class NpsState {
    /**
     * Process-wide mutable state, starting at WAITING; companyType stays null until assigned.
     */
    public static NpsShowStatus npsShowStatus = NpsShowStatus.WAITING;
    public static CompanyStore.CompanyType companyType;
    public static final st.h_2 zeroToSix;
    public static final st.h_2 sevenToEight;

    public static void setNpsShowStatus(NpsShowStatus showStatus) {
        npsShowStatus = showStatus;
    }

    static {
        zeroToSix = new st.h_2(0, 6, 1);
        sevenToEight = new st.h_2(7, 8, 1);
    }
}
