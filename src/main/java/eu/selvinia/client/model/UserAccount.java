/*
 * Holds one account's display fields (name, number, balance, status and type as strings) plus an
 * integer id, and lets Android pass it between components as a Parcelable. writeToParcel and the
 * Parcel constructor must visit the fields in the same order. CREATOR is what Android calls to
 * rebuild single instances or arrays from a parcel.
 */
package eu.selvinia.client.model;

import android.os.Parcel;
import android.os.Parcelable;

public class UserAccount implements Parcelable {
    private String accountName;
    private String accountNo;
    /**
     * The balance is text, so arithmetic needs parsing first, and its format is whatever the
     * creator supplied.
     */
    private String accountBalance;
    private String accountStatus;
    private String accountType;
    private int accountID;

public UserAccount(String accountName, String accountNo, String accountBalance, String accountStatus, String accountType, int accountID) {
    this.accountName = accountName;
    this.accountNo = accountNo;
    this.accountBalance = accountBalance;
    this.accountStatus = accountStatus;
    this.accountType = accountType;
    this.accountID = accountID;
}

    public String getAccountBalance() {
        return accountBalance;
    }

    public int getAccountID () {return accountID;}

    public String getAccountName() {
        return accountName;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public String getAccountStatus() {
        return accountStatus;
    }

    public String getAccountType() {
        return accountType;
    }

    public void setAccountBalance(String accountBalance) {
        this.accountBalance = accountBalance;
    }

    public void setAccountID(int accountID) {this.accountID = accountID;}

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public void setAccountStatus(String accountStatus) {
        this.accountStatus = accountStatus;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes five strings and then one int. Changing this order without mirroring it in
     * UserAccount(Parcel) shifts every read and garbles the rebuilt object.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(accountName);
        dest.writeString(accountNo);
        dest.writeString(accountBalance);
        dest.writeString(accountStatus);
        dest.writeString(accountType);
        dest.writeInt(accountID);
    }

    /**
     * Copies each field from another instance. Strings are immutable, so later setter calls on
     * either object do not affect the other. A null argument throws NullPointerException.
     */
    public UserAccount(UserAccount userAccount) {
        this.accountName = userAccount.accountName;
        this.accountNo = userAccount.accountNo;
        this.accountBalance = userAccount.accountBalance;
        this.accountStatus = userAccount.accountStatus;
        this.accountType = userAccount.accountType;
        this.accountID = userAccount.accountID;
    }

    /**
     * Leaves every string null and accountID at 0 until the setters run.
     */
    public UserAccount(){

    }

    protected UserAccount(Parcel in) {
        accountName = in.readString();
        accountNo = in.readString();
        accountBalance = in.readString();
        accountStatus = in.readString();
        accountType = in.readString();
        accountID = in.readInt();
    }

    public static final Creator<UserAccount> CREATOR = new Creator<UserAccount>() {
        @Override
        public UserAccount createFromParcel(Parcel in) {
            return new UserAccount(in);
        }

        @Override
        public UserAccount[] newArray(int size) {
            return new UserAccount[size];
        }
    };
}
