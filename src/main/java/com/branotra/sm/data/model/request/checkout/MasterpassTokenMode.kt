/*
 * Defines two token modes, with ordinals USER 0 and MASTER 1.
 */
package com.branotra.sm.data.model.request.checkout

enum class MasterpassTokenMode { USER, MASTER }
