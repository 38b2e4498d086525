/*
 * Holds the fully qualified name of Kotlin's PlatformDependent annotation as a constant.
 */
package unnamed;

public final class PlatformAnnotationNames {
    public static final String PLATFORM_DEPENDENT = "kotlin.internal.PlatformDependent";

    private PlatformAnnotationNames() {
    }
}
