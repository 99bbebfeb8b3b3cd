/*
 * Holds the new-loan template that Gson builds from JSON and exposes each field through a getter
 * with no conversion, so a key the JSON lacks reads back as null. Choice values such as frequency
 * types, amortization and interest settings arrive as IdCodeValue objects, counts and ids as
 * Integer, and rates as Double. To pass between screens it writes itself to a Parcel field by
 * field, and the protected constructor reads the fields back in the same order. The nested
 * IdCodeValue, Timeline and Product objects travel as Parcelables of their own.
 */
package eu.selvinia.client.model.newLoan;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import eu.selvinia.client.model.IdCodeValue;

import java.util.ArrayList;
import java.util.List;

/**
 * Gson model of the new loan template for one client and product. It is Parcelable because the
 * detail screen receives it as an intent extra.
 */
public class TemplateResponse implements Parcelable {

    @SerializedName("clientId")
    @Expose
    private Integer clientId;
    @SerializedName("loanProductId")
    @Expose
    private Integer loanProductId;
    @SerializedName("loanProductName")
    @Expose
    private String loanProductName;
    @SerializedName("termFrequency")
    @Expose
    private Integer termFrequency;
    @SerializedName("termPeriodFrequencyType")
    @Expose
    private IdCodeValue termPeriodFrequencyType;
    @SerializedName("numberOfRepayments")
    @Expose
    private Integer numberOfRepayments;
    @SerializedName("repaymentEvery")
    @Expose
    private Integer repaymentEvery;
    @SerializedName("repaymentFrequencyType")
    @Expose
    private IdCodeValue repaymentFrequencyType;
    /**
     * Kept next to annualInterestRate as a separate value; nothing here derives one from the
     * other.
     */
    @SerializedName("interestRatePerPeriod")
    @Expose
    private Double interestRatePerPeriod;
    @SerializedName("annualInterestRate")
    @Expose
    private Double annualInterestRate;
    @SerializedName("amortizationType")
    @Expose
    private IdCodeValue amortizationType;
    @SerializedName("interestType")
    @Expose
    private IdCodeValue interestType;
    @SerializedName("interestCalculationPeriodType")
    @Expose
    private IdCodeValue interestCalculationPeriodType;
    @SerializedName("transactionProcessingStrategyId")
    @Expose
    private Integer transactionProcessingStrategyId;
    /**
     * Null when the JSON has no timeline; callers of getTimeline must check before reading the
     * date list.
     */
    @SerializedName("timeline")
    @Expose
    private Timeline timeline;
    @SerializedName("product")
    @Expose
    private Product product;

    /**
     * Gson uses this no-argument constructor and then fills the fields from the JSON, so every
     * field starts null.
     */
    public TemplateResponse() {
    }

    public Integer getClientId() {
        return clientId;
    }

    public Integer getLoanProductId() {
        return loanProductId;
    }

    public String getLoanProductName() {
        return loanProductName;
    }

    public Integer getTermFrequency() {
        return termFrequency;
    }

    public IdCodeValue getTermPeriodFrequencyType() {
        return termPeriodFrequencyType;
    }

    public Integer getNumberOfRepayments() {
        return numberOfRepayments;
    }

    public Integer getRepaymentEvery() {
        return repaymentEvery;
    }

    public IdCodeValue getRepaymentFrequencyType() {
        return repaymentFrequencyType;
    }

    public Double getInterestRatePerPeriod() {
        return interestRatePerPeriod;
    }

    public Double getAnnualInterestRate() {
        return annualInterestRate;
    }

    public IdCodeValue getAmortizationType() {
        return amortizationType;
    }

    public IdCodeValue getInterestType() {
        return interestType;
    }

    public IdCodeValue getInterestCalculationPeriodType() {
        return interestCalculationPeriodType;
    }

    public Integer getTransactionProcessingStrategyId() {
        return transactionProcessingStrategyId;
    }

    public Timeline getTimeline() {
        return timeline;
    }

    public Product getProduct() {
        return product;
    }

    /**
     * Reads in the order writeToParcel writes.
     */
    protected TemplateResponse(Parcel in) {
        // Each readValue returns the boxed value or null exactly as written. Swapping two reads of
        // different types, for example loanProductId and loanProductName, would cast a String to
        // Integer and throw ClassCastException.
        clientId = (Integer) in.readValue(Integer.class.getClassLoader());
        loanProductId = (Integer) in.readValue(Integer.class.getClassLoader());
        loanProductName = (String) in.readValue(String.class.getClassLoader());
        termFrequency = (Integer) in.readValue(Integer.class.getClassLoader());
        // readParcelable takes the concrete class from the name that writeParcelable stored and
        // builds the object through that class's CREATOR. A null that was written reads back as
        // null.
        termPeriodFrequencyType = in.readParcelable(IdCodeValue.class.getClassLoader());
        numberOfRepayments = (Integer) in.readValue(Integer.class.getClassLoader());
        repaymentEvery = (Integer) in.readValue(Integer.class.getClassLoader());
        repaymentFrequencyType = in.readParcelable(IdCodeValue.class.getClassLoader());
        interestRatePerPeriod = (Double) in.readValue(Double.class.getClassLoader());
        annualInterestRate = (Double) in.readValue(Double.class.getClassLoader());
        amortizationType = in.readParcelable(IdCodeValue.class.getClassLoader());
        interestType = in.readParcelable(IdCodeValue.class.getClassLoader());
        interestCalculationPeriodType = in.readParcelable(IdCodeValue.class.getClassLoader());
        transactionProcessingStrategyId = (Integer) in.readValue(Integer.class.getClassLoader());
        // Rebuilt through Timeline.CREATOR below. The Product is rebuilt the same way, so Product
        // must itself be Parcelable.
        timeline = in.readParcelable(Timeline.class.getClassLoader());
        product = in.readParcelable(Product.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue stores a type tag before each value, which lets null fields survive the trip
        // and lets the reads above cast back to the right type.
        dest.writeValue(clientId);
        dest.writeValue(loanProductId);
        dest.writeValue(loanProductName);
        dest.writeValue(termFrequency);
        // Writes the object's class name followed by its own writeToParcel output, with flags
        // passed through unchanged.
        dest.writeParcelable(termPeriodFrequencyType, flags);
        dest.writeValue(numberOfRepayments);
        dest.writeValue(repaymentEvery);
        dest.writeParcelable(repaymentFrequencyType, flags);
        dest.writeValue(interestRatePerPeriod);
        dest.writeValue(annualInterestRate);
        dest.writeParcelable(amortizationType, flags);
        dest.writeParcelable(interestType, flags);
        dest.writeParcelable(interestCalculationPeriodType, flags);
        dest.writeValue(transactionProcessingStrategyId);
        // Nests Timeline.writeToParcel, so Timeline's order of writes and reads must stay matched
        // too.
        dest.writeParcelable(timeline, flags);
        dest.writeParcelable(product, flags);
    }

    /**
     * Zero means no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks this field up by name when it reads a TemplateResponse back from a Parcel, so
     * it must stay public, static, final and named CREATOR.
     */
    public static final Creator<TemplateResponse> CREATOR = new Creator<TemplateResponse>() {
        @Override
        public TemplateResponse createFromParcel(Parcel in) {
            return new TemplateResponse(in);
        }

        @Override
        public TemplateResponse[] newArray(int size) {
            return new TemplateResponse[size];
        }
    };

    /**
     * The template's "timeline". Only the expected disbursement date, [year, month, day], is read.
     */
    public static class Timeline implements Parcelable {

        /**
         * Gson fills this from a JSON array of numbers, giving Integer elements because of the
         * declared element type.
         */
        @SerializedName("expectedDisbursementDate")
        @Expose
        private List<Integer> expectedDisbursementDate;

        public Timeline() {
        }

        /**
         * Returns the list itself. It is null only when Gson found no such key; after unparcelling
         * it is never null.
         */
        public List<Integer> getExpectedDisbursementDate() {
            return expectedDisbursementDate;
        }

        /**
         * readList appends into an existing list, so an empty list is created first. A list that
         * was null when written comes back empty rather than null.
         */
        protected Timeline(Parcel in) {
            expectedDisbursementDate = new ArrayList<>();
            in.readList(expectedDisbursementDate, Integer.class.getClassLoader());
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // writeList writes the length and then each element through writeValue, so each
            // Integer keeps its type tag.
            dest.writeList(expectedDisbursementDate);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * TemplateResponse's constructor reaches this through readParcelable, using the class name
         * stored when the Timeline was written.
         */
        public static final Creator<Timeline> CREATOR = new Creator<Timeline>() {
            @Override
            public Timeline createFromParcel(Parcel in) {
                return new Timeline(in);
            }

            @Override
            public Timeline[] newArray(int size) {
                // Returns an array of nulls of the requested size for Parcel's array helpers to
                // fill.
                return new Timeline[size];
            }
        };
    }
}
