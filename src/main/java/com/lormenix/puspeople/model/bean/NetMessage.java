package com.lormenix.puspeople.model.bean;

/**
 * The same {success, message} reply as Json.Result, read through getSuccess().
 */
public class NetMessage extends Json.Result {

    public boolean getSuccess() {
        return isSuccess();
    }
}
