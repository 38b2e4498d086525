package unnamed;

public final class Utf8State {
    private Utf8State() {
    }

    /**
     * State of a sequence whose lead is bytes[index - 1] and that limit cuts off: -1 when the bytes
     * before limit are already malformed, else those bytes packed into a nonzero int.
     */
    public static int incompleteStateFor(int index, byte[] bytes, int limit) {
        int lead = bytes[index - 1];
        if (lead > -12) {
            return -1;
        }
        int state = lead & 0xFF;
        for (int i = index; i < limit; i++) {
            int b = bytes[i];
            if (b > -65) {
                return -1;
            }
            // The second byte narrows the range after E0 (overlong), ED (surrogates), F0 (overlong)
            // and F4 (above U+10FFFF).
            if (i == index && (lead == -32 && b < -96 || lead == -19 && b >= -96 || lead == -16 && b < -112 || lead == -12 && b >= -112)) {
                return -1;
            }
            state |= (b & 0xFF) << (8 * (i - index + 1));
        }
        return state;
    }
}
