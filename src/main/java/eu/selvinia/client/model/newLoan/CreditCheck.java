package eu.selvinia.client.model.newLoan;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Gson model of an entry of the product's "creditChecks". No field is read, so none is kept.
 * It is Parcelable because Product parcels it.
 */
public class CreditCheck implements Parcelable {

    public CreditCheck() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public static final Creator<CreditCheck> CREATOR = new Creator<CreditCheck>() {
        @Override
        public CreditCheck createFromParcel(Parcel in) {
            return new CreditCheck();
        }

        @Override
        public CreditCheck[] newArray(int size) {
            return new CreditCheck[size];
        }
    };
}
