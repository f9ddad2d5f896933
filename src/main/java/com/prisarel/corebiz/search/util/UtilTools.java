/*
 * Declares an empty class with no fields and no methods.
 */
package com.prisarel.corebiz.search.util;

public class UtilTools {
}
