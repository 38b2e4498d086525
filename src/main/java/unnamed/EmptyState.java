/*
 * Incomplete state holding only an active flag and no handler list: getPayload returns null, and
 * toString prints "Empty{Active}" or "Empty{New}" depending on that flag.
 */
package unnamed;

public final class EmptyState implements IncompleteState {
    public final boolean active;

    public EmptyState(boolean active) {
        this.active = active;
    }

    @Override // unnamed.IncompleteState
    public final boolean isActive() {
        return this.active;
    }

    @Override // unnamed.IncompleteState
    public final HandlerNodeList getPayload() {
        return null;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Empty");
        sb.append('{');
        sb.append(this.active ? "Active" : "New");
        sb.append('}');
        return sb.toString();
    }
}
