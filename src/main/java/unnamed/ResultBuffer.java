/*
 * Mutable record of collected values, a terminal error and a completion flag.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ResultBuffer {
    public final List<Object> values = new ArrayList<>();
    public Throwable error;
    public boolean completed;
}
