/*
 * Turns a view click into a handler call carrying a position fixed at construction, so one handler
 * can tell apart the clicks of many views, such as list rows.
 */
package eu.selvinia.client.binding.listeners;

import android.view.View;

public final class PositionClickListener implements View.OnClickListener {
    final ItemClickHandler handler;
    final int position;

    public PositionClickListener(ItemClickHandler handler, int position) {
        this.handler = handler;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        handler.onItemClick(position, v);
    }

    public interface ItemClickHandler {
        void onItemClick(int position, View v);
    }
}
