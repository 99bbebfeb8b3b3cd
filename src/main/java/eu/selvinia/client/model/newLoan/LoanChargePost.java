/*
 * Carries one charge of the request body, an id and an amount copied from a ChargeOption, inside
 * LoanPost's charges list. Gson writes the two fields under their serialized names. The same two
 * values also round-trip through a Parcel: writeToParcel writes them and the protected constructor
 * reads them back in that same order.
 */
package eu.selvinia.client.model.newLoan;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A charge in the body of a loan request: the product charge's id and amount.
 */
public class LoanChargePost implements Parcelable {

    @SerializedName("chargeId")
    @Expose
    private Integer chargeId;
    @SerializedName("amount")
    @Expose
    private Double amount;

    /**
     * Copies both values once, when the object is built, so later changes to the ChargeOption are
     * not seen here. A null charge throws NullPointerException.
     */
    public LoanChargePost(ChargeOption charge) {
        this.chargeId = charge.getId();
        this.amount = charge.getAmount();
    }

    /**
     * If amount were read first, the cast would meet the Integer written for chargeId and throw
     * ClassCastException. A null written by writeValue reads back as null.
     */
    protected LoanChargePost(Parcel in) {
        chargeId = (Integer) in.readValue(Integer.class.getClassLoader());
        amount = (Double) in.readValue(Double.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(chargeId);
        dest.writeValue(amount);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<LoanChargePost> CREATOR = new Creator<LoanChargePost>() {
        @Override
        public LoanChargePost createFromParcel(Parcel in) {
            return new LoanChargePost(in);
        }

        @Override
        public LoanChargePost[] newArray(int size) {
            return new LoanChargePost[size];
        }
    };
}
