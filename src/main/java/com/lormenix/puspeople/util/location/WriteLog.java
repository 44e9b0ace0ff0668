package com.lormenix.puspeople.util.location;

/**
 * Location log hook. Nothing is written to a file.
 */
public class WriteLog {
    private static WriteLog instance;

    public static synchronized WriteLog getInstance() {
        if (instance == null) {
            instance = new WriteLog();
        }
        return instance;
    }

    public void init() {
    }
}
