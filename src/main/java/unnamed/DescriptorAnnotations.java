/*
 * Answers whether a name is in a fixed set of annotation names, with exact, case-sensitive
 * matching.
 */
package unnamed;

import java.util.Set;

public final class DescriptorAnnotations {
    private final Set<String> names;

    public DescriptorAnnotations(Set<String> names) {
        this.names = names;
    }

    public boolean hasAnnotation(String name) {
        return names.contains(name);
    }
}
