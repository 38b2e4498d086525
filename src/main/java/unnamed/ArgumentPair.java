/*
 * Holds two untyped values in public mutable fields, both null until assigned.
 */
package unnamed;

public class ArgumentPair {
    public Object first;
    public Object second;
}
