package com.lormenix.puspeople.model;

import java.io.Serializable;

/**
 * What the OCR service read from an ID card's front. OrcPicActivity hands it back as the
 * Serializable extra "OCREntity".
 */
public class OCREntity implements Serializable {
    private String idcard;
    private String name;
    private String address;

    public OCREntity(String idcard, String name, String address) {
        this.idcard = idcard;
        this.name = name;
        this.address = address;
    }

    public String getIdcard() {
        return idcard;
    }

    public String getName() {
        return name;
    }
}
