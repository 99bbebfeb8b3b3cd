package eu.selvinia.client;

public final class SwipeColors {
    /**
     * setupSwipeRefresh passes these in the order 2, 1, 3.
     */
    public static final int swipeColor1 = R.color.colorAccent;

    public static final int swipeColor2 = R.color.colorPrimary;

    public static final int swipeColor3 = R.color.colorPrimaryDark;
}
