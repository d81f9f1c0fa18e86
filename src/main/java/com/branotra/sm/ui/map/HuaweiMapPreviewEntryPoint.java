package com.branotra.sm.ui.map;

/** Implemented by the fragment component to inject HuaweiMapPreviewFragment. */
public interface HuaweiMapPreviewEntryPoint {

}
