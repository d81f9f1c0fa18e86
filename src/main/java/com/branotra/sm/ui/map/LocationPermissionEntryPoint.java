package com.branotra.sm.ui.map;

/** Implemented by the fragment component to inject LocationPermissionInfoBottomSheetDialogFragment. */
public interface LocationPermissionEntryPoint {

}
