/*
 * Empty interface that MenuCallback methods receive as the menu argument.
 */
package unnamed;

public interface MenuModel {
}
