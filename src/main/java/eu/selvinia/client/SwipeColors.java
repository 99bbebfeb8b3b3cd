package eu.selvinia.client;

public final class SwipeColors {
    /**
     * setupSwipeRefresh passes these in the order primary, accent, primary dark.
     */
    public static final int accentColor = R.color.colorAccent;

    public static final int primaryColor = R.color.colorPrimary;

    public static final int primaryDarkColor = R.color.colorPrimaryDark;
}
