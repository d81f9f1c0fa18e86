/*
 * Empty abstract class with no members or behaviour.
 */
package com.branotra.sm.ui.nps;

public abstract class NpsFeatureBase {
}
