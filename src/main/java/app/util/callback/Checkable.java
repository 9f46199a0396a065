/*
 * A single method returning a boolean state, so a lambda can implement it.
 */
package app.util.callback;

public interface Checkable {
    boolean isActive();
}
