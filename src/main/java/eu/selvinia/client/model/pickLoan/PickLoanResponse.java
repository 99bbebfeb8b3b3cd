package eu.selvinia.client.model.pickLoan;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of the loan template read for the product list: only its "productOptions".
 */
public class PickLoanResponse {

    @SerializedName("productOptions")
    @Expose
    private List<ProductOption> productOptions;

    public List<ProductOption> getProductOptions() {
        return productOptions;
    }
}
