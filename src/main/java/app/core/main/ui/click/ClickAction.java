package app.core.main.ui.click;

import android.view.View;

/**
 * Click listener that reports its fixed id to the binding that created it.
 */
public final class ClickAction implements View.OnClickListener {
    private final ClickHandler handler;
    private final int id;

    public ClickAction(ClickHandler handler, int id) {
        this.handler = handler;
        this.id = id;
    }

    /**
     * The id is fixed at construction, so one handler can tell apart clicks from several views.
     */
    @Override
    public void onClick(View view) {
        handler.onClick(id, view);
    }

    public interface ClickHandler {
        void onClick(int id, View view);
    }
}
