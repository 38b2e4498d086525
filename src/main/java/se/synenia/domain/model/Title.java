/*
 * Immutable id and name; lists of these flow from TitleCache to observers.
 */
package se.synenia.domain.model;

public class Title {
    public final String id;
    public final String name;

    public Title(String id, String name) {
        this.id = id;
        this.name = name;
    }
}
