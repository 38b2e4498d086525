/*
 * Gives a stable device UUID for each install: the first call makes a random one and stores it,
 * and later calls parse the stored text.
 */
package se.synenia.media.reader.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class DeviceUuidFactory {
    private static final String KEY = "device_uuid";

    private final SharedPreferences preferences;

    public DeviceUuidFactory(Context context) {
        preferences = context.getSharedPreferences(KEY, Context.MODE_PRIVATE);
    }

    public UUID getDeviceUuid() {
        String stored = preferences.getString(KEY, null);
        if (stored != null) {
            return UUID.fromString(stored);
        }
        UUID uuid = UUID.randomUUID();
        // apply() writes asynchronously; the new id is returned at once, without waiting for the
        // write.
        preferences.edit().putString(KEY, uuid.toString()).apply();
        return uuid;
    }
}
