/*
 * Called once per file a walk visits, with whether the visit succeeded.
 */
package unnamed;

import java.io.File;

public interface FileVisitCallback {
    void onFileVisited(FileWalk walk, File file, boolean succeeded);
}
