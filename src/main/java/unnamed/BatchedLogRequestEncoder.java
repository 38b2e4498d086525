/*
 * ObjectEncoder for BatchedLogRequest. Its encode writes nothing, so EncoderContext writes only
 * the open and close tags.
 */
package unnamed;

public final class BatchedLogRequestEncoder implements ObjectEncoder<BatchedLogRequest> {
    public static final BatchedLogRequestEncoder INSTANCE = new BatchedLogRequestEncoder();

    @Override
    public void encode(BatchedLogRequest value, EncoderContext context) {
    }
}
