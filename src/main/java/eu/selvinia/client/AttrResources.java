package eu.selvinia.client;

public final class AttrResources {
    /**
     * Indices 0 to 3 are in range for accountHolder, and 0 to 2 for transferInfo. The arrays are public
     * and not copied, so callers see any change made to them.
     */
    public static final int accountHolderBalance = 0;

    public static final int accountHolderNumber = 1;

    public static final int accountHolderTitle = 2;

    public static final int accountHolderDestination = 3;

    public static final int transferInfoSubTitle = 0;

    public static final int transferInfoText = 1;

    public static final int transferInfoTitle = 2;

    public static final int[] accountHolder = new int[] {
        R.attr.accountBalance,
        R.attr.accountNumber,
        R.attr.accountTitle,
        R.attr.transferDestination
    };

    public static final int[] transferInfo = new int[] {
        R.attr.infoSubTitle,
        R.attr.infoText,
        R.attr.infoTitle
    };
}
