/*
 * Represents a loan calculation result that Gson fills from JSON: a currency, the term in days, a
 * list of Period rows and a set of loan-wide totals. The class only stores and returns these
 * values. It computes none of the totals from the periods, so any relationship between them comes
 * from the JSON itself.
 */
package eu.selvinia.client.model.calculateLoan;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import eu.selvinia.client.model.Currency;

import java.util.List;

public class CalculateLoanResponse {

    /**
     * Deserialized by Gson from the nested currency object into the shared model type.
     */
    @SerializedName("currency")
    @Expose
    private Currency currency;
    /**
     * Integer, so a fractional JSON value such as 30.5 makes Gson's parse fail instead of
     * rounding, while 30.0 is accepted as 30.
     */
    @SerializedName("loanTermInDays")
    @Expose
    private Integer loanTermInDays;
    /**
     * Starts null, so a response without periods yields null rather than an empty list; a present
     * array becomes a list in JSON order.
     */
    @SerializedName("periods")
    @Expose
    private List<Period> periods = null;
    /**
     * Totals are boxed Doubles: an absent key leaves null, and unboxing that into a double throws
     * NullPointerException. Values are binary floating point, so 0.1 + 0.2 evaluates to
     * 0.30000000000000004, and exact equality between a sum of period amounts and a total can
     * fail.
     */
    @SerializedName("totalFeeChargesCharged")
    @Expose
    private Double totalFeeChargesCharged;
    @SerializedName("totalInterestCharged")
    @Expose
    private Double totalInterestCharged;
    @SerializedName("totalOutstanding")
    @Expose
    private Double totalOutstanding;
    @SerializedName("totalPenaltyChargesCharged")
    @Expose
    private Double totalPenaltyChargesCharged;
    @SerializedName("totalPrincipalDisbursed")
    @Expose
    private Double totalPrincipalDisbursed;
    @SerializedName("totalPrincipalExpected")
    @Expose
    private Double totalPrincipalExpected;
    @SerializedName("totalPrincipalPaid")
    @Expose
    private Double totalPrincipalPaid;
    @SerializedName("totalRepaymentExpected")
    @Expose
    private Double totalRepaymentExpected;

    public Currency getCurrency() {
        return currency;
    }

    public Integer getLoanTermInDays() {
        return loanTermInDays;
    }

    public List<Period> getPeriods() {
        return periods;
    }

    public Double getTotalFeeChargesCharged() {
        return totalFeeChargesCharged;
    }

    public Double getTotalInterestCharged() {
        return totalInterestCharged;
    }

    public Double getTotalOutstanding() {
        return totalOutstanding;
    }

    public Double getTotalPenaltyChargesCharged() {
        return totalPenaltyChargesCharged;
    }

    public Double getTotalPrincipalDisbursed() {
        return totalPrincipalDisbursed;
    }

    public Double getTotalPrincipalExpected() {
        return totalPrincipalExpected;
    }

    public Double getTotalPrincipalPaid() {
        return totalPrincipalPaid;
    }

    public Double getTotalRepaymentExpected() {
        return totalRepaymentExpected;
    }

    public void setCurrency(Currency currency) {
        this.currency = currency;
    }

    public void setLoanTermInDays(Integer loanTermInDays) {
        this.loanTermInDays = loanTermInDays;
    }

    /**
     * Stores the given list reference itself, so later changes to that list show through
     * getPeriods.
     */
    public void setPeriods(List<Period> periods) {
        this.periods = periods;
    }

    public void setTotalFeeChargesCharged(Double totalFeeChargesCharged) {
        this.totalFeeChargesCharged = totalFeeChargesCharged;
    }

    public void setTotalInterestCharged(Double totalInterestCharged) {
        this.totalInterestCharged = totalInterestCharged;
    }

    public void setTotalOutstanding(Double totalOutstanding) {
        this.totalOutstanding = totalOutstanding;
    }

    public void setTotalPenaltyChargesCharged(Double totalPenaltyChargesCharged) {
        this.totalPenaltyChargesCharged = totalPenaltyChargesCharged;
    }

    public void setTotalPrincipalDisbursed(Double totalPrincipalDisbursed) {
        this.totalPrincipalDisbursed = totalPrincipalDisbursed;
    }

    public void setTotalPrincipalExpected(Double totalPrincipalExpected) {
        this.totalPrincipalExpected = totalPrincipalExpected;
    }

    public void setTotalPrincipalPaid(Double totalPrincipalPaid) {
        this.totalPrincipalPaid = totalPrincipalPaid;
    }

    public void setTotalRepaymentExpected(Double totalRepaymentExpected) {
        this.totalRepaymentExpected = totalRepaymentExpected;
    }

}
