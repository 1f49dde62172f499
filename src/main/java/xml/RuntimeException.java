/*
 * Declares an empty checked throwable whose name hides java.lang.RuntimeException inside package
 * xml.
 */
package xml;

public class RuntimeException extends Throwable {
}
