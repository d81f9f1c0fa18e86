/*
 * Pages the student registration pager can show; the adapter fixes their order.
 */
package com.branotra.sm.ui.account.student.registrationpager;

public enum RegistrationPage {
    MONEY_REGISTRATION,
    ADD_DOCUMENT
}
