package eu.selvinia.client.model.newLoan;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Gson model of the product's "allowAttributeOverrides" flags. No flag is read, so none is kept.
 * It is Parcelable because Product parcels it.
 */
public class AllowAttributeOverrides implements Parcelable {

    public AllowAttributeOverrides() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public static final Creator<AllowAttributeOverrides> CREATOR = new Creator<AllowAttributeOverrides>() {
        @Override
        public AllowAttributeOverrides createFromParcel(Parcel in) {
            return new AllowAttributeOverrides();
        }

        @Override
        public AllowAttributeOverrides[] newArray(int size) {
            return new AllowAttributeOverrides[size];
        }
    };
}
