/*
 * Declares an empty interface that has no methods or constants.
 */
package com.galnelix.init;

public interface AdType {
}
