/*
 * Declares an empty class that has no members.
 */
package painter;

public class GUIMain {
}
