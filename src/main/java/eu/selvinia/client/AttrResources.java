package eu.selvinia.client;

public final class AttrResources {
    /**
     * Indices 0 to 3 are in range for attrArray4, and 0 to 2 for attrArray3. The arrays are public
     * and not copied, so callers see any change made to them.
     */
    public static final int attrIndex0 = 0;

    public static final int attrIndex1 = 1;

    public static final int attrIndex2 = 2;

    public static final int attrIndex3 = 3;

    public static final int arrayIndex0 = 0;

    public static final int arrayIndex1 = 1;

    public static final int arrayIndex2 = 2;

    public static final int[] attrArray4 = new int[] {
        2130903040,
        2130903041,
        2130903042,
        2130903587
    };

    public static final int[] attrArray3 = new int[] {
        2130903312,
        2130903313,
        2130903314
    };
}
