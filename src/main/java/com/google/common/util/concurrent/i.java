/*
 * Marker interface extending i0_2 that declares no members of its own.
 */
package com.google.common.util.concurrent;

public interface i extends i0_2 {
}
