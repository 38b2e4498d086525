/*
 * Static interpolation helpers for ints, and for floats limited to a sub-range of the fraction.
 */
package unnamed;

public final class InterpolationUtils {
    private InterpolationUtils() {
    }

    public static int lerp(int start, int end, float fraction) {
        // Rounds the offset to the nearest int, with halves going up. lerp(10, 20, 0.25f) is 10 +
        // round(2.5) = 13.
        return start + Math.round(fraction * (end - start));
    }

    public static float lerpInRange(float startValue, float endValue, float startFraction, float endFraction, float fraction) {
        // Fractions outside the range clamp to the ends.
        if (fraction < startFraction) {
            return startValue;
        }
        if (fraction > endFraction) {
            return endValue;
        }
        // Rescales the fraction to the sub-range. From 0 to 100 over 0.2 to 0.6, a fraction of 0.4
        // gives 0 + 100 * (0.2 / 0.4) = 50.
        return startValue + (endValue - startValue) * ((fraction - startFraction) / (endFraction - startFraction));
    }
}
