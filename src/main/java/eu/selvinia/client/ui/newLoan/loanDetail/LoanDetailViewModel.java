/*
 * loadCalculation keeps the loan and template given by the activity and asks the service for the
 * schedule, filling the display fields from the response and the template. submitLoan later builds
 * a fresh LoanPost mostly from that template, taking the principal from the displayed field and
 * the charges from the drafted loan, and posts it. Each request has its own call field that blocks
 * repeats while it runs and is cleared in every callback. Both requests report errors through the
 * same submitResult event, setting hasError first.
 */
package eu.selvinia.client.ui.newLoan.loanDetail;

import android.util.Log;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

import javax.inject.Inject;

import eu.selvinia.client.lifecycle.SingleLiveEvent;
import eu.selvinia.client.model.calculateLoan.CalculateLoanResponse;
import eu.selvinia.client.model.newLoan.LoanPost;
import eu.selvinia.client.model.newLoan.LoanResponse;
import eu.selvinia.client.model.newLoan.ShortNewLoan;
import eu.selvinia.client.model.newLoan.TemplateResponse;
import eu.selvinia.client.network.ApiCallback;
import eu.selvinia.client.network.ApiService;
import eu.selvinia.client.network.errorprocessing.APIErrorHandler;
import eu.selvinia.client.util.CurrencyFormatter;
import eu.selvinia.client.util.DateUtils;

import java.util.Calendar;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Loads the repayment schedule for a drafted loan, formats it for display and posts the loan.
 * submitResult carries "normal", "automatically" or a server or network error message, and
 * hasError tells which kind.
 */
public class LoanDetailViewModel extends ViewModel {

    public ObservableField<String> loanProductName = new ObservableField<>();
    public ObservableField<String> principal = new ObservableField<>();
    public ObservableField<String> numberOfRepayments = new ObservableField<>();
    public ObservableField<String> annualInterestRate = new ObservableField<>();
    public ObservableField<String> monthlyInterestRate = new ObservableField<>();
    public ObservableField<String> totalInterestAndFees = new ObservableField<>();
    public ObservableField<String> totalCost = new ObservableField<>();
    public ObservableField<String> totalRepayment = new ObservableField<>();
    public ObservableField<String> firstDueDate = new ObservableField<>();
    public ObservableField<String> lastDueDate = new ObservableField<>();
    public SingleLiveEvent<String> submitResult = new SingleLiveEvent<>();
    /**
     * Read by the observer when submitResult fires; set true by every error path and false only by
     * a successful submit.
     */
    public boolean hasError;

    private CalculateLoanResponse calculateResponse = new CalculateLoanResponse();
    private ApiService loanService;
    /**
     * Non-null while a schedule request is running; loadCalculation sends nothing new until a
     * callback clears it.
     */
    private Call<CalculateLoanResponse> calculateCall;
    /**
     * Same in-flight role for the loan creation request in submitLoan.
     */
    private Call<LoanResponse> submitCall;
    private TemplateResponse template;
    private ShortNewLoan loan;

    @Inject
    public LoanDetailViewModel(ApiService loanService) {
        this.loanService = loanService;
    }

    // Period unit passed to DateUtils.addToDate for the first repayment date
    private int getRepaymentPeriodCode() {
        if (template != null && template.getTermPeriodFrequencyType() != null) {
            if (template.getTermPeriodFrequencyType().getCode().contentEquals("repaymentFrequency.periodFrequencyType.days")) {
                return Calendar.DAY_OF_MONTH;
            }
            if (template.getTermPeriodFrequencyType().getCode().contentEquals("repaymentFrequency.periodFrequencyType.weeks")) {
                return Calendar.WEEK_OF_YEAR;
            }
            if (template.getTermPeriodFrequencyType().getCode().contentEquals("repaymentFrequency.periodFrequencyType.months")) {
                return Calendar.MONTH;
            }
        }
        // An unknown code, or a missing template or frequency type, falls back to days.
        return Calendar.DAY_OF_MONTH;
    }

    void loadCalculation(ShortNewLoan loan, TemplateResponse template) {
        // Stored before the in-flight check, so a repeated call still replaces the template and
        // loan that submitLoan later reads.
        this.template = template;
        this.loan = loan;
        if (calculateCall == null) {
            calculateCall = loanService.calculateLoanSchedule(loan);
            calculateCall.enqueue(new Callback<CalculateLoanResponse>() {
                @Override
                public void onResponse(Call<CalculateLoanResponse> call, Response<CalculateLoanResponse> response) {
                    if (response.isSuccessful()) {
                        calculateResponse = response.body();
                        if (calculateResponse != null) {
                            // Display fields are set only for a successful response with a body; a
                            // null body leaves them as they were.
                            loanProductName.set(template.getLoanProductName());
                            principal.set(CurrencyFormatter.formatCurrency(calculateResponse.getTotalPrincipalDisbursed()));
                            numberOfRepayments.set(loan.getNumberOfRepayments() + " " + template.getProduct().getRepaymentFrequencyType().getValue());
                            annualInterestRate.set(template.getAnnualInterestRate().toString() + " %");
                            // Rounds the monthly rate to two decimals: an annual rate of 10 gives
                            // 10/12*100 = 83.33, rounded to 83, shown as "0.83 %".
                            double monthlyRate = (double) Math.round(template.getAnnualInterestRate() / 12 * 100);
                            monthlyInterestRate.set(String.valueOf(monthlyRate / 100) + " %");
                            totalInterestAndFees.set(CurrencyFormatter.formatCurrency(calculateResponse.getTotalInterestCharged() + calculateResponse.getTotalFeeChargesCharged()));
                            totalCost.set(CurrencyFormatter.formatCurrency(calculateResponse.getTotalInterestCharged() + calculateResponse.getTotalFeeChargesCharged()));
                            // The first due date comes from the schedule's second entry, index 1,
                            // so the periods list needs at least two entries; dates are turned
                            // from [year, month, day] into day/month/year.
                            List<Integer> dueDateList = calculateResponse.getPeriods().get(1).getDueDate();
                            firstDueDate.set(dueDateList.get(2) + "/" + dueDateList.get(1) + "/" + dueDateList.get(0));
                            List<Integer> lastDueDateList = calculateResponse.getPeriods().get(calculateResponse.getPeriods().size() - 1).getDueDate();
                            lastDueDate.set(lastDueDateList.get(2) + "/" + lastDueDateList.get(1) + "/" + lastDueDateList.get(0));
                            totalRepayment.set(CurrencyFormatter.formatCurrency(calculateResponse.getTotalRepaymentExpected()));
                        }
                    } else {
                        // A failed calculation is published as an error only when the body parses
                        // into an API error; otherwise nothing is shown.
                        APIErrorHandler errorHandler = new APIErrorHandler(response.errorBody());
                        if (errorHandler.getApiError() != null) {
                            Log.d("Apply loan", errorHandler.getApiError().toString());
                            hasError = true;
                            submitResult.setValue(errorHandler.getApiError().message());
                        }

                    }
                    // Clearing this allows the next loadCalculation to request again. onFailure
                    // publishes its error, and the display fields stay as they were.
                    calculateCall = null;
                }

                @Override
                public void onFailure(Call<CalculateLoanResponse> call, Throwable t) {
                    Log.d("TAG", "onFailure: " + t.getMessage());
                    hasError = true;
                    submitResult.setValue(t.getLocalizedMessage());
                    calculateCall = null;
                }
            });
        }
    }

    public void submitLoan() {
        // This local LoanPost shadows the loan field; only the charges below are taken from the
        // field.
        LoanPost loan = new LoanPost();
        loan.setDateFormat("dd/MM/yyyy");
        // The request fields come from template, except the constants, the principal, the start
        // date and the charges; template has to be set by loadCalculation first.
        loan.setClientId(template.getClientId());
        loan.setProductId(template.getLoanProductId());
        loan.setLocale("en");
        loan.setLoanTermFrequency(template.getTermFrequency());
        // principal holds the currency text set by loadCalculation, so a submit before a
        // successful calculation sends null.
        loan.setPrincipal(principal.get());
        loan.setLoanTermFrequencyType(template.getTermPeriodFrequencyType().getId());
        loan.setLoanType("individual");
        loan.setNumberOfRepayments(template.getNumberOfRepayments());
        loan.setRepaymentEvery(template.getRepaymentEvery());
        loan.setRepaymentFrequencyType(template.getRepaymentFrequencyType().getId());
        loan.setInterestRatePerPeriod(template.getInterestRatePerPeriod().toString());
        loan.setAmortizationType(template.getAmortizationType().getId());
        loan.setInterestType(template.getInterestType().getId());
        loan.setTransactionProcessingStrategyId(template.getTransactionProcessingStrategyId());
        loan.setInterestCalculationPeriodType(template.getInterestCalculationPeriodType().getId());

        List<Integer> disbursementDate = template.getTimeline().getExpectedDisbursementDate();
        String formattedDate = disbursementDate.get(2) + "/" + disbursementDate.get(1) + "/" + disbursementDate.get(0);
        loan.setExpectedDisbursementDate(formattedDate);
        loan.setSubmittedOnDate(formattedDate);

        String today = DateUtils.formatCurrentDate("dd/MM/yyyy");
        // Asks DateUtils for today plus one unit of the period from getRepaymentPeriodCode, both
        // dates as dd/MM/yyyy text.
        String repaymentsStartDate =
                DateUtils.addToDate(today, "dd/MM/yyyy", getRepaymentPeriodCode(), 1);
        loan.setRepaymentsStartingFromDate(repaymentsStartDate);
        loan.setCharges(this.loan.getCharges());


        // The LoanPost is built on every call, but only sent when no submit is in flight.
        if (submitCall == null) {
            submitCall = loanService.createLoan(loan);
            submitCall.enqueue(new ApiCallback<LoanResponse>() {
                @Override
                public void onNetworkFailure(Throwable t) {
                    // hasError is set before the value so the observer reads the matching flag.
                    hasError = true;
                    submitResult.setValue(t.getLocalizedMessage());
                    submitCall = null;
                }

                @Override
                public void onServerError(ResponseBody response) {
                    APIErrorHandler errorHandler = new APIErrorHandler(response);
                    // An error body that does not parse into an API error publishes nothing, only
                    // clearing the call.
                    if (errorHandler.getApiError() != null) {
                        Log.d("Apply loan", errorHandler.getApiError().toString());
                        hasError = true;
                        submitResult.setValue(errorHandler.getApiError().message());
                    }
                    submitCall = null;
                }

                @Override
                public void onAuthError(ResponseBody response) {
                    APIErrorHandler errorHandler = new APIErrorHandler(response);
                    if (errorHandler.getApiError() != null) {
                        Log.d("Apply loan", errorHandler.getApiError().toString());
                        hasError = true;
                        submitResult.setValue(errorHandler.getApiError().message());
                    }
                    submitCall = null;
                }

                @Override
                public void onSuccess(LoanResponse response) {
                    // A null response or one without a client id publishes nothing.
                    if (response != null) {
                        if (response.getClientId() != null) {
                            hasError = false;
                            // A response carrying changes is reported as "automatically"
                            if (response.getChanges() == null) {
                                submitResult.setValue("normal");
                            } else {
                                submitResult.setValue("automatically");
                            }
                        }
                    }
                    submitCall = null;
                }
            });
        }
    }
}
