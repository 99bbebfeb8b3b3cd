/*
 * Holds the balance totals of a savings account as BigDecimal values read by Gson, together with a
 * currency object. The accessors only read and assign fields, and the one helper formats a numeric
 * string to two decimal places.
 */
package eu.selvinia.client.model.detailSaving;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import eu.selvinia.client.model.Currency;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public class Summary {

    /**
     * Parses the text as a double and formats it with the pattern 0.00. This gives at least one
     * integer digit, exactly two decimals, no grouping and HALF_EVEN rounding: "3.456" becomes
     * "3.46" and "5" becomes "5.00". The default locale's symbols apply, so the separator may be a
     * comma. A non-numeric string throws NumberFormatException, and null throws
     * NullPointerException.
     */
    private String parseToDouble(String number) {
        return new DecimalFormat("0.00").format(Double.parseDouble(number));
    }

    /**
     * Amounts are BigDecimal, so Gson keeps the decimal digits of the JSON number without binary
     * rounding. An absent key leaves the field null.
     */
    @Expose
    @SerializedName("accountBalance") private BigDecimal accountBalance;
    @Expose
    @SerializedName("currency") private Currency currency;
    @Expose
    @SerializedName("interestNotPosted") private BigDecimal interestNotPosted;
    @Expose
    @SerializedName("totalDeposits") private BigDecimal totalDeposits;
    @Expose
    @SerializedName("totalInterestPosted") private BigDecimal totalInterestPosted;
    @Expose
    @SerializedName("totalOverdraftInterestDerived") private BigDecimal totalOverdraftInterestDerived;
    @Expose
    @SerializedName("totalWithdrawals") private BigDecimal totalWithdrawals;

    public BigDecimal getAccountBalance() {
        return accountBalance;
    }

    public Currency getCurrency() {
        return currency;
    }

    public BigDecimal getInterestNotPosted() {
        return interestNotPosted;
    }

    public BigDecimal getTotalDeposits() {
        return totalDeposits;
    }

    public BigDecimal getTotalInterestPosted() {
        return totalInterestPosted;
    }

    public BigDecimal getTotalOverdraftInterestDerived() {
        return totalOverdraftInterestDerived;
    }

    public BigDecimal getTotalWithdrawals() {
        return totalWithdrawals;
    }

    public void setAccountBalance(BigDecimal accountBalance) {
        this.accountBalance = accountBalance;
    }

    public void setCurrency(Currency currency) {
        this.currency = currency;
    }

    public void setInterestNotPosted(BigDecimal interestNotPosted) {
        this.interestNotPosted = interestNotPosted;
    }

    public void setTotalDeposits(BigDecimal totalDeposits) {
        this.totalDeposits = totalDeposits;
    }

    public void setTotalInterestPosted(BigDecimal totalInterestPosted) {
        this.totalInterestPosted = totalInterestPosted;
    }

    public void setTotalOverdraftInterestDerived(BigDecimal totalOverdraftInterestDerived) {
        this.totalOverdraftInterestDerived = totalOverdraftInterestDerived;
    }

    public void setTotalWithdrawals(BigDecimal totalWithdrawals) {
        this.totalWithdrawals = totalWithdrawals;
    }
}
