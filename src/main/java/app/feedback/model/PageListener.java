/*
 * Callback with one method for success and one for failure, neither of which carries data.
 */
package app.feedback.model;

public interface PageListener {
    void onSuccess();
    void onFailure();
}
