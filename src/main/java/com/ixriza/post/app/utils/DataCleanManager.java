package com.ixriza.post.app.utils;

import java.io.File;

/**
 * Cache cleaning; the recursive delete lives in FileUtils.
 */
public class DataCleanManager {

    private DataCleanManager() {
    }

    public static void deleteDir(File dir) {
        FileUtils.deleteDir(dir);
    }
}
