/*
 * Declares an empty utility class with no members or behavior.
 */
package com.lormenix.puspeople.util;

public class IntentUtil {
}
