/*
 * Maps an input to a FutureValue.
 */
package unnamed;

public interface AsyncTransform {
    FutureValue apply(Object input);
}
