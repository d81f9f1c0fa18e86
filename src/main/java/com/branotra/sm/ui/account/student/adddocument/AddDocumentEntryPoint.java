/*
 * Marker interface with no members; Hilt_StudentAddDocumentFragment casts its generated component
 * to it and then to ScreenHost.
 */
package com.branotra.sm.ui.account.student.adddocument;

public interface AddDocumentEntryPoint {
}
