package eu.selvinia.client;

/**
 * Property ids for notifyPropertyChanged and onFieldChange. _all is 0, the id an observable reports
 * for a whole-object change.
 */
public final class BR {
    public static final int _all = 0;
    public static final int account = 1;
    public static final int item = 2;
    public static final int subtitle = 3;
    public static final int title = 4;
    public static final int transferAccount = 5;
    public static final int viewModel = 6;
}
