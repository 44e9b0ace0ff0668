/*
 * Empty class with no fields or methods; only the type exists.
 */
package com.lormenix.puspeople.model.bean;

public class ClueMsg {
}
