/*
 * Static methods that each forward their arguments to a same-named method on another class in this
 * package and return its result; six of the ten go to the superclass q.
 */
package kotlin.p;

import java.util.Collection;
import java.util.List;

public final class g extends q {
    public static <T> List<T> a(T element) {
        return h.a(element);
    }

    public static <T> List<T> c(T... elements) {
        return i.c(elements);
    }

    /**
     * If i.e() returns, throw null raises a NullPointerException, so e never completes normally.
     */
    public static void e() {
        i.e();
        throw null;
    }

    public static <T> int f(Iterable<? extends T> iterable, int value) {
        return j.f(iterable, value);
    }

    public static <T> List<T> g(Iterable<? extends T> iterable) {
        return q.g(iterable);
    }

    public static <T> T h(List<? extends T> list) {
        return q.h(list);
    }

    public static <T> List<T> i(Collection<? extends T> collection, T element) {
        return q.i(collection, element);
    }

    public static char[] j(Collection<Character> collection) {
        return q.j(collection);
    }

    public static <T> List<T> l(Iterable<? extends T> iterable) {
        return q.l(iterable);
    }

    public static <T> List<T> n(Collection<? extends T> collection) {
        return q.n(collection);
    }
}
