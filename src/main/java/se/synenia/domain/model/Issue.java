/*
 * A class with no fields or methods beyond the default constructor.
 */
package se.synenia.domain.model;

public class Issue {
}
