/*
 * Extends the loan timeline with who activated a savings account and when; all fields are bound by
 * Gson.
 */
package eu.selvinia.client.model.detailSaving;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Timeline extends eu.selvinia.client.model.detailLoan.Timeline {
    @Expose
    @SerializedName("activatedByFirstname") private String activatedByFirstname;
    @Expose
    @SerializedName("activatedByLastname") private String activatedByLastname;
    @Expose
    @SerializedName("activatedByUsername") private String activatedByUsername;
    @Expose
    private List<Integer> activatedOnDate = null;

    public String getActivatedByFirstname() {
        return activatedByFirstname;
    }

    public String getActivatedByLastname() {
        return activatedByLastname;
    }

    public String getActivatedByUsername() {
        return activatedByUsername;
    }

    /**
     * Joins element 2, element 1 and element 0 with slashes, without zero padding: [10, 4, 25]
     * gives "25/4/10". A null list gives "0", and a list with fewer than three elements throws
     * IndexOutOfBoundsException. Gson reads the field, not this getter.
     */
    public String getActivatedOnDate() {
        return activatedOnDate!=null?String.valueOf(activatedOnDate.get(2))+"/"+
                String.valueOf(activatedOnDate.get(1))+"/"+
                String.valueOf(activatedOnDate.get(0)):"0";
    }

    public void setActivatedByFirstname(String activatedByFirstname) {
        this.activatedByFirstname = activatedByFirstname;
    }

    public void setActivatedByLastname(String activatedByLastname) {
        this.activatedByLastname = activatedByLastname;
    }

    public void setActivatedByUsername(String activatedByUsername) {
        this.activatedByUsername = activatedByUsername;
    }

    public void setActivatedOnDate(List<Integer> activatedOnDate) {
        this.activatedOnDate = activatedOnDate;
    }
}
