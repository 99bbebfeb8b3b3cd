/*
 * Static methods that each forward their arguments to a same-named method on another class and
 * return its result.
 */
package kotlin.p;

import java.util.Map;

public final class w extends b0 {
    public static int a(int value) {
        return y.a(value);
    }

    public static <K, V> Map<K, V> e(kotlin.Pair<? extends K, ? extends V>... pairs) {
        return z.e(pairs);
    }

    public static <K, V> Map<K, V> i(Iterable<? extends kotlin.Pair<? extends K, ? extends V>> pairs) {
        return z.i(pairs);
    }
}
