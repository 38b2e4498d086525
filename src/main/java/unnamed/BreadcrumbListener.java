/*
 * Empty listener type accepted by BreadcrumbRegistry.register.
 */
package unnamed;

public interface BreadcrumbListener {
}
