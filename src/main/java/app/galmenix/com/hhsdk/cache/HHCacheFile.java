/*
 * Static helpers over local files: read a whole file into bytes, or delete a list of paths.
 */
package app.galmenix.com.hhsdk.cache;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.List;

/**
 * Reads and deletes local files.
 */
public class HHCacheFile {
    public static byte[] getFileContent(String path) {
        try {
            return Files.readAllBytes(new File(path).toPath());
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    public static void delFiles(List<String> paths) {
        if (paths == null) return;
        for (String path : paths) {
            // Null entries are skipped, and the result of delete is not checked.
            if (path != null) new File(path).delete();
        }
    }
}
