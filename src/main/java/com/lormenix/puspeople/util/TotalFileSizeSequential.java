package com.lormenix.puspeople.util;

import java.io.File;

/**
 * Adds up file sizes one file after another, walking down directories.
 */
public class TotalFileSizeSequential {

    // 文件本身的长度，或目录下所有文件长度之和
    public long getTotalSizeOfFilesInDir(File file) {
        if (file.isFile()) {
            return file.length();
        }
        long total = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                total += getTotalSizeOfFilesInDir(child);
            }
        }
        return total;
    }
}
