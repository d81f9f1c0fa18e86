package com.branotra.sm.ui.map;

/** Implemented by the fragment component to inject GoogleMapPreviewFragment. */
public interface GoogleMapPreviewEntryPoint {

}
