package eu.selvinia.client.lifecycle;

import android.util.Log;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.MutableLiveData;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Delivers each value at most once, even when observation restarts.
 */
public class SingleLiveEvent<T> extends MutableLiveData<T> {

    private static final String TAG = "SingleLiveEvent";

    // Set when a new value arrives, cleared once it has been delivered
    private final AtomicBoolean pending = new AtomicBoolean(false);

    @Override
    public void observe(final LifecycleOwner owner, final Observer<? super T> observer) {

        // This only logs. The observer is still registered.
        if (hasActiveObservers()) {
            Log.w(TAG, "Multiple observers registered but only one will be notified of changes.");
        }

        // The given observer is wrapped, so it sees only values set after the flag was raised.
        super.observe(owner, t -> {
            // Only the first wrapper to clear the flag delivers. Other observers skip that value.
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(t);
            }
        });
    }

    @Override
    public void setValue(T value) {
        // The flag must be set before super.setValue so that the delivery it triggers finds it raised.
        pending.set(true);
        super.setValue(value);
    }

    /**
     * Emits a null value.
     */
    public void call() {
        setValue(null);
    }
}
