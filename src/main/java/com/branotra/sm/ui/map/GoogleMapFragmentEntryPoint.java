package com.branotra.sm.ui.map;

/** Implemented by the fragment component to inject GoogleMapFragment. */
public interface GoogleMapFragmentEntryPoint {

}
