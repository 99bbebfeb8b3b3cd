/*
 * Two static methods that forward their arguments to methods on other classes and return the
 * result.
 */
package kotlin.p;

public final class a_2 extends e_2 {
    public static char[] b(char[] array, char[] other) {
        return d_2.b(array, other);
    }

    public static char c(char[] array) {
        return e_2.c(array);
    }
}
