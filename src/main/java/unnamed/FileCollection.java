package unnamed;

import java.io.File;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

// Files seen by a walk; allSucceeded turns false on the first failed visit.
public class FileCollection {
    public final Set<File> files = new HashSet<>();
    public final AtomicBoolean allSucceeded = new AtomicBoolean(true);
}
