package cancelinjection;

/**
 * Injection entry point of CancelReasonBottomSheetFragment: Hilt_CancelReasonBottomSheetFragment casts its component to
 * this and to ScreenHost, which implements it.
 */
public interface CancelReasonComponent {}
