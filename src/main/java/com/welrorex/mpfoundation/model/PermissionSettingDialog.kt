/*
 * Immutable value holding four strings: title, explanation, confirm and dismiss.
 */
package com.welrorex.mpfoundation.model

data class PermissionSettingDialog(
  val title: String,
  val explanation: String,
  val confirm: String,
  val dismiss: String,
)
