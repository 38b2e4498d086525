package unnamed;

public final class InAppReviewServiceStub {
    public static int STUB_VERSION = 2;

    private InAppReviewServiceStub() {
    }
}
