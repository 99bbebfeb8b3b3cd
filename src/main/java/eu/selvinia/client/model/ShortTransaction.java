/*
 * Mutable holder for one row of the list. It is filled through setters and read through getters,
 * and has no logic of its own. The title flag decides whether the row is a header or a
 * transaction, and first and last are plain flags that callers set.
 */
package eu.selvinia.client.model;

/**
 * One row of the transaction list: a date header (title set, label kept in date) or a
 * transaction of a "Saving" or "Loan" account.
 */
public class ShortTransaction {

    /**
     * The string fields stay null until their setters run, so readers of a partly filled row get
     * null.
     */
    private String typeName;
    private String receipt;
    private String amount;
    private String date;
    private String type;
    /**
     * The boolean flags default to false, so a row built without setTitle counts as a transaction
     * row under the class's own rule.
     */
    private boolean plus;
    private boolean title;
    private boolean first;
    private boolean last;

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getReceipt() {
        return receipt;
    }

    public void setReceipt(String receipt) {
        this.receipt = receipt;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isPlus() {
        return plus;
    }

    public void setPlus(boolean plus) {
        this.plus = plus;
    }

    public boolean isTitle() {
        return title;
    }

    public void setTitle(boolean title) {
        this.title = title;
    }

    public boolean isFirst() {
        return first;
    }

    public void setFirst(boolean first) {
        this.first = first;
    }

    public boolean isLast() {
        return last;
    }

    public void setLast(boolean last) {
        this.last = last;
    }
}
