/*
 * Creates an OpenHelper from one OpenHelperConfiguration holding context, name, callback and
 * flags.
 */
package unnamed;

public interface OpenHelperFactory {
    OpenHelper create(OpenHelperConfiguration configuration);
}
