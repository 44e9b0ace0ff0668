package com.lormenix.puspeople.model.bean;

import java.io.Serializable;

/**
 * A role a user holds through UserRole. Nothing in the app reads its fields.
 */
public class PusRole implements Serializable {
}
