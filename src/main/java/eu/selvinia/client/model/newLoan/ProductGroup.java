package eu.selvinia.client.model.newLoan;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Gson model of the product's "productGroup". No field is read, so none is kept.
 * It is Parcelable because Product parcels it.
 */
public class ProductGroup implements Parcelable {

    public ProductGroup() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public static final Creator<ProductGroup> CREATOR = new Creator<ProductGroup>() {
        @Override
        public ProductGroup createFromParcel(Parcel in) {
            return new ProductGroup();
        }

        @Override
        public ProductGroup[] newArray(int size) {
            return new ProductGroup[size];
        }
    };
}
