package eu.selvinia.client;

public final class SwipeColors {
    /**
     * setupSwipeRefresh passes these in the order 2, 1, 3.
     */
    public static final int swipeColor1 = 2131034158;

    public static final int swipeColor2 = 2131034165;

    public static final int swipeColor3 = 2131034166;
}
