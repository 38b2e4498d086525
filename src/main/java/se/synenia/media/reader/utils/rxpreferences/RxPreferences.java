/*
 * Wraps SharedPreferences so that a boolean key can be observed as an RxJava Observable. The
 * Observable emits the stored value on subscribe and then each later write to that key. Every
 * subscription registers its own change listener on the shared preferences and removes it when the
 * subscription is disposed.
 */
package se.synenia.media.reader.utils.rxpreferences;

import android.content.SharedPreferences;

import io.reactivex.rxjava3.core.Observable;

public class RxPreferences {
    private final SharedPreferences preferences;

    public RxPreferences(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /**
     * Nothing is read or registered until asObservable is subscribed. Each subscription gets its
     * own listener, so two subscribers register two listeners.
     */
    public Preference<Boolean> getBoolean(String key, boolean defaultValue) {
        return () -> Observable.create(emitter -> {
            SharedPreferences.OnSharedPreferenceChangeListener listener = (changed, changedKey) -> {
                // Writes to other keys are ignored. A null changedKey never matches, because
                // key.equals(null) is false.
                if (key.equals(changedKey)) {
                    emitter.onNext(changed.getBoolean(key, defaultValue));
                }
            };
            // The listener is registered before the first read, so a write that lands between the
            // two steps is still emitted.
            preferences.registerOnSharedPreferenceChangeListener(listener);
            // Disposing the subscription unregisters the listener, so the preferences keep no
            // callback for an ended subscription.
            emitter.setCancellable(() -> preferences.unregisterOnSharedPreferenceChangeListener(listener));
            emitter.onNext(preferences.getBoolean(key, defaultValue));
        });
    }

    public interface Preference<T> {
        // The value now, then each change.
        Observable<T> asObservable();
    }
}
