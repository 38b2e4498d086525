/*
 * Adapts two no-argument methods of the callback object to a Kotlin Function0, so one class can
 * serve two call sites that differ only by id.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Id 0 calls callback.c(), and any other id calls callback.b(). invoke always returns
 * Unit.INSTANCE.
 */
public final class OnBackPressedLambda extends Lambda implements Function0 {
    public final int id;
    public final androidx.activity.b callback;

    public OnBackPressedLambda(androidx.activity.b callback, int id) {
        // Lambda's constructor argument is the function arity, zero here to match Function0.
        super(0);
        this.id = id;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                this.callback.c();
                break;
            default:
                this.callback.b();
                break;
        }
        return Unit.INSTANCE;
    }
}
