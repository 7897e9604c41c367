/*
 * Declares an empty helper class with no fields or methods.
 */
package com.minelio.bigPic;

public class BitmapHelper {
}
