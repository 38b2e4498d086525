/*
 * Mutable holder whose clock and per-Priority configs can be set before use; only type is fixed.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class SchedulerConfigBuilder {
    public final int type;
    public Map<Priority, ConfigValue> configs = new HashMap<>();
    public Clock clock;

    public SchedulerConfigBuilder(int type) {
        this.type = type;
    }
}
