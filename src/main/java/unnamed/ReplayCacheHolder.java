/*
 * A DataFlow that also exposes its replay cache as a list.
 */
package unnamed;

import java.util.List;

public interface ReplayCacheHolder extends DataFlow {
    List getReplayCache();
}
