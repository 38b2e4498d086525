/*
 * Two string constants: a single dot name and the keyword this.
 */
package unnamed;

public final class TemplateNames {
    public static final String DOT_NAME = ".";
    public static final String THIS_NAME = "this";

    private TemplateNames() {
    }
}
