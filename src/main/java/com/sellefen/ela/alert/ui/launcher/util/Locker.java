package com.sellefen.ela.alert.ui.launcher.util;

import java.io.File;
import java.io.IOException;

/**
 * When start is called on server, file is created. When shutdown (from user or system) is called,
 * file is deleted. Until file exists, server will not be able to start again
 */
public class Locker {

    private File file;
    private static final String FILE_NAME = "locked";
    public Locker(File rootPath) {
        // The lock is a file named "locked" under the given root. The launcher passes the working
        // directory.
        file = new File(rootPath, FILE_NAME);
    }

    public boolean isLocked() {
        // Only the file's existence matters. Nothing is ever written to it.
        return file != null && file.exists();
    }

    public void lock() {
        try {
        	
            if (file != null) {
                // An existing file is left as it is. An I/O error is dropped, so the lock file may
                // not exist afterwards.
                file.createNewFile();
            }
            
        } catch (IOException ex) { /* silent mode */ }
       
    }

    public void unlock() {
        // Unlocking without a lock file does nothing.
        if (isLocked()) {
            file.delete();
        }
    }
}
