/*
 * Turns a view click into a ClickHandler call that carries the position fixed at construction, so
 * one handler can tell many views apart.
 */
package app.bottombar.click;

import android.view.View;

public final class ClickListener implements View.OnClickListener {
    public final ClickHandler handler;
    public final int position;

    public ClickListener(ClickHandler handler, int position) {
        this.handler = handler;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        handler.onItemClick(position);
    }

    public interface ClickHandler {
        /**
         * If an implementer overrides neither method, a click has no effect.
         */
        default void onItemClick(int position) {
            onClick(position);
        }

        // The generated bindings handle their clicks under this name.
        default void onClick(int position) {
        }
    }
}
