/*
 * A single step that a host object runs by calling perform.
 */
package unnamed;

/** One step that a screen runs, such as a button's or a dialog choice's action. */
public interface ActionCallback {
    void perform();
}
