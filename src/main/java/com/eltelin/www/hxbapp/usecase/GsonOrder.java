/*
 * Declares an empty class with no fields or methods.
 */
package com.eltelin.www.hxbapp.usecase;

public class GsonOrder {
}
