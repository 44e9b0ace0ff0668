/*
 * Wraps Android Base64 in DEFAULT mode, so encoded text carries line breaks; decoding reverses the
 * character swap before it decodes.
 */
package com.lormenix.puspeople.util;

import android.util.Base64;


public class Base64Util {

    // '+' and '/' travel as '!' and '-'
    public static byte[] decryptBASE64(String key) {
        key = key.replace("!","+").replace("-","/");
        return Base64.decode(key,Base64.DEFAULT);
    }

    public static String encryptBASE64(byte key[]) {
        return Base64.encodeToString(key,Base64.DEFAULT).replace("+","!").replace("/","-");
    }

}
