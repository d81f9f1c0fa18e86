/*
 * Plain enum of five student states, carrying no data of its own.
 */
package com.branotra.sm.data.student

enum class StudentState {
	NONE, IN_PROGRESS, NON_VERIFIED, VERIFIED, EXPIRED
}
