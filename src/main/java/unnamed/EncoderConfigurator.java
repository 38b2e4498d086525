/*
 * Applies settings to an EncoderConfig.
 */
package unnamed;

public interface EncoderConfigurator {
    void configure(EncoderConfig encoderConfig);
}
