/*
 * Certification screen contract: receives OCR success or failure and redraws its picture.
 */
package com.lormenix.puspeople.Interface;

import com.lormenix.puspeople.model.OCREntity;

public interface ICertificationActivity extends IActivity {
    void onOCRSuccess(OCREntity ocrEntity);
    void onOCRFailed();
    void displayPic();
}
