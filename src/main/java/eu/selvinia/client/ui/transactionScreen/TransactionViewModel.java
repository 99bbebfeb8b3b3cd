/*
 * Loads an account's transactions from ApiService and turns them into a flat list of
 * ShortTransaction rows: date headers, each followed by the entries with that date, newest first.
 * setTransactionType must be called before loadTransactions, which picks the savings or loan
 * request. It then sorts the entries by date, drops reversed ones (and, for loans, hidden types),
 * groups them under headers and posts the result to transactions. listEmpty reports when nothing
 * is left to show. The Calendar field is shared scratch state that is overwritten for every row,
 * and today's day, month and year are fixed when the view model is built.
 */
package eu.selvinia.client.ui.transactionScreen;

import android.content.res.Resources;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import eu.selvinia.client.R;
import eu.selvinia.client.lifecycle.SingleLiveEvent;
import eu.selvinia.client.model.ShortTransaction;
import eu.selvinia.client.model.transactionLoan.LoanTransaction;
import eu.selvinia.client.model.transactionLoan.TransactionLoan;
import eu.selvinia.client.model.transactionLoan.Type;
import eu.selvinia.client.model.transactionSaving.SavingTransaction;
import eu.selvinia.client.model.transactionSaving.TransactionSaving;
import eu.selvinia.client.model.transactionSaving.TransactionType;
import eu.selvinia.client.network.ApiService;
import eu.selvinia.client.util.CurrencyFormatter;

import java.text.DateFormatSymbols;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TransactionViewModel extends ViewModel {
    /**
     * Posted with postValue from the network callbacks, and the activity forwards each list to the
     * adapter. It keeps the last list until the next response, because failures post nothing.
     */
    public MutableLiveData<List<ShortTransaction>> transactions = new MutableLiveData<>();
    public SingleLiveEvent<Boolean> listEmpty = new SingleLiveEvent<>();
    private ApiService service;
    private String tag = TransactionViewModel.class.getName();
    /**
     * savingCall and loanCall are non-null only while a request is in flight; loadTransactions
     * uses them to ignore repeat calls, and both callbacks clear them.
     */
    private Call<SavingTransaction> savingCall;
    private Call<LoanTransaction> loanCall;
    /**
     * Compared with "Saving" exactly; any other value, including null, selects the loan request.
     */
    private String transactionType;
    /**
     * Reused by both callbacks to split each transaction date into day, month and year, so its
     * time is overwritten for every row.
     */
    private Calendar calendar = Calendar.getInstance();
    private Date today = new Date();
    /**
     * Captured once in the constructor, so the "today" header means the day the view model was
     * created, not the day a response arrives.
     */
    private int currentMonth, currentYear, currentDay;
    private DateFormatSymbols dateSymbols = new DateFormatSymbols();
    /**
     * Month names from the default-locale DateFormatSymbols, indexed by Calendar.MONTH, where 0 is
     * the first month.
     */
    private String[] monthNames;
    private Resources resources;


    public TransactionViewModel(ApiService service, Resources resources) {
        this.service = service;
        this.resources = resources;
        calendar.setTime(today);
        currentMonth = calendar.get(Calendar.MONTH);
        currentYear = calendar.get(Calendar.YEAR);
        currentDay = calendar.get(Calendar.DAY_OF_MONTH);
        monthNames = dateSymbols.getMonths();
    }

    /*
     * Whether a loan transaction of this type is shown in the list.
     */
    private boolean isLoanTypeVisible(TransactionLoan transactionLoan) {

        // Checks run in order and the first true flag decides. A type with both repayment and
        // accrual set is visible because repayment is checked first, and a type with no flag set
        // is hidden.
        if (transactionLoan.getType().getDisbursement())
            return true;
        if (transactionLoan.getType().getRepaymentAtDisbursement())
            return true;
        if (transactionLoan.getType().getRepayment())
            return true;
        if (transactionLoan.getType().getContra())
            return true;
        if (transactionLoan.getType().getWaiveInterest())
            return true;
        if (transactionLoan.getType().getWaiveCharges())
            return true;
        if (transactionLoan.getType().getAccrual())
            return false;
        if (transactionLoan.getType().getWriteOff())
            return true;
        if (transactionLoan.getType().getRecoveryRepayment())
            return true;
        if (transactionLoan.getType().getInitiateTransfer())
            return false;
        if (transactionLoan.getType().getApproveTransfer())
            return false;
        if (transactionLoan.getType().getWithdrawTransfer())
            return false;
        if (transactionLoan.getType().getRejectTransfer())
            return false;
        if (transactionLoan.getType().getChargePayment())
            return true;
        if (transactionLoan.getType().getRefund())
            return true;
        if (transactionLoan.getType().getRefundForActiveLoans())
            return true;
        if (transactionLoan.getType().getSuspendedIncome())
            return false;
        if (transactionLoan.getType().getReverseSuspendedIncome())
            return false;
        return false;
    }

    /**
     * Keeps only non-null entries whose reversed flag is explicitly false, so a null flag drops
     * the entry just as a reversed one does. Returns a new list in the input order, or an empty
     * list for null input.
     */
    private List<TransactionLoan> filterReversedLoans(List<TransactionLoan> list){
        List<TransactionLoan> newList=new ArrayList<>();
        if (list != null) {
            for (TransactionLoan loan : list) {
                if(loan!=null)
                    if(loan.getIsReversed()!=null)
                        if(!loan.getIsReversed())
                            newList.add(loan);
            }
        }
        return newList;
    }

    /**
     * Same rule as filterReversedLoans, applied to savings entries.
     */
    private List<TransactionSaving> filterReversedSavings(List<TransactionSaving> list){
        List<TransactionSaving> newList=new ArrayList<>();
        if (list != null) {
            for (TransactionSaving saving : list) {
                if(saving!=null)
                    if(saving.isReversed()!=null)
                        if(!saving.isReversed())
                            newList.add(saving);
            }
        }
        return newList;
    }


    private void setLoanPlusFlag(Type type, ShortTransaction shortTransaction) {
        // There is no early return, so every matching flag is applied in turn and the last true
        // one wins: repayment and contra both set ends as minus, because contra is checked later.
        // With no flag set, plus keeps whatever value the new ShortTransaction already had.
        if (type.getDisbursement())
            shortTransaction.setPlus(true);
        if (type.getRepaymentAtDisbursement())
            shortTransaction.setPlus(true);
        if (type.getRepayment())
            shortTransaction.setPlus(true);
        if (type.getContra())
            shortTransaction.setPlus(false);
        if (type.getWaiveInterest())
            shortTransaction.setPlus(true);
        if (type.getWaiveCharges())
            shortTransaction.setPlus(true);
        if (type.getAccrual())
            shortTransaction.setPlus(false);
        if (type.getWriteOff())
            shortTransaction.setPlus(false);
        if (type.getRecoveryRepayment())
            shortTransaction.setPlus(false);
        if (type.getInitiateTransfer())
            shortTransaction.setPlus(false);
        if (type.getApproveTransfer())
            shortTransaction.setPlus(false);
        if (type.getWithdrawTransfer())
            shortTransaction.setPlus(false);
        if (type.getRejectTransfer())
            shortTransaction.setPlus(false);
        if (type.getChargePayment())
            shortTransaction.setPlus(true);
        if (type.getRefund())
            shortTransaction.setPlus(false);
        if (type.getRefundForActiveLoans())
            shortTransaction.setPlus(false);
        if (type.getSuspendedIncome())
            shortTransaction.setPlus(false);
        if (type.getReverseSuspendedIncome())
            shortTransaction.setPlus(false);
    }

    private void setSavingPlusFlag(TransactionType type, ShortTransaction shortTransaction) {

        // Unlike the loan version, the first true flag decides and returns; a type that matches
        // none falls through to minus at the bottom.
        if (type.getDeposit()) {
            shortTransaction.setPlus(true);
            return;
        }
        if (type.getDividendPayout()) {
            shortTransaction.setPlus(true);
            return;
        }

        if (type.getWithdrawal()) {
            shortTransaction.setPlus(false);
            return;
        }
        if (type.getInterestPosting()) {
            shortTransaction.setPlus(true);
            return;
        }
        if (type.getFeeDeduction()) {
            shortTransaction.setPlus(false);
            return;
        }
        if (type.getInitiateTransfer()) {
            shortTransaction.setPlus(false);
            return;
        }
        if (type.getApproveTransfer()) {
            shortTransaction.setPlus(false);
            return;
        }
        if (type.getWithdrawTransfer()) {
            shortTransaction.setPlus(false);
            return;
        }
        if (type.getRejectTransfer()) {
            shortTransaction.setPlus(false);
            return;
        }
        if (type.getOverdraftInterest()) {
            shortTransaction.setPlus(false);
            return;
        }
        if (type.getWrittenoff()) {
            shortTransaction.setPlus(false);
            return;
        }
        if (type.getOverdraftFee()) {
            shortTransaction.setPlus(false);
            return;
        }
        if (type.getGuarantorInterestDeposit()) {
            shortTransaction.setPlus(true);
            return;
        }

        shortTransaction.setPlus(false);
    }

    // Bubble sort, newest first
    private List<TransactionSaving> sortSavingsByDate(List<TransactionSaving> transactionSavings) {
        // Each pass moves the oldest remaining entry to the end, so after pass i the last i
        // entries are in place. Equal dates are never swapped and keep their relative order; days
        // 1, 3, 2 come out as 3, 2, 1. The given list is sorted in place and returned.
        for (int i = 0; i < transactionSavings.size(); i++) {
            for (int j = 1; j < (transactionSavings.size() - i); j++) {
                if (!transactionSavings.get(j - 1).getDate().equals(transactionSavings.get(j).getDate())) {
                    if(transactionSavings.get(j - 1).getDate().before(transactionSavings.get(j).getDate())) {
                        TransactionSaving transaction = transactionSavings.get(j - 1);
                        transactionSavings.set(j - 1, transactionSavings.get(j));
                        transactionSavings.set(j, transaction);
                    }
                }
            }
        }
        return transactionSavings;
    }

    /**
     * Runs the same in-place newest-first bubble sort as sortSavingsByDate, then builds a second
     * list that keeps only the types isLoanTypeVisible accepts. Reversed entries are removed
     * afterwards by filterReversedLoans.
     */
    private List<TransactionLoan> sortAndFilterLoans(List<TransactionLoan> transactionLoanList) {
        for (int i = 0; i < transactionLoanList.size(); i++) {
            for (int j = 1; j < (transactionLoanList.size() - i); j++) {
                if (!transactionLoanList.get(j - 1).getDate().equals(transactionLoanList.get(j).getDate())) {
                    if (transactionLoanList.get(j - 1).getDate().before(transactionLoanList.get(j).getDate())) {
                        TransactionLoan transaction = transactionLoanList.get(j - 1);
                        transactionLoanList.set(j - 1, transactionLoanList.get(j));
                        transactionLoanList.set(j, transaction);
                    }
                }
            }
        }

        /**
         * remove not visible items
         */
        List<TransactionLoan> newTransactionLoanList=new ArrayList<>();
        for (TransactionLoan loan:transactionLoanList){
            if(isLoanTypeVisible(loan))
                newTransactionLoanList.add(loan);
        }


        return newTransactionLoanList;
    }


    /**
     * Header rows carry their label in the date field and are not given a type, amount or receipt
     * here; the adapter skips the icon for them.
     */
    private void addHeader(List<ShortTransaction> shortTransactions, String title) {
        ShortTransaction shortTransaction = new ShortTransaction();
        shortTransaction.setTitle(true);
        shortTransaction.setDate(title);
        shortTransactions.add(shortTransaction);
    }

    private void addSavingItem(List<TransactionSaving> transactions, List<ShortTransaction> shortTransactions, int position) {
        ShortTransaction shortTransaction = new ShortTransaction();
        shortTransaction.setTypeName(transactions.get(position).getTransactionType().getValue());
        // Uses an empty string for the receipt when there is no payment detail; the loan version
        // uses null instead.
        shortTransaction.setReceipt(transactions.get(position).getPaymentDetailData() != null ? transactions.get(position).getPaymentDetailData().getReceiptNumber() : "");
        // The amount text is the formatted number, a space, then the currency code.
        shortTransaction.setAmount(CurrencyFormatter.formatCurrency(transactions.get(position).getAmount()) + " " + transactions.get(position).getCurrency().getCode());
        setSavingPlusFlag(transactions.get(position).getTransactionType(), shortTransaction);
        shortTransaction.setTitle(false);
        // The adapter matches this exact string to pick the saving icons.
        shortTransaction.setType("Saving");
        shortTransactions.add(shortTransaction);
    }


    private void addLoanItem(List<TransactionLoan> transactionLoans, List<ShortTransaction> shortTransactions, int position) {
        ShortTransaction shortTransaction = new ShortTransaction();
        shortTransaction.setTypeName(transactionLoans.get(position).getType().getValue());
        shortTransaction.setReceipt(transactionLoans.get(position).getPaymentDetailData() != null ? transactionLoans.get(position).getPaymentDetailData().getReceiptNumber() : null);
        // Type id 5 always gets the loan_type_5_label string. For any other type, a name that
        // contains the loan_name_label text is shortened to just that text.
        if(transactionLoans.get(position).getType().getId()==5){
            shortTransaction.setTypeName(resources.getString(R.string.loan_type_5_label));
        }else{
            if (shortTransaction.getTypeName().contains(resources.getString(R.string.loan_name_label))) {
                shortTransaction.setTypeName(resources.getString(R.string.loan_name_label));
            }
        }
        DecimalFormat df = new DecimalFormat("0.00");
        shortTransaction.setAmount(CurrencyFormatter.formatCurrency(transactionLoans.get(position).getAmount()) + " " + transactionLoans.get(position).getCurrency().getCode());
        setLoanPlusFlag(transactionLoans.get(position).getType(), shortTransaction);
        shortTransaction.setTitle(false);
        // Any value other than "Saving" makes the adapter use the loan icons.
        shortTransaction.setType("Loan");
        shortTransactions.add(shortTransaction);
    }


    public void loadTransactions(int id) {
        // Putting the constant first keeps a null type from throwing and sends it to the loan
        // branch.
        if ("Saving".equals(transactionType)) {
            // A second call while a request is pending does nothing; both callbacks clear the
            // field so that a later call can load again.
            if (savingCall == null) {
                savingCall = service.getSavingsTransactions(id);
                savingCall.enqueue(new Callback<SavingTransaction>() {
                    @Override
                    public void onResponse(Call<SavingTransaction> call, Response<SavingTransaction> response) {
                        // body is null for an unsuccessful HTTP status, which leads to an empty
                        // list and listEmpty true.
                        SavingTransaction result = response.body();
                        List<ShortTransaction> shortTransactions = new ArrayList<>();
                        if (result != null) {
                            if (result.getTransactions() != null) {
                                // Sorting happens before filtering, so the filtered list keeps the
                                // newest-first order and its first entry sets the first header.
                                List<TransactionSaving> transactions = sortSavingsByDate(result.getTransactions());
                                transactions=filterReversedSavings(transactions);
                                if (!transactions.isEmpty()) {
                                    Date date = transactions.get(0).getDate();
                                    // po advances in step with i, so both index the same entry.
                                    int po = 0;
                                    for (int i = 0; i < transactions.size(); i++) {
                                        calendar.setTime(transactions.get(po).getDate());
                                        int month = calendar.get(Calendar.MONTH);
                                        int year = calendar.get(Calendar.YEAR);
                                        int day = calendar.get(Calendar.DAY_OF_MONTH);
                                        String title = "";
                                        // Today's entries get the today string. Other titles read
                                        // like "3 March", with the year appended only when it
                                        // differs from the current year.
                                        if (day == currentDay && month == currentMonth && year == currentYear) {
                                            title = resources.getString(R.string.today);
                                        } else {
                                            title += day + " " + monthNames[month];
                                            if (year != currentYear)
                                                title += " " + year;
                                        }
                                        // The first entry always opens with a header, so a
                                        // non-empty result starts with a header followed by an
                                        // item.
                                        if (i == 0)
                                            addHeader(shortTransactions, title);

                                        // Dates are compared with equals on the full Date value,
                                        // not the calendar day. When the value changes, a header
                                        // with this entry's title is added and this date becomes
                                        // the new reference.
                                        if (transactions.get(po).getDate().equals(date)) {
                                            addSavingItem(transactions, shortTransactions, po);
                                        } else {
                                            addHeader(shortTransactions, title);
                                            date = transactions.get(po).getDate();
                                            addSavingItem(transactions, shortTransactions, po);
                                        }
                                        po++;
                                    }
                                }
                            }
                        }
                        // A non-empty list always holds at least a header and an item, so index 1
                        // is the first item. That item gets the first flag and the final row gets
                        // the last flag.
                        if (shortTransactions.size() > 0) {
                            shortTransactions.get(1).setFirst(true);
                            shortTransactions.get(shortTransactions.size() - 1).setLast(true);
                        } else {
                            // Reached when there is nothing to show, whether from a null body, no
                            // transactions or every entry filtered out.
                            listEmpty.postValue(Boolean.TRUE);
                        }
                        transactions.postValue(shortTransactions);
                        savingCall = null;
                    }

                    @Override
                    public void onFailure(Call<SavingTransaction> call, Throwable t) {
                        // A failure only logs, and no list or empty flag is posted, so the screen
                        // keeps its previous state.
                        Log.d(tag, "onFailure: " + t.getLocalizedMessage());
                        savingCall = null;
                    }
                });
            }
        } else {
            if (loanCall == null) {
                loanCall = service.getLoanTransactions(id);
                loanCall.enqueue(new Callback<LoanTransaction>() {
                    @Override
                    public void onResponse(Call<LoanTransaction> call, Response<LoanTransaction> response) {
                        LoanTransaction result = response.body();
                        // Posted before the list is built, which clears an earlier true; it may be
                        // followed by true below if nothing remains.
                        listEmpty.postValue(Boolean.FALSE);
                        List<ShortTransaction> shortTransactions = new ArrayList<>();
                        if (result != null) {
                            if (result.getTransactions() != null) {
                                // Entries are sorted, then hidden types are removed, then reversed
                                // entries are removed; each step keeps the newest-first order.
                                List<TransactionLoan> transactions = sortAndFilterLoans(result.getTransactions());
                                transactions=filterReversedLoans(transactions);
                                if (!transactions.isEmpty()) {
                                    Date date = transactions.get(0).getDate();
                                    int po = 0;
                                    for (int i = 0; i < transactions.size(); i++) {
                                        calendar.setTime(transactions.get(po).getDate());
                                        int month = calendar.get(Calendar.MONTH);
                                        int year = calendar.get(Calendar.YEAR);
                                        int day = calendar.get(Calendar.DAY_OF_MONTH);
                                        String title = "";
                                        if (day == currentDay && month == currentMonth && year == currentYear) {
                                            title = resources.getString(R.string.today);
                                        } else {
                                            title += day + " " + monthNames[month];
                                            if (year != currentYear)
                                                title += " " + year;
                                        }

                                        if (i == 0)
                                            addHeader(shortTransactions, title);

                                        if (transactions.get(po).getDate().equals(date)) {
                                            addLoanItem(transactions, shortTransactions, po);
                                        } else {
                                            addHeader(shortTransactions, title);
                                            date = transactions.get(po).getDate();
                                            addLoanItem(transactions, shortTransactions, po);
                                        }
                                        po++;

                                    }
                                }
                            }
                        }
                        // Same first and last marking as the savings path, relying on the same
                        // header-then-item start.
                        if (shortTransactions.size() > 0) {
                            shortTransactions.get(1).setFirst(true);
                            shortTransactions.get(shortTransactions.size() - 1).setLast(true);
                        } else {
                            listEmpty.postValue(Boolean.TRUE);
                        }
                        transactions.postValue(shortTransactions);
                        loanCall = null;
                    }

                    @Override
                    public void onFailure(Call<LoanTransaction> call, Throwable t) {
                        Log.d(tag, "onFailure: " + t.getLocalizedMessage());
                        loanCall = null;
                    }
                });
            }
        }
    }

    /**
     * Must be called before loadTransactions; changing it later affects only the next load.
     */
    public void setTransactionType(String transactionType) {
        this.transactionType = transactionType;
    }
}
