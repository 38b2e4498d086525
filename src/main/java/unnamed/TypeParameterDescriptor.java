/*
 * Declares what a type parameter exposes beyond being a classifier, such as variance, index, upper
 * bounds and its original descriptor; implementers supply all of it, since no defaults are given.
 */
package unnamed;

import java.util.List;

public interface TypeParameterDescriptor extends ClassifierDescriptor, TypeParameterMarker {
   boolean isReified();

   boolean isCaptured();

   Variance getVariance();

   TypeParameterDescriptor getOriginal();

   @Override
   TypeConstructor getTypeConstructor();

   int getIndex();

   List getUpperBounds();

   StorageManager getStorageManager();
}
