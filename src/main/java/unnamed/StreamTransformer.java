/*
 * Turns one ObservableStream into a StreamSource, using raw generic types.
 */
package unnamed;

public interface StreamTransformer {
    StreamSource apply(ObservableStream source);
}
