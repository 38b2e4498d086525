/*
 * Immutable pairing of a Clock with a per-Priority ConfigValue map, both stored as given without
 * copying.
 */
package unnamed;

import java.util.Map;

public final class SchedulerConfig {
    public final Clock clock;
    public final Map<Priority, ConfigValue> configs;

    public SchedulerConfig(Clock clock, Map<Priority, ConfigValue> configs) {
        this.clock = clock;
        this.configs = configs;
    }
}
