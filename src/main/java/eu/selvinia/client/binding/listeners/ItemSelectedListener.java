/*
 * Forwards a data-binding item selection to a handler together with a position fixed at
 * construction, letting one handler serve several adapter views told apart by that number.
 */
package eu.selvinia.client.binding.listeners;

import android.view.View;
import android.widget.AdapterView;

public final class ItemSelectedListener implements androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected {
    final SelectionHandler handler;
    final int position;

    public ItemSelectedListener(SelectionHandler handler, int position) {
        this.handler = handler;
        this.position = position;
    }

    @Override
    public void onItemSelected(AdapterView parent, View view, int itemPosition, long id) {
        // The stored position comes first; itemPosition is the chosen entry's index within parent.
        handler.onSelection(position, parent, view, itemPosition, id);
    }

    public interface SelectionHandler {
        void onSelection(int position, AdapterView parent, View view, int itemPosition, long id);
    }
}
