/*
 * Holds the attribute id that ClientApp gives the font interceptor as its font attribute.
 */
package eu.selvinia.client;

public final class FontResources {
    public static final int fontAttrId = R.attr.fontPath;
}
