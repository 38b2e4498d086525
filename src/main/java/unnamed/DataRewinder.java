/*
 * Gives back a rewound byte buffer and releases resources on cleanup.
 */
package unnamed;

public interface DataRewinder {
    Object rewindByteBuffer();

    void cleanup();
}
