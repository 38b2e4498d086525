/*
 * Three kinds of class header: file facade, multifile class, and multifile class part.
 */
package unnamed;

public enum ClassHeaderKind {
    FILE_FACADE,
    MULTIFILE_CLASS,
    MULTIFILE_CLASS_PART
}
