package eu.selvinia.client.model.detailLoan;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import eu.selvinia.client.model.Currency;

/**
 * Gson model for the summary block of a loan detail response. Every amount is a boxed Double, so a
 * key missing from the JSON leaves its field null rather than 0.0. A caller that unboxes such a
 * getter result into a double throws NullPointerException.
 */
public class Summary {

@SerializedName("currency")
@Expose
private Currency currency;
/**
 * Amounts are binary doubles, so a sum of several fields worked out here may not match a total
 * field digit for digit. For example, 0.1 + 0.2 as doubles gives 0.30000000000000004, so compare
 * with a tolerance or round before display.
 */
@SerializedName("feeChargesCharged")
@Expose
private Double feeChargesCharged;
@SerializedName("feeChargesDueAtDisbursementCharged")
@Expose
private Double feeChargesDueAtDisbursementCharged;
@SerializedName("feeChargesOutstanding")
@Expose
private Double feeChargesOutstanding;
@SerializedName("feeChargesOverdue")
@Expose
private Double feeChargesOverdue;
@SerializedName("feeChargesPaid")
@Expose
private Double feeChargesPaid;
@SerializedName("feeChargesWaived")
@Expose
private Double feeChargesWaived;
@SerializedName("feeChargesWrittenOff")
@Expose
private Double feeChargesWrittenOff;
@SerializedName("interestCharged")
@Expose
private Double interestCharged;
@SerializedName("interestOutstanding")
@Expose
private Double interestOutstanding;
@SerializedName("interestOverdue")
@Expose
private Double interestOverdue;
@SerializedName("interestPaid")
@Expose
private Double interestPaid;
@SerializedName("interestWaived")
@Expose
private Double interestWaived;
@SerializedName("interestWrittenOff")
@Expose
private Double interestWrittenOff;
@SerializedName("penaltyChargesCharged")
@Expose
private Double penaltyChargesCharged;
@SerializedName("penaltyChargesOutstanding")
@Expose
private Double penaltyChargesOutstanding;
@SerializedName("penaltyChargesOverdue")
@Expose
private Double penaltyChargesOverdue;
@SerializedName("penaltyChargesPaid")
@Expose
private Double penaltyChargesPaid;
@SerializedName("penaltyChargesWaived")
@Expose
private Double penaltyChargesWaived;
@SerializedName("penaltyChargesWrittenOff")
@Expose
private Double penaltyChargesWrittenOff;
/**
 * The principal, interest, fee and penalty groups repeat the same suffixes. The total fields are
 * read as separate keys from the JSON, and this class never computes them from the groups.
 */
@SerializedName("principalDisbursed")
@Expose
private Double principalDisbursed;
@SerializedName("principalOutstanding")
@Expose
private Double principalOutstanding;
@SerializedName("principalOverdue")
@Expose
private Double principalOverdue;
@SerializedName("principalPaid")
@Expose
private Double principalPaid;
@SerializedName("principalWrittenOff")
@Expose
private Double principalWrittenOff;
@SerializedName("totalCostOfLoan")
@Expose
private Double totalCostOfLoan;
@SerializedName("totalExpectedCostOfLoan")
@Expose
private Double totalExpectedCostOfLoan;
@SerializedName("totalExpectedRepayment")
@Expose
private Double totalExpectedRepayment;
@SerializedName("totalOutstanding")
@Expose
private Double totalOutstanding;
@SerializedName("totalOverdue")
@Expose
private Double totalOverdue;
@SerializedName("totalRepayment")
@Expose
private Double totalRepayment;
@SerializedName("totalWaived")
@Expose
private Double totalWaived;
@SerializedName("totalWrittenOff")
@Expose
private Double totalWrittenOff;

/**
* 
* @return
* The currency
*/
public Currency getCurrency() {
// Returns the stored Currency object itself, so a change made through it is seen by every holder
// of this Summary.
return currency;
}

/**
* 
* @return
* The feeChargesCharged
*/
public Double getFeeChargesCharged() {
// Returns null both when the key was absent and when the JSON held an explicit null; the two cases
// cannot be told apart here.
return feeChargesCharged;
}

/**
* 
* @return
* The feeChargesDueAtDisbursementCharged
*/
public Double getFeeChargesDueAtDisbursementCharged() {
return feeChargesDueAtDisbursementCharged;
}

/**
* 
* @return
* The feeChargesOutstanding
*/
public Double getFeeChargesOutstanding() {
return feeChargesOutstanding;
}

/**
* 
* @return
* The feeChargesOverdue
*/
public Double getFeeChargesOverdue() {
return feeChargesOverdue;
}

/**
* 
* @return
* The feeChargesPaid
*/
public Double getFeeChargesPaid() {
return feeChargesPaid;
}

/**
* 
* @return
* The feeChargesWaived
*/
public Double getFeeChargesWaived() {
return feeChargesWaived;
}

/**
* 
* @return
* The feeChargesWrittenOff
*/
public Double getFeeChargesWrittenOff() {
return feeChargesWrittenOff;
}

/**
* 
* @return
* The interestCharged
*/
public Double getInterestCharged() {
return interestCharged;
}

/**
* 
* @return
* The interestOutstanding
*/
public Double getInterestOutstanding() {
return interestOutstanding;
}

/**
* 
* @return
* The interestOverdue
*/
public Double getInterestOverdue() {
return interestOverdue;
}

/**
* 
* @return
* The interestPaid
*/
public Double getInterestPaid() {
return interestPaid;
}

/**
* 
* @return
* The interestWaived
*/
public Double getInterestWaived() {
return interestWaived;
}

/**
* 
* @return
* The interestWrittenOff
*/
public Double getInterestWrittenOff() {
return interestWrittenOff;
}

/**
* 
* @return
* The penaltyChargesCharged
*/
public Double getPenaltyChargesCharged() {
return penaltyChargesCharged;
}

/**
* 
* @return
* The penaltyChargesOutstanding
*/
public Double getPenaltyChargesOutstanding() {
return penaltyChargesOutstanding;
}

/**
* 
* @return
* The penaltyChargesOverdue
*/
public Double getPenaltyChargesOverdue() {
return penaltyChargesOverdue;
}

/**
* 
* @return
* The penaltyChargesPaid
*/
public Double getPenaltyChargesPaid() {
return penaltyChargesPaid;
}

/**
* 
* @return
* The penaltyChargesWaived
*/
public Double getPenaltyChargesWaived() {
return penaltyChargesWaived;
}

/**
* 
* @return
* The penaltyChargesWrittenOff
*/
public Double getPenaltyChargesWrittenOff() {
return penaltyChargesWrittenOff;
}

/**
* 
* @return
* The principalDisbursed
*/
public Double getPrincipalDisbursed() {
return principalDisbursed;
}

/**
* 
* @return
* The principalOutstanding
*/
public Double getPrincipalOutstanding() {
return principalOutstanding;
}

/**
* 
* @return
* The principalOverdue
*/
public Double getPrincipalOverdue() {
return principalOverdue;
}

/**
* 
* @return
* The principalPaid
*/
public Double getPrincipalPaid() {
return principalPaid;
}

/**
* 
* @return
* The principalWrittenOff
*/
public Double getPrincipalWrittenOff() {
return principalWrittenOff;
}

/**
* 
* @return
* The totalCostOfLoan
*/
public Double getTotalCostOfLoan() {
// totalCostOfLoan and totalExpectedCostOfLoan are separate keys, and neither getter falls back to
// the other when one is null.
return totalCostOfLoan;
}

/**
* 
* @return
* The totalExpectedCostOfLoan
*/
public Double getTotalExpectedCostOfLoan() {
return totalExpectedCostOfLoan;
}

/**
* 
* @return
* The totalExpectedRepayment
*/
public Double getTotalExpectedRepayment() {
return totalExpectedRepayment;
}

/**
* 
* @return
* The totalOutstanding
*/
public Double getTotalOutstanding() {
return totalOutstanding;
}

/**
* 
* @return
* The totalOverdue
*/
public Double getTotalOverdue() {
return totalOverdue;
}

/**
* 
* @return
* The totalRepayment
*/
public Double getTotalRepayment() {
return totalRepayment;
}

/**
* 
* @return
* The totalWaived
*/
public Double getTotalWaived() {
return totalWaived;
}

/**
* 
* @return
* The totalWrittenOff
*/
public Double getTotalWrittenOff() {
return totalWrittenOff;
}

/**
* 
* @param currency
* The currency
*/
public void setCurrency(Currency currency) {
// Setters assign without checks, so null, negative and NaN values are all kept as given. When
// serialized with Gson's default settings, a null field is left out of the JSON, while a NaN makes
// Gson throw unless special floating point values are allowed.
this.currency = currency;
}

/**
* 
* @param feeChargesCharged
* The feeChargesCharged
*/
public void setFeeChargesCharged(Double feeChargesCharged) {
this.feeChargesCharged = feeChargesCharged;
}

/**
* 
* @param feeChargesDueAtDisbursementCharged
* The feeChargesDueAtDisbursementCharged
*/
public void setFeeChargesDueAtDisbursementCharged(Double feeChargesDueAtDisbursementCharged) {
this.feeChargesDueAtDisbursementCharged = feeChargesDueAtDisbursementCharged;
}

/**
* 
* @param feeChargesOutstanding
* The feeChargesOutstanding
*/
public void setFeeChargesOutstanding(Double feeChargesOutstanding) {
this.feeChargesOutstanding = feeChargesOutstanding;
}

/**
* 
* @param feeChargesOverdue
* The feeChargesOverdue
*/
public void setFeeChargesOverdue(Double feeChargesOverdue) {
this.feeChargesOverdue = feeChargesOverdue;
}

/**
* 
* @param feeChargesPaid
* The feeChargesPaid
*/
public void setFeeChargesPaid(Double feeChargesPaid) {
this.feeChargesPaid = feeChargesPaid;
}

/**
* 
* @param feeChargesWaived
* The feeChargesWaived
*/
public void setFeeChargesWaived(Double feeChargesWaived) {
this.feeChargesWaived = feeChargesWaived;
}

/**
* 
* @param feeChargesWrittenOff
* The feeChargesWrittenOff
*/
public void setFeeChargesWrittenOff(Double feeChargesWrittenOff) {
this.feeChargesWrittenOff = feeChargesWrittenOff;
}

/**
* 
* @param interestCharged
* The interestCharged
*/
public void setInterestCharged(Double interestCharged) {
this.interestCharged = interestCharged;
}

/**
* 
* @param interestOutstanding
* The interestOutstanding
*/
public void setInterestOutstanding(Double interestOutstanding) {
this.interestOutstanding = interestOutstanding;
}

/**
* 
* @param interestOverdue
* The interestOverdue
*/
public void setInterestOverdue(Double interestOverdue) {
this.interestOverdue = interestOverdue;
}

/**
* 
* @param interestPaid
* The interestPaid
*/
public void setInterestPaid(Double interestPaid) {
this.interestPaid = interestPaid;
}

/**
* 
* @param interestWaived
* The interestWaived
*/
public void setInterestWaived(Double interestWaived) {
this.interestWaived = interestWaived;
}

/**
* 
* @param interestWrittenOff
* The interestWrittenOff
*/
public void setInterestWrittenOff(Double interestWrittenOff) {
this.interestWrittenOff = interestWrittenOff;
}

/**
* 
* @param penaltyChargesCharged
* The penaltyChargesCharged
*/
public void setPenaltyChargesCharged(Double penaltyChargesCharged) {
this.penaltyChargesCharged = penaltyChargesCharged;
}

/**
* 
* @param penaltyChargesOutstanding
* The penaltyChargesOutstanding
*/
public void setPenaltyChargesOutstanding(Double penaltyChargesOutstanding) {
this.penaltyChargesOutstanding = penaltyChargesOutstanding;
}

/**
* 
* @param penaltyChargesOverdue
* The penaltyChargesOverdue
*/
public void setPenaltyChargesOverdue(Double penaltyChargesOverdue) {
this.penaltyChargesOverdue = penaltyChargesOverdue;
}

/**
* 
* @param penaltyChargesPaid
* The penaltyChargesPaid
*/
public void setPenaltyChargesPaid(Double penaltyChargesPaid) {
this.penaltyChargesPaid = penaltyChargesPaid;
}

/**
* 
* @param penaltyChargesWaived
* The penaltyChargesWaived
*/
public void setPenaltyChargesWaived(Double penaltyChargesWaived) {
this.penaltyChargesWaived = penaltyChargesWaived;
}

/**
* 
* @param penaltyChargesWrittenOff
* The penaltyChargesWrittenOff
*/
public void setPenaltyChargesWrittenOff(Double penaltyChargesWrittenOff) {
this.penaltyChargesWrittenOff = penaltyChargesWrittenOff;
}

/**
* 
* @param principalDisbursed
* The principalDisbursed
*/
public void setPrincipalDisbursed(Double principalDisbursed) {
this.principalDisbursed = principalDisbursed;
}

/**
* 
* @param principalOutstanding
* The principalOutstanding
*/
public void setPrincipalOutstanding(Double principalOutstanding) {
this.principalOutstanding = principalOutstanding;
}

/**
* 
* @param principalOverdue
* The principalOverdue
*/
public void setPrincipalOverdue(Double principalOverdue) {
this.principalOverdue = principalOverdue;
}

/**
* 
* @param principalPaid
* The principalPaid
*/
public void setPrincipalPaid(Double principalPaid) {
this.principalPaid = principalPaid;
}

/**
* 
* @param principalWrittenOff
* The principalWrittenOff
*/
public void setPrincipalWrittenOff(Double principalWrittenOff) {
this.principalWrittenOff = principalWrittenOff;
}

/**
* 
* @param totalCostOfLoan
* The totalCostOfLoan
*/
public void setTotalCostOfLoan(Double totalCostOfLoan) {
this.totalCostOfLoan = totalCostOfLoan;
}

/**
* 
* @param totalExpectedCostOfLoan
* The totalExpectedCostOfLoan
*/
public void setTotalExpectedCostOfLoan(Double totalExpectedCostOfLoan) {
this.totalExpectedCostOfLoan = totalExpectedCostOfLoan;
}

/**
* 
* @param totalExpectedRepayment
* The totalExpectedRepayment
*/
public void setTotalExpectedRepayment(Double totalExpectedRepayment) {
this.totalExpectedRepayment = totalExpectedRepayment;
}

/**
* 
* @param totalOutstanding
* The totalOutstanding
*/
public void setTotalOutstanding(Double totalOutstanding) {
this.totalOutstanding = totalOutstanding;
}

/**
* 
* @param totalOverdue
* The totalOverdue
*/
public void setTotalOverdue(Double totalOverdue) {
this.totalOverdue = totalOverdue;
}

/**
* 
* @param totalRepayment
* The totalRepayment
*/
public void setTotalRepayment(Double totalRepayment) {
this.totalRepayment = totalRepayment;
}

/**
* 
* @param totalWaived
* The totalWaived
*/
public void setTotalWaived(Double totalWaived) {
this.totalWaived = totalWaived;
}

/**
* 
* @param totalWrittenOff
* The totalWrittenOff
*/
public void setTotalWrittenOff(Double totalWrittenOff) {
this.totalWrittenOff = totalWrittenOff;
}

}
