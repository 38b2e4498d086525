/*
 * Enum of scheduler flags holding the single constant DEVICE_IDLE.
 */
package unnamed;

public enum SchedulerFlag {
    DEVICE_IDLE
}
