/*
 * Marker interface for the splash component. During injection, Hilt_SplashActivity casts it to
 * ActivityComponent.
 */
package com.branotra.sm.ui.splash;

public interface SplashComponent {
}
