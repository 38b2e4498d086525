/*
 * Accepts BreadcrumbListener instances through register.
 */
package unnamed;

public interface BreadcrumbRegistry {
    void register(BreadcrumbListener listener);
}
