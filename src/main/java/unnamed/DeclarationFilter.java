/*
 * Decides whether a function belongs among a class's included members.
 */
package unnamed;

public interface DeclarationFilter {
    boolean shouldIncludeMember(ReflectClassDescriptor classDescriptor, ReflectFunctionDescriptor functionDescriptor);
}
