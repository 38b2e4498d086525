package unnamed;

/**
 * Id 0 calls callback.c(), and any other id calls callback.b(). invoke always returns
 * UnitValue.INSTANCE.
 */
public final class OnBackPressedLambda extends ArityLambda implements NoArgFunction {
    public final int id;
    public final androidx.activity.b callback;

    public OnBackPressedLambda(androidx.activity.b callback, int id) {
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
        return UnitValue.INSTANCE;
    }
}
