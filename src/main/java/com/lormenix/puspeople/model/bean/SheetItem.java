package com.lormenix.puspeople.model.bean;

/**
 * One row of an IosDialog. id is what the click listener receives.
 */
public class SheetItem {
    public String name;
    public int id;

    public SheetItem(String name, int id) {
        this.name = name;
        this.id = id;
    }
}
