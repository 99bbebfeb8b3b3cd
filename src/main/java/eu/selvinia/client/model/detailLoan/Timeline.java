package eu.selvinia.client.model.detailLoan;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for the timeline block of a loan detail. Dates arrive as JSON arrays of integers and
 * are kept as List<Integer>, and two of them are turned into text by their getters.
 */
public class Timeline {

@SerializedName("approvedByFirstname")
@Expose
private String approvedByFirstname;
@SerializedName("approvedByLastname")
@Expose
private String approvedByLastname;
@SerializedName("approvedByUsername")
@Expose
private String approvedByUsername;
@SerializedName("disbursedByFirstname")
@Expose
private String disbursedByFirstname;
@SerializedName("disbursedByLastname")
@Expose
private String disbursedByLastname;
@SerializedName("disbursedByUsername")
@Expose
private String disbursedByUsername;
@SerializedName("submittedByFirstname")
@Expose
private String submittedByFirstname;
@SerializedName("submittedByLastname")
@Expose
private String submittedByLastname;
@SerializedName("submittedByUsername")
@Expose
private String submittedByUsername;
/**
 * The explicit null matches the default, and a date key absent from the JSON leaves the field
 * null.
 */
@SerializedName("submittedOnDate")
@Expose
private List<Integer> submittedOnDate = null;
@SerializedName("approvedOnDate")
@Expose
private List<Integer> approvedOnDate = null;
@SerializedName("expectedDisbursementDate")
@Expose
private List<Integer> expectedDisbursementDate = null;
@SerializedName("actualDisbursementDate")
@Expose
private List<Integer> actualDisbursementDate = null;
@SerializedName("expectedMaturityDate")
@Expose
private List<Integer> expectedMaturityDate = null;

/**
* 
* @return
* The approvedByFirstname
*/
public String getApprovedByFirstname() {
return approvedByFirstname;
}

/**
* 
* @return
* The approvedByLastname
*/
public String getApprovedByLastname() {
return approvedByLastname;
}

/**
* 
* @return
* The approvedByUsername
*/
public String getApprovedByUsername() {
return approvedByUsername;
}

/**
* 
* @return
* The disbursedByFirstname
*/
public String getDisbursedByFirstname() {
return disbursedByFirstname;
}

/**
* 
* @return
* The disbursedByLastname
*/
public String getDisbursedByLastname() {
return disbursedByLastname;
}

/**
* 
* @return
* The disbursedByUsername
*/
public String getDisbursedByUsername() {
return disbursedByUsername;
}

/**
* 
* @return
* The submittedByFirstname
*/
public String getSubmittedByFirstname() {
return submittedByFirstname;
}

/**
* 
* @return
* The submittedByLastname
*/
public String getSubmittedByLastname() {
return submittedByLastname;
}

/**
* 
* @return
* The submittedByUsername
*/
public String getSubmittedByUsername() {
return submittedByUsername;
}

/**
* 
* @return
* The submittedOnDate
*/
public List<Integer> getSubmittedOnDate() {
// Returns the stored list itself, so a caller that changes it changes this model.
return submittedOnDate;
}

/**
* 
* @return
* The approvedOnDate
*/
public List<Integer> getApprovedOnDate() {
return approvedOnDate;
}

/**
* 
* @return
* The expectedDisbursementDate
*/
public List<Integer> getExpectedDisbursementDate() {
return expectedDisbursementDate;
}

/**
* 
* @return
* The actualDisbursementDate
*/
public String getActualDisbursementDate() {
	// This getter returns a String while the field and setter use List<Integer>, so the pair is
	// not a matching property for bean tools. Gson reads and writes the field directly and is not
	// affected.
	String argh;
	if (actualDisbursementDate != null)	{
		// Prints the elements in reverse order with no zero padding, so [10, 4, 2] gives "2/4/10".
		// A list with fewer than three elements throws IndexOutOfBoundsException, any element
		// after the third is ignored, and a null element prints as "null".
		argh = String.valueOf(actualDisbursementDate.get(2)) + "/" + String.valueOf(actualDisbursementDate.get(1)) + "/" 
				+ String.valueOf(actualDisbursementDate.get(0)) + "" ;
	}
	else argh = " - "; //if timeline actual disbursement date is not set, return " - " 

	return argh;
}

/**
* 
* @return
* The expectedMaturityDate
*/
public String getExpectedMaturityDate() {
	String argh;
	if (expectedMaturityDate != null)	{
		// Uses the same reverse formatting and needs the same three elements as
		// getActualDisbursementDate.
		argh = String.valueOf(expectedMaturityDate.get(2)) + "/" + String.valueOf(expectedMaturityDate.get(1)) + "/" 
				+ String.valueOf(expectedMaturityDate.get(0)) + "" ;
	}
	else argh = " - "; //if timeline expected maturity date is not set, return " - " 
	return argh;
}
/**
* 
* @param approvedByFirstname
* The approvedByFirstname
*/
public void setApprovedByFirstname(String approvedByFirstname) {
this.approvedByFirstname = approvedByFirstname;
}

/**
* 
* @param approvedByLastname
* The approvedByLastname
*/
public void setApprovedByLastname(String approvedByLastname) {
this.approvedByLastname = approvedByLastname;
}

/**
* 
* @param approvedByUsername
* The approvedByUsername
*/
public void setApprovedByUsername(String approvedByUsername) {
this.approvedByUsername = approvedByUsername;
}

/**
* 
* @param disbursedByFirstname
* The disbursedByFirstname
*/
public void setDisbursedByFirstname(String disbursedByFirstname) {
this.disbursedByFirstname = disbursedByFirstname;
}

/**
* 
* @param disbursedByLastname
* The disbursedByLastname
*/
public void setDisbursedByLastname(String disbursedByLastname) {
this.disbursedByLastname = disbursedByLastname;
}

/**
* 
* @param disbursedByUsername
* The disbursedByUsername
*/
public void setDisbursedByUsername(String disbursedByUsername) {
this.disbursedByUsername = disbursedByUsername;
}

/**
* 
* @param submittedByFirstname
* The submittedByFirstname
*/
public void setSubmittedByFirstname(String submittedByFirstname) {
this.submittedByFirstname = submittedByFirstname;
}

/**
* 
* @param submittedByLastname
* The submittedByLastname
*/
public void setSubmittedByLastname(String submittedByLastname) {
this.submittedByLastname = submittedByLastname;
}

/**
* 
* @param submittedByUsername
* The submittedByUsername
*/
public void setSubmittedByUsername(String submittedByUsername) {
this.submittedByUsername = submittedByUsername;
}

/**
* 
* @param submittedOnDate
* The submittedOnDate
*/
public void setSubmittedOnDate(List<Integer> submittedOnDate) {
this.submittedOnDate = submittedOnDate;
}

/**
* 
* @param approvedOnDate
* The approvedOnDate
*/
public void setApprovedOnDate(List<Integer> approvedOnDate) {
this.approvedOnDate = approvedOnDate;
}

/**
* 
* @param expectedDisbursementDate
* The expectedDisbursementDate
*/
public void setExpectedDisbursementDate(List<Integer> expectedDisbursementDate) {
this.expectedDisbursementDate = expectedDisbursementDate;
}

/**
* 
* @param actualDisbursementDate
* The actualDisbursementDate
*/
public void setActualDisbursementDate(List<Integer> actualDisbursementDate) {
this.actualDisbursementDate = actualDisbursementDate;
}

/**
* 
* @param expectedMaturityDate
* The expectedMaturityDate
*/
public void setExpectedMaturityDate(List<Integer> expectedMaturityDate) {
this.expectedMaturityDate = expectedMaturityDate;
}

}
