package unnamed;

public final class UnmatchedBranchException extends RuntimeException {
    public UnmatchedBranchException(int site, int branch) {
        super("No branch matched (" + site + ", " + branch + ")");
    }
}
