package com.mirovia;

/**
 * Card-vault SDK stand-in (see README): settings of a card-camera scan in progress; the SDK clears
 * MasterPassManager.sdkConfig after each scan. This stand-in has no camera scanner, so none is made.
 */
public class SdkConfig {
}
