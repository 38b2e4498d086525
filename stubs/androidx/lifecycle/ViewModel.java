// Stand-in for androidx.lifecycle.ViewModel; clear() is public here, as there is no ViewModelStore to call it.
package androidx.lifecycle;

public abstract class ViewModel {
    protected void onCleared() {
    }

    public final void clear() {
        onCleared();
    }
}
