package com.branotra.sm.ui.pulpo_ar;

// Marker type of the component that injects PulpoARWebViewFragment.
public interface PulpoARWebViewEntryPoint {
}
