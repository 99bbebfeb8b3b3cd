/*
 * Numbers each data-bound layout from 1 to 26 in alphabetical order of layout name. These give
 * DataBinderMapperImpl compact keys that it maps from resource ids and then switches on.
 */
package eu.selvinia.client;

/**
 * Values must stay positive and unique. 0 is the SparseIntArray default for missing keys, and the
 * switch in DataBinderMapperImpl.getDataBinder needs distinct constant case labels.
 */
final class LayoutIds {
    static final int activityAccountDetail = 1;

    static final int activityChangePin = 2;

    static final int activityForgotPin = 3;

    static final int activityLoanDetail = 4;

    static final int activityLoanDetails = 5;

    static final int activityLogin = 6;

    static final int activityMainScreen = 7;

    static final int activityNewLoanAmount = 8;

    static final int activityRegistration = 9;

    static final int activityTransactionScreen = 10;

    static final int activityTransferFunds = 11;

    static final int activityWelcome = 12;

    static final int clientIdentificationDob = 13;

    static final int clientIdentificationDobForgot = 14;

    static final int clientIdentificationNationalId = 15;

    static final int clientIdentificationNationalIdForgot = 16;

    static final int clientIdentificationNrcCard = 17;

    static final int clientIdentificationNrcCardForgot = 18;

    static final int contentMain = 19;

    static final int itemAccount = 20;

    static final int itemTransferAccount = 21;

    static final int layoutConfirmTransferAccount = 22;

    static final int layoutLoanView = 23;

    static final int pickLoanActivity = 24;

    static final int pickLoanItem = 25;

    /**
     * Highest value, equal to the number of layouts and to the initial capacity of keyToLayoutId.
     * A new layout would take the next free value.
     */
    static final int transactionItem = 26;
}
