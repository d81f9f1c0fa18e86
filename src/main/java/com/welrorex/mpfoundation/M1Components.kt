/*
 * Declares an empty class with no members or behaviour.
 */
package com.welrorex.mpfoundation

class M1Components
