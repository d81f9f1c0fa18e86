/*
 * Abstract subtype of q that adds only a public constant a, set to zero.
 */
package com.google.common.util.concurrent;

public abstract class a0_2 extends q {

  public static final int a = 0;
}
