/*
 * Carries a loan request both as a Gson-mapped bean and as an Android Parcelable, so it can be
 * sent as JSON or passed between components. Setters fill the fields, and Gson writes each
 * annotated field under its @SerializedName key. writeToParcel and the Parcel constructor flatten
 * and rebuild the same state. Those two methods must visit fields in the same order with matching
 * read and write calls, because a Parcel stores values by position, not by name.
 */
package eu.selvinia.client.model.newLoan;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unused")
public class ShortNewLoan implements Parcelable {


    private List<LoanChargePost> charges = new ArrayList<>();

    /**
     * Primitive ints such as this one stay 0 when never set, and Gson writes that 0 rather than
     * omitting the key.
     */
    @SerializedName("clientId")
    @Expose
    private int clientId;
    @SerializedName("loanType")
    @Expose
    private String loanType;
    @SerializedName("productId")
    @Expose
    private int productId;
    @SerializedName("principal")
    @Expose
    private double principal;
    @SerializedName("loanTermFrequency")
    @Expose
    private int loanTermFrequency;
    @SerializedName("loanTermFrequencyType")
    @Expose
    private int loanTermFrequencyType;
    @SerializedName("numberOfRepayments")
    @Expose
    private int numberOfRepayments;
    @SerializedName("repaymentEvery")
    @Expose
    private int repaymentEvery;
    @SerializedName("repaymentFrequencyType")
    @Expose
    private int repaymentFrequencyType;
    /**
     * Boxed, unlike the other numeric fields, so it can hold null. Gson omits a null field from
     * output by default, and the parcel code uses writeValue and readValue so that null survives a
     * round trip.
     */
    @SerializedName("interestRatePerPeriod")
    @Expose
    private Double interestRatePerPeriod;
    @SerializedName("interestType")
    @Expose
    private int interestType;
    @SerializedName("interestCalculationPeriodType")
    @Expose
    private int interestCalculationPeriodType;
    @SerializedName("amortizationType")
    @Expose
    private int amortizationType;
    @SerializedName("transactionProcessingStrategyId")
    @Expose
    private int transactionProcessingStrategyId;
    /**
     * Dates travel as plain strings; nothing here parses them or checks them against dateFormat.
     */
    @SerializedName("expectedDisbursementDate")
    @Expose
    private String expectedDisbursementDate;
    /**
     * Changing this annotation changes the key sent.
     */
    @SerializedName("locale")
    @Expose
    private String locale;
    @SerializedName("dateFormat")
    @Expose
    private String dateFormat;
    @SerializedName("submittedOnDate")
    @Expose
    private String submittedOnDate;


    public int getAmortizationType() {
        return amortizationType;
    }

    public List<LoanChargePost> getCharges() {
        return charges;
    }

    public int getClientId() {
        return clientId;
    }

    public String getDateFormat() {
        return dateFormat;
    }

    public String getExpectedDisbursementDate() {
        return expectedDisbursementDate;
    }

    public int getInterestCalculationPeriodType() {
        return interestCalculationPeriodType;
    }

    /**
     * could be null
     */

    public Double getInterestRatePerPeriod() {
        return interestRatePerPeriod;
    }

    public int getInterestType() {
        return interestType;
    }

    public int getLoanTermFrequency() {
        return loanTermFrequency;
    }

    public int getLoanTermFrequencyType() {
        return loanTermFrequencyType;
    }


    public String getLoanType() {
        return loanType;
    }


    public String getLocale() {
        return locale;
    }

    public int getNumberOfRepayments() {
        return numberOfRepayments;
    }

    public double getPrincipal() {
        return principal;
    }

    public int getProductId() {
        return productId;
    }

    public int getRepaymentEvery() {
        return repaymentEvery;
    }

    public int getRepaymentFrequencyType() {
        return repaymentFrequencyType;
    }

    public String getSubmittedOnDate() {
        return submittedOnDate;
    }

    public int getTransactionProcessingStrategyId() {
        return transactionProcessingStrategyId;
    }

    public void setAmortizationType(int amortizationType) {
        this.amortizationType = amortizationType;
    }

    public void setCharges(List<LoanChargePost> charges) {
        this.charges = charges;
    }

    public void setClientId(int clientId) {
        this.clientId = clientId;
    }

    public void setDateFormat(String dateFormat) {
        this.dateFormat = dateFormat;
    }

    public void setExpectedDisbursementDate(String expectedDisbursementDate) {
        this.expectedDisbursementDate = expectedDisbursementDate;
    }

    public void setInterestCalculationPeriodType(int interestCalculationPeriodType) {
        this.interestCalculationPeriodType = interestCalculationPeriodType;
    }

    public void setInterestRatePerPeriod(Double interestRatePerPeriod) {
        this.interestRatePerPeriod = interestRatePerPeriod;
    }

    public void setInterestType(int interestType) {
        this.interestType = interestType;
    }

    public void setLoanTermFrequency(int loanTermFrequency) {
        this.loanTermFrequency = loanTermFrequency;
    }

    public void setLoanTermFrequencyType(int loanTermFrequencyType) {
        this.loanTermFrequencyType = loanTermFrequencyType;
    }

    public void setLoanType(String loanType) {
        this.loanType = loanType;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public void setNumberOfRepayments(int numberOfRepayments) {
        this.numberOfRepayments = numberOfRepayments;
    }

    public void setPrincipal(double principal) {
        this.principal = principal;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public void setRepaymentEvery(int repaymentEvery) {
        this.repaymentEvery = repaymentEvery;
    }

    public void setRepaymentFrequencyType(int repaymentFrequencyType) {
        this.repaymentFrequencyType = repaymentFrequencyType;
    }

    public void setSubmittedOnDate(String submittedOnDate) {
        this.submittedOnDate = submittedOnDate;
    }

    public void setTransactionProcessingStrategyId(int transactionProcessingStrategyId) {
        this.transactionProcessingStrategyId = transactionProcessingStrategyId;
    }



        public ShortNewLoan() {
        }

    /**
     * Android calls this to rebuild instances from a Parcel and to allocate typed arrays of them;
     * newArray only sizes the array and leaves every slot null.
     */
    public static final Creator<ShortNewLoan> CREATOR = new Creator<ShortNewLoan>() {
        @Override
        public ShortNewLoan createFromParcel(Parcel in) {
            return new ShortNewLoan(in);
        }

        @Override
        public ShortNewLoan[] newArray(int size) {
            return new ShortNewLoan[size];
        }
    };

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes fields in a fixed order that the Parcel constructor reads back one for one. Adding,
     * removing or reordering a field here without the same change there shifts every later read.
     * For example, writing principal before productId would make the constructor read the double's
     * bytes into productId and misread everything after it.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.clientId);
        dest.writeString(this.loanType);
        dest.writeInt(this.productId);
        dest.writeDouble(this.principal);
        dest.writeInt(this.loanTermFrequency);
        dest.writeInt(this.loanTermFrequencyType);
        dest.writeInt(this.numberOfRepayments);
        dest.writeInt(this.repaymentEvery);
        dest.writeInt(this.repaymentFrequencyType);
        // writeValue puts a type tag ahead of the value, which lets a null rate be written and
        // read back as null; writeDouble could not carry null.
        dest.writeValue(this.interestRatePerPeriod);
        dest.writeInt(this.interestType);
        dest.writeInt(this.interestCalculationPeriodType);
        dest.writeInt(this.amortizationType);
        dest.writeInt(this.transactionProcessingStrategyId);
        dest.writeString(this.expectedDisbursementDate);
        dest.writeString(this.locale);
        dest.writeString(this.dateFormat);
        dest.writeString(this.submittedOnDate);
        // writeList writes the size and then each element through Parcel's generic value writing,
        // so the list's elements must be of a type Parcel can write, such as a Parcelable.
        dest.writeList(this.charges);
    }

    /**
     * Reads in exactly the order writeToParcel wrote. It is protected, so outside code normally
     * goes through CREATOR.
     */
    protected ShortNewLoan(Parcel in) {
        this.clientId = in.readInt();
        this.loanType = in.readString();
        this.productId = in.readInt();
        this.principal = in.readDouble();
        this.loanTermFrequency = in.readInt();
        this.loanTermFrequencyType = in.readInt();
        this.numberOfRepayments = in.readInt();
        this.repaymentEvery = in.readInt();
        this.repaymentFrequencyType = in.readInt();
        // The cast holds because this slot was written by writeValue from a Double or from null.
        this.interestRatePerPeriod = (Double) in.readValue(Double.class.getClassLoader());
        this.interestType = in.readInt();
        this.interestCalculationPeriodType = in.readInt();
        this.amortizationType = in.readInt();
        this.transactionProcessingStrategyId = in.readInt();
        this.expectedDisbursementDate = in.readString();
        this.locale = in.readString();
        this.dateFormat = in.readString();
        this.submittedOnDate = in.readString();
        // A new list is created before readList, because readList only appends to the list it is
        // given. As a result, a charges list that was null when written comes back empty rather
        // than null.
        this.charges = new ArrayList<LoanChargePost>();
        in.readList(this.charges, LoanChargePost.class.getClassLoader());
    }
}
