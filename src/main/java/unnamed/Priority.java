/*
 * Three priority levels; reordering them changes ordinal() and compareTo results.
 */
package unnamed;

public enum Priority {
    DEFAULT,
    HIGHEST,
    VERY_LOW
}
