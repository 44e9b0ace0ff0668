/*
 * Base activity contract plus callbacks for OCR recognition succeeding or failing.
 */
package com.lormenix.puspeople.Interface;

import com.lormenix.puspeople.model.OCREntity;

public interface IOCRActivity extends IBaseActivity {
    void onOCRSuccess(OCREntity ocrEntity);
    void onOCRFailed();
}
