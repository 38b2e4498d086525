/*
 * Pairs one ServiceSource with its ServiceOptions; both references are fixed at construction.
 */
package unnamed;

public class ServiceBinding {
    public final ServiceSource source;
    public final ServiceOptions options;

    public ServiceBinding(ServiceSource source, ServiceOptions options) {
        this.source = source;
        this.options = options;
    }
}
