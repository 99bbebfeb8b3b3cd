/*
 * Holds the state of the amount entry screen. loadTemplate fetches the client's new loan template
 * for a product, one request at a time, and fills a draft loan from it. It also publishes the
 * allowed range as display text and, when minimum and maximum principal are equal, presets the
 * amount and raises amountFixed. validateAmount checks the entered text against that range and
 * reports through amountValid and errorMessage. The activity reads loan and template after a valid
 * result, so both hold empty objects until a template has arrived.
 */
package eu.selvinia.client.ui.newLoan.loanAmount;

import android.content.res.Resources;
import android.util.Log;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

import javax.inject.Inject;

import eu.selvinia.client.R;
import eu.selvinia.client.lifecycle.SingleLiveEvent;
import eu.selvinia.client.model.AuthenticationStorage;
import eu.selvinia.client.model.newLoan.ChargeOption;
import eu.selvinia.client.model.newLoan.LoanChargePost;
import eu.selvinia.client.model.newLoan.ShortNewLoan;
import eu.selvinia.client.model.newLoan.TemplateResponse;
import eu.selvinia.client.network.ApiService;
import eu.selvinia.client.util.CurrencyFormatter;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoanAmountViewModel extends ViewModel {
    public ObservableField<String> amount = new ObservableField<>();
    public ObservableField<String> minAmount = new ObservableField<>();
    public ObservableField<String> maxAmount = new ObservableField<>();

    /**
     * Carries the outcome of validateAmount; true only for an amount inside the range and above
     * zero.
     */
    public SingleLiveEvent<Boolean> amountValid = new SingleLiveEvent<>();

    public SingleLiveEvent<Boolean> amountFixed = new SingleLiveEvent<>();

    public final ObservableField<String> errorMessage = new ObservableField<>();

    /**
     * Replaced by the fetched template and the filled draft once a response arrives; until then
     * both are empty new objects.
     */
    public TemplateResponse template = new TemplateResponse();
    public ShortNewLoan loan = new ShortNewLoan();

    private ShortNewLoan draftLoan = new ShortNewLoan();
    private ApiService loanService;
    private AuthenticationStorage authStorage;
    private Resources resources;
    private TemplateResponse fetchedTemplate = new TemplateResponse();

    @Inject
    public LoanAmountViewModel(ApiService loanService,
                               AuthenticationStorage authStorage,
                               Resources resources) {
        this.loanService = loanService;
        this.authStorage = authStorage;
        this.resources = resources;
    }

    /**
     * Keeps each charge option that is not a penalty, wrapping it for the request; an empty list
     * yields an empty list.
     */
    private List<LoanChargePost> buildCharges(List<ChargeOption> charges) {
        List<LoanChargePost> result = new ArrayList<>();
        for (ChargeOption charge : charges) {
            if (!charge.getPenalty()) {
                result.add(new LoanChargePost(charge));
            }
        }
        return result;
    }

    /**
     * Non-null while a template request is in flight; loadTemplate ignores calls during that time.
     */
    private Call<TemplateResponse> templateCall;

    public void validateAmount() {
        String strAmount = amount.get();
        String strMaxAmount = maxAmount.get();
        String strMinAmount = minAmount.get();

        // Missing range text or an empty amount fails at once with the invalid amount message,
        // before any parsing.
        if (strMaxAmount == null || strAmount == null || strMinAmount == null || strAmount.length() <= 0) {
            errorMessage.set(resources.getString(R.string.invalidAmountMessage));
            amountValid.setValue(false);
            return;
        }

        double dAmount = Double.parseDouble(strAmount.replace(",", "."));
        // The displayed min and max may carry grouping commas, so these are stripped before
        // parsing, e.g. "1,500.00" gives 1500.0. The entered amount takes a comma as its decimal
        // point.
        double dMaxAmount = Double.parseDouble(strMaxAmount.replaceAll(",", ""));
        double dMinAmount = Double.parseDouble(strMinAmount.replaceAll(",", ""));

        // Both bounds are inclusive, and a zero amount inside the range still reports false: with
        // min 0 and max 1000, entering 0 clears the error message but amountValid gets false.
        if (dAmount >= dMinAmount && dAmount <= dMaxAmount) {
            errorMessage.set(null);
            amountValid.setValue(dAmount > 0);
        } else {
            errorMessage.set(resources.getString(R.string.invalidAmountMessage));
            amountValid.setValue(false);
        }

    }

    public void loadTemplate(int productId) {
        // The call reference doubles as an in-flight flag; both callbacks clear it so a later call
        // can request again.
        if (templateCall == null) {
            templateCall = loanService.getNewLoanTemplate(authStorage.getSavedAppUser().getClientId(), productId);

            templateCall.enqueue(new Callback<TemplateResponse>() {
                @Override
                public void onResponse(Call<TemplateResponse> call, Response<TemplateResponse> response) {
                    fetchedTemplate = response.body();
                    // A null body leaves the draft, range and amount unchanged.
                    if (fetchedTemplate != null) {

                        draftLoan.setProductId(fetchedTemplate.getLoanProductId());
                        draftLoan.setLoanTermFrequency(fetchedTemplate.getTermFrequency());
                        draftLoan.setLoanTermFrequencyType(fetchedTemplate.getTermPeriodFrequencyType().getId());
                        draftLoan.setNumberOfRepayments(fetchedTemplate.getNumberOfRepayments());
                        draftLoan.setRepaymentEvery(fetchedTemplate.getRepaymentEvery());
                        draftLoan.setRepaymentFrequencyType(fetchedTemplate.getRepaymentFrequencyType().getId());
                        draftLoan.setInterestRatePerPeriod(fetchedTemplate.getInterestRatePerPeriod());
                        draftLoan.setAmortizationType(fetchedTemplate.getAmortizationType().getId());
                        draftLoan.setInterestType(fetchedTemplate.getInterestType().getId());
                        draftLoan.setInterestCalculationPeriodType(fetchedTemplate.getInterestCalculationPeriodType().getId());

                        // The timeline date comes as [year, month, day]
                        List<Integer> disbursementDate = fetchedTemplate.getTimeline().getExpectedDisbursementDate();
                        // Builds day/month/year from the [year, month, day] list, in the order of
                        // the dd/MM/yyyy format set below; the integers are joined without zero
                        // padding.
                        String formattedDate =
                                disbursementDate.get(2) + "/" + disbursementDate.get(1) + "/" + disbursementDate.get(0);
                        draftLoan.setExpectedDisbursementDate(formattedDate);
                        draftLoan.setSubmittedOnDate(formattedDate);
                        draftLoan.setTransactionProcessingStrategyId(
                                fetchedTemplate.getTransactionProcessingStrategyId());
                        draftLoan.setDateFormat("dd/MM/yyyy");
                        draftLoan.setLocale("en");
                        draftLoan.setClientId(authStorage.getSavedAppUser().getClientId());
                        draftLoan.setLoanType("individual");

                        // A Locale.US "#.00" pattern gives a dot decimal point, two decimals and
                        // no grouping, so 1500 becomes "1500.00", which validateAmount and the
                        // activity can parse.
                        DecimalFormat formatter = (DecimalFormat) DecimalFormat.getInstance(Locale.US);
                        formatter.applyPattern("#.00");

                        minAmount.set(CurrencyFormatter.formatCurrency(fetchedTemplate.getProduct().getMinPrincipal()));
                        maxAmount.set(CurrencyFormatter.formatCurrency(fetchedTemplate.getProduct().getMaxPrincipal()));

                        draftLoan.setCharges(buildCharges(fetchedTemplate.getProduct().getCharges()));

                        // The draft is handed to loan only after its fields are set.
                        loan = draftLoan;
                        template = fetchedTemplate;

                        // A product with a single allowed principal fixes the amount
                        if (fetchedTemplate.getProduct().getMinPrincipal()
                                .equals(fetchedTemplate.getProduct().getMaxPrincipal())) {
                            // Sets the amount text before raising amountFixed, so the field
                            // already shows the value when the activity makes it non-focusable.
                            amount.set(formatter.format(fetchedTemplate.getProduct().getMinPrincipal()));
                            amountFixed.setValue(true);
                        }

                    }
                    templateCall = null;
                }

                @Override
                public void onFailure(Call<TemplateResponse> call, Throwable t) {
                    Log.d("TAG", "onFailure: " + t.getMessage());
                    // A network failure leaves the range and draft as they were and shows the
                    // exception's message in errorMessage.
                    errorMessage.set(t.getLocalizedMessage());
                    templateCall = null;
                }
            });
        }
    }
}
