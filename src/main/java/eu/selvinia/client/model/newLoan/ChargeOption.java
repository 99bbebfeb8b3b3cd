/*
 * Holds a loan product charge that Gson reads and that can be passed along as a Parcelable. The
 * three boxed fields may be null when the JSON lacks them. The parcel constructor and
 * writeToParcel handle them in the same order, id, amount, penalty, so a change to one must be
 * matched in the other.
 */
package eu.selvinia.client.model.newLoan;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A charge of a loan product. Penalties are left out when a loan is posted; the others are copied
 * into a LoanChargePost.
 */
public class ChargeOption implements Parcelable {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("amount")
    @Expose
    private Double amount;
    @SerializedName("penalty")
    @Expose
    private Boolean penalty;

    public ChargeOption() {
    }

    public Integer getId() {
        return id;
    }

    public Double getAmount() {
        return amount;
    }

    public Boolean getPenalty() {
        return penalty;
    }

    protected ChargeOption(Parcel in) {
        id = (Integer) in.readValue(Integer.class.getClassLoader());
        amount = (Double) in.readValue(Double.class.getClassLoader());
        penalty = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue records a type tag with each value, so a null field survives the round trip
        // and comes back as null.
        dest.writeValue(id);
        dest.writeValue(amount);
        dest.writeValue(penalty);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ChargeOption> CREATOR = new Creator<ChargeOption>() {
        @Override
        public ChargeOption createFromParcel(Parcel in) {
            return new ChargeOption(in);
        }

        @Override
        public ChargeOption[] newArray(int size) {
            return new ChargeOption[size];
        }
    };
}
