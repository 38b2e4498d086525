/*
 * Exposes the TypeConstructor of a classifier.
 */
package unnamed;

public interface ClassifierDescriptor {
    TypeConstructor getTypeConstructor();
}
