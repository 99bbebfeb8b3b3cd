/*
 * Holds the transfer linked to a TransactionSaving as Gson maps it from JSON, with plain getters
 * and setters and no conversion.
 */
package eu.selvinia.client.model.transactionSaving;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.List;

public class Transfer {

    @SerializedName("id")
    @Expose
    private Integer id;
    /**
     * Boxed Boolean with no default, unlike the reversed field of TransactionSaving, so it is null
     * when the key is absent.
     */
    @SerializedName("reversed")
    @Expose
    private Boolean reversed;
    @SerializedName("transferAmount")
    @Expose
    private BigDecimal transferAmount;
    /**
     * Kept as the raw integer list: unlike TransactionSaving.getDate, nothing here turns it into a
     * Date, and getTransferDate returns this list itself, so changes made through that reference
     * alter this object.
     */
    @SerializedName("transferDate")
    @Expose
    private List<Integer> transferDate = null;
    @SerializedName("transferDescription")
    @Expose
    private String transferDescription;


    public Integer getId() {
        return id;
    }

    public Boolean getReversed() {
        return reversed;
    }

    public BigDecimal getTransferAmount() {
        return transferAmount;
    }

    public List<Integer> getTransferDate() {
        return transferDate;
    }

    public String getTransferDescription() {
        return transferDescription;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setReversed(Boolean reversed) {
        this.reversed = reversed;
    }

    public void setTransferAmount(BigDecimal transferAmount) {
        this.transferAmount = transferAmount;
    }

    public void setTransferDate(List<Integer> transferDate) {
        this.transferDate = transferDate;
    }

    public void setTransferDescription(String transferDescription) {
        this.transferDescription = transferDescription;
    }

}
