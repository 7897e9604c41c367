/*
 * Declares data-binding property ids; only _all, id 0, exists.
 */
package com.minelio.fast;

public class BR {
  public static final int _all = 0;
}
