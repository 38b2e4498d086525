/*
 * Wraps one signature string as a value object: equality, hash code and text form all come from
 * that string, so instances with equal strings can stand in for each other as map or set keys.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class MemberSignature {
   public final String signature;

   public MemberSignature(String signature) {
      super();
      this.signature = signature;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof MemberSignature)) {
         return false;
      } else {
         return Intrinsics.areEqual(this.signature, ((MemberSignature) other).signature);
      }
   }

   @Override
   public final int hashCode() {
      return this.signature.hashCode();
   }

   @Override
   public final String toString() {
      // For signature foo this yields MemberSignature(signature=foo).
      return StringBuilderUtils.appendWithSuffix(new StringBuilder("MemberSignature(signature="), this.signature, ')');
   }
}
