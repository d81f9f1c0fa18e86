/*
 * Declares a concrete subclass of wb.a_2 typed with Any, adding no members.
 */
package com.branotra.sm.util.ext

class EmptyObjectHolder : wb.a_2<Any>()
