/*
 * Four scopes, each carrying a fixed integer code from 0 to 3 in declaration order.
 */
package unnamed;

public enum SourceScope {

	NONE(0),

	SDK(1),

	GLOBAL(2),

	COMBINED(3);

	private final int code;

	SourceScope(int code) {
		this.code = code;
	}

	public int getCode() {
		return this.code;
	}
}
