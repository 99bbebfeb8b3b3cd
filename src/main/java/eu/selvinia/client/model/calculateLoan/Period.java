/*
 * Holds one row of a loan repayment schedule as Gson reads it from JSON: the period number and
 * length, start and due dates, and principal, interest, fee, penalty and total amounts that are
 * due, original, outstanding or paid. Each value is stored exactly as received, with plain getters
 * and setters and no arithmetic, so the row's totals are never checked against its parts.
 */
package eu.selvinia.client.model.calculateLoan;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Period {

    /**
     * Stored as a Double, so a JSON 30 reads back as 30.0, and converting with intValue truncates
     * any fraction; the field is null when the key is absent.
     */
    @SerializedName("daysInPeriod")
    @Expose
    private Double daysInPeriod;
    /**
     * The due date arrives as a JSON array of whole numbers and is kept as a list in array order
     * rather than as a date type. Gson rejects a fractional element such as 1.5, and the list
     * stays null when the key is absent.
     */
    @SerializedName("dueDate")
    @Expose
    private List<Integer> dueDate = null;
    /**
     * Amount fields are boxed Doubles left null when absent, so unboxing one in arithmetic throws
     * NullPointerException. Adding several of them also carries binary rounding; for example, 0.1
     * + 0.2 gives 0.30000000000000004.
     */
    @SerializedName("feeChargesDue")
    @Expose
    private Double feeChargesDue;
    @SerializedName("feeChargesOutstanding")
    @Expose
    private Double feeChargesOutstanding;
    /**
     * Unlike dueDate, the start date's elements are Doubles, so a JSON element 5 becomes 5.0.
     * Comparing the two lists with equals therefore never matches for non-empty lists, even when
     * they hold the same numbers.
     */
    @SerializedName("fromDate")
    @Expose
    private List<Double> fromDate = null;
    @SerializedName("interestDue")
    @Expose
    private Double interestDue;
    @SerializedName("interestOriginalDue")
    @Expose
    private Double interestOriginalDue;
    @SerializedName("interestOutstanding")
    @Expose
    private Double interestOutstanding;
    @SerializedName("penaltyChargesDue")
    @Expose
    private Double penaltyChargesDue;
    /**
     * The period number is also a Double, so using it as a list index or loop counter needs an
     * explicit conversion such as intValue.
     */
    @SerializedName("period")
    @Expose
    private Double period;
    @SerializedName("principalDisbursed")
    @Expose
    private Double principalDisbursed;
    @SerializedName("principalDue")
    @Expose
    private Double principalDue;
    /**
     * Each amount is a separate JSON key. The class never relates principalDue to
     * principalOriginalDue or principalOutstanding, so they may disagree if the source does.
     */
    @SerializedName("principalLoanBalanceOutstanding")
    @Expose
    private Double principalLoanBalanceOutstanding;
    @SerializedName("principalOriginalDue")
    @Expose
    private Double principalOriginalDue;
    @SerializedName("principalOutstanding")
    @Expose
    private Double principalOutstanding;
    @SerializedName("totalActualCostOfLoanForPeriod")
    @Expose
    private Double totalActualCostOfLoanForPeriod;
    /**
     * Totals are read on their own rather than summed from the component fields above, so
     * totalDueForPeriod is whatever the JSON supplied.
     */
    @SerializedName("totalDueForPeriod")
    @Expose
    private Double totalDueForPeriod;
    @SerializedName("totalInstallmentAmountForPeriod")
    @Expose
    private Double totalInstallmentAmountForPeriod;
    @SerializedName("totalOriginalDueForPeriod")
    @Expose
    private Double totalOriginalDueForPeriod;
    @SerializedName("totalOutstandingForPeriod")
    @Expose
    private Double totalOutstandingForPeriod;
    @SerializedName("totalPaidForPeriod")
    @Expose
    private Double totalPaidForPeriod;

    public Double getDaysInPeriod() {
        return daysInPeriod;
    }

    /**
     * Returns the stored list itself, so a caller's edits to it change this Period.
     */
    public List<Integer> getDueDate() {
        return dueDate;
    }

    public Double getFeeChargesDue() {
        return feeChargesDue;
    }

    public Double getFeeChargesOutstanding() {
        return feeChargesOutstanding;
    }

    public List<Double> getFromDate() {
        return fromDate;
    }

    public Double getInterestDue() {
        return interestDue;
    }

    public Double getInterestOriginalDue() {
        return interestOriginalDue;
    }

    public Double getInterestOutstanding() {
        return interestOutstanding;
    }

    public Double getPenaltyChargesDue() {
        return penaltyChargesDue;
    }

    public Double getPeriod() {
        return period;
    }

    public Double getPrincipalDisbursed() {
        return principalDisbursed;
    }

    public Double getPrincipalDue() {
        return principalDue;
    }

    public Double getPrincipalLoanBalanceOutstanding() {
        return principalLoanBalanceOutstanding;
    }

    public Double getPrincipalOriginalDue() {
        return principalOriginalDue;
    }

    public Double getPrincipalOutstanding() {
        return principalOutstanding;
    }

    public Double getTotalActualCostOfLoanForPeriod() {
        return totalActualCostOfLoanForPeriod;
    }

    public Double getTotalDueForPeriod() {
        return totalDueForPeriod;
    }

    public Double getTotalInstallmentAmountForPeriod() {
        return totalInstallmentAmountForPeriod;
    }

    public Double getTotalOriginalDueForPeriod() {
        return totalOriginalDueForPeriod;
    }

    public Double getTotalOutstandingForPeriod() {
        return totalOutstandingForPeriod;
    }

    public Double getTotalPaidForPeriod() {
        return totalPaidForPeriod;
    }

    public void setDaysInPeriod(Double daysInPeriod) {
        this.daysInPeriod = daysInPeriod;
    }

    /**
     * Keeps the caller's list reference without copying; passing null clears the date.
     */
    public void setDueDate(List<Integer> dueDate) {
        this.dueDate = dueDate;
    }

    public void setFeeChargesDue(Double feeChargesDue) {
        this.feeChargesDue = feeChargesDue;
    }

    public void setFeeChargesOutstanding(Double feeChargesOutstanding) {
        this.feeChargesOutstanding = feeChargesOutstanding;
    }

    /**
     * Requires a list of Doubles, so a list of Integers, such as one taken from getDueDate, does
     * not type-check here.
     */
    public void setFromDate(List<Double> fromDate) {
        this.fromDate = fromDate;
    }

    public void setInterestDue(Double interestDue) {
        this.interestDue = interestDue;
    }

    public void setInterestOriginalDue(Double interestOriginalDue) {
        this.interestOriginalDue = interestOriginalDue;
    }

    public void setInterestOutstanding(Double interestOutstanding) {
        this.interestOutstanding = interestOutstanding;
    }

    public void setPenaltyChargesDue(Double penaltyChargesDue) {
        this.penaltyChargesDue = penaltyChargesDue;
    }

    public void setPeriod(Double period) {
        this.period = period;
    }

    public void setPrincipalDisbursed(Double principalDisbursed) {
        this.principalDisbursed = principalDisbursed;
    }

    public void setPrincipalDue(Double principalDue) {
        this.principalDue = principalDue;
    }

    public void setPrincipalLoanBalanceOutstanding(Double principalLoanBalanceOutstanding) {
        this.principalLoanBalanceOutstanding = principalLoanBalanceOutstanding;
    }

    public void setPrincipalOriginalDue(Double principalOriginalDue) {
        this.principalOriginalDue = principalOriginalDue;
    }

    public void setPrincipalOutstanding(Double principalOutstanding) {
        this.principalOutstanding = principalOutstanding;
    }

    public void setTotalActualCostOfLoanForPeriod(Double totalActualCostOfLoanForPeriod) {
        this.totalActualCostOfLoanForPeriod = totalActualCostOfLoanForPeriod;
    }

    public void setTotalDueForPeriod(Double totalDueForPeriod) {
        this.totalDueForPeriod = totalDueForPeriod;
    }

    public void setTotalInstallmentAmountForPeriod(Double totalInstallmentAmountForPeriod) {
        this.totalInstallmentAmountForPeriod = totalInstallmentAmountForPeriod;
    }

    public void setTotalOriginalDueForPeriod(Double totalOriginalDueForPeriod) {
        this.totalOriginalDueForPeriod = totalOriginalDueForPeriod;
    }

    public void setTotalOutstandingForPeriod(Double totalOutstandingForPeriod) {
        this.totalOutstandingForPeriod = totalOutstandingForPeriod;
    }

    public void setTotalPaidForPeriod(Double totalPaidForPeriod) {
        this.totalPaidForPeriod = totalPaidForPeriod;
    }

}
