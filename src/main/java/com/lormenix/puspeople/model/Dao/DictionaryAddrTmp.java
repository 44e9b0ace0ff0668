/*
 * Carries one dictionaryAddr row between DictionaryAddrDao and its callers: addressId maps to _id,
 * addressCode to _code, streetLanesName to _name and addressParentCode to _parent_code.
 * DictionaryAddrDao.selectData builds it with the no-argument constructor and fills it through
 * setters.
 */
package com.lormenix.puspeople.model.Dao;

public class DictionaryAddrTmp {

    private int addressId;
    private String addressCode;
    private String streetLanesName;
    private String addressParentCode;
    /**
     * Sets all four columns at once, ready for insertData or updateDict.
     */
    public DictionaryAddrTmp(int addressId,String addressCode,String streetLanesName,String addressParentCode){
        this.addressId = addressId;
        this.addressCode = addressCode;
        this.streetLanesName = streetLanesName;
        this.addressParentCode = addressParentCode;
    }
    public int getAddressId() {
        return addressId;
    }

    public void setAddressId(int addressId) {
        this.addressId = addressId;
    }

    public String getAddressCode() {
        return addressCode;
    }

    public void setAddressCode(String addressCode) {
        this.addressCode = addressCode;
    }

    public String getStreetLanesName() {
        return streetLanesName;
    }

    public void setStreetLanesName(String streetLanesName) {
        this.streetLanesName = streetLanesName;
    }

    public String getAddressParentCode() {
        return addressParentCode;
    }

    public void setAddressParentCode(String addressParentCode) {
        this.addressParentCode = addressParentCode;
    }

    public DictionaryAddrTmp() {
    }
}
