/*
 * View model that serves as its own AutoDispose scope. It starts in CREATED and moves to CLEARED
 * in onCleared, which ends every subscription bound while it was CREATED.
 */
package se.synenia.media.reader.utils;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import autodispose2.lifecycle.CorrespondingEventsFunction;
import autodispose2.lifecycle.LifecycleEndedException;
import autodispose2.lifecycle.LifecycleScopeProvider;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

// Subscriptions made .to(AutoDispose.autoDisposable(viewModel)) are disposed when the view model is cleared.
public class AutoDisposeViewModel extends AndroidViewModel implements LifecycleScopeProvider<AutoDisposeViewModel.ViewModelEvent> {
    public enum ViewModelEvent { CREATED, CLEARED }

    /**
     * The default value means peekLifecycle reports CREATED before any event arrives.
     */
    private final BehaviorSubject<ViewModelEvent> lifecycleEvents = BehaviorSubject.createDefault(ViewModelEvent.CREATED);

    public AutoDisposeViewModel(Application application) {
        super(application);
    }

    @Override
    public Observable<ViewModelEvent> lifecycle() {
        return lifecycleEvents.hide();
    }

    @Override
    public CorrespondingEventsFunction<ViewModelEvent> correspondingEvents() {
        // CREATED maps to CLEARED as its end event; binding after clearing fails with
        // LifecycleEndedException instead of subscribing.
        return event -> {
            if (event == ViewModelEvent.CLEARED) {
                throw new LifecycleEndedException();
            }
            return ViewModelEvent.CLEARED;
        };
    }

    @Override
    public ViewModelEvent peekLifecycle() {
        return lifecycleEvents.getValue();
    }

    @Override
    protected void onCleared() {
        // Emitted before super.onCleared() so that bound subscriptions end as the model is
        // cleared.
        lifecycleEvents.onNext(ViewModelEvent.CLEARED);
        super.onCleared();
    }
}
