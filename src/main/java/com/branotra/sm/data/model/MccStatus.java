/*
 * Maps a user's CRM status to one of three display states, each holding one or more message and
 * icon resource pairs. getStatus picks the Status constant, and that constant's statuses array
 * gives the MccStatus entries to show. The entries are built once inside the enum constants, so
 * every caller shares them and any setter call changes them for all.
 */
package com.branotra.sm.data.model;

import com.branotra.sm.R;
import com.branotra.sm.data.model.response.User;

import java.io.Serializable;

public class MccStatus implements Serializable {

    /**
     * Both fields hold Android resource ids, a drawable for icon and a string for message, not
     * text or images.
     */
    private int icon;
    private int message;

    private MccStatus() {
    }

    private MccStatus(int message, int icon) {
        this.message = message;
        this.icon = icon;
    }

    /**
     * VERIFIED maps to the two-entry CONFIRMED_AND_DISCOUNT, and any value other than VERIFIED or
     * UNVERIFIED falls to CONFIRMED. A null status throws NullPointerException at the switch.
     */
    public static Status getStatus(User.CrmStatus status) {
        switch (status) {
            case VERIFIED:
                return Status.CONFIRMED_AND_DISCOUNT;
            case UNVERIFIED:
                return Status.WAITING_FOR_CONFIRM;
            default:
                return Status.CONFIRMED;
        }
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public int getMessage() {
        return message;
    }

    public void setMessage(int message) {
        this.message = message;
    }

    public enum Status implements Serializable {
        CONFIRMED(
                new MccStatus(R.string.label_confirmed_message_for_sm, R.drawable.ic_mcc_confirmed)
        ),
        WAITING_FOR_CONFIRM(
                new MccStatus(R.string.label_waiting_confirm_message, R.drawable.ic_waiting_confirm)
        ),
        CONFIRMED_AND_DISCOUNT(
                new MccStatus(R.string.label_confirmed_message, R.drawable.ic_mcc_confirmed),
                new MccStatus(R.string.label_mcc_discount_message, R.drawable.ic_mcc_discount)
        );

        MccStatus[] statuses;

        Status(MccStatus... statuses) {
            this.statuses = statuses;
        }

        /**
         * Returns this same array, not a copy, so writing into it alters the constant.
         */
        public MccStatus[] getStatuses() {
            return statuses;
        }

        public void setStatuses(MccStatus[] statuses) {
            this.statuses = statuses;
        }
    }
}
