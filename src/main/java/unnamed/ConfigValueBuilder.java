/*
 * Mutable builder whose public fields are copied into a ConfigValue by build. The type field is
 * not passed on, and flags stays null unless it is set.
 */
package unnamed;

import java.util.Set;

public class ConfigValueBuilder {
    public final int type;
    public Set<SchedulerFlag> flags;
    public long delta;
    public long maxAllowedDelay;

    public ConfigValueBuilder(int type) {
        this.type = type;
    }

    public ConfigValue build() {
        return new ConfigValue(delta, maxAllowedDelay, flags);
    }
}
