package unnamed;

/**
 * Both outer branches dispatch the same way: id 0 calls callback.c(), and any other id calls
 * callback.b(). invoke always returns UnitValue.INSTANCE.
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
        UnitValue unit = UnitValue.INSTANCE;
        androidx.activity.b target = this.callback;
        int i = this.id;
        switch (i) {
            case 0:
                switch (i) {
                    case 0:
                        target.c();
                        break;
                    default:
                        target.b();
                        break;
                }
                return unit;
            default:
                switch (i) {
                    case 0:
                        target.c();
                        break;
                    default:
                        target.b();
                        break;
                }
        }
        return unit;
    }
}
