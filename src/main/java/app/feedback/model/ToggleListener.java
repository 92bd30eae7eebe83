/*
 * Single-method callback that hands a boolean on/off state to its implementer.
 */
package app.feedback.model;

public interface ToggleListener {
    void onToggle(boolean isToggle);
}
