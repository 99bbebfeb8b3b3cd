/*
 * Adds an observer entry point to the single-delivery String event that skips null values, so an
 * emission from call(), which sets null, reaches no ValueListener.
 */
package eu.selvinia.client.lifecycle;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

public class StringSingleLiveEvent extends SingleLiveEvent<String> {

    public void observeNonNull(final LifecycleOwner owner, final ValueListener listener) {
        super.observe(owner, new Observer<String>() {
            @Override
            public void onChanged(final String value) {
                if (value == null) {
                    return;
                }
                listener.onValue(value);
            }
        });
    }

    public interface ValueListener {
        void onValue(String value);
    }
}
