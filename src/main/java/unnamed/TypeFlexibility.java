/*
 * Plain enum of three constants, with no fields or behavior of its own.
 */
package unnamed;

public enum TypeFlexibility {
   FLEXIBLE_LOWER,
   FLEXIBLE_UPPER,
   INFLEXIBLE
}
