/*
 * Holds one constant height value, 56.0, as a plain Double.
 */
package com.welrorex.mpfoundation.component.theme.constants

object PrimaryInputSizes {
  val height = 56.0
}
