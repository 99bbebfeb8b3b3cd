/*
 * Holds the state of one transfer: the template of allowed source and destination accounts, the
 * chosen pair, the display strings bound by data binding, and the amount. loadTemplate fetches the
 * options into the source LiveData, and setFromAccount and setToAccount keep the chosen accounts
 * and their display fields in step. filterFromAccounts and filterToAccounts derive option lists
 * that exclude one account. submit validates and raises the confirm event, while submitTransfer
 * sends a TransferRequest and exposes the outcome through the transfer result LiveData or the
 * message event.
 */
package eu.selvinia.client.ui.transferFunds;

import android.text.TextUtils;
import android.util.Log;

import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import eu.selvinia.client.lifecycle.SingleLiveEvent;
import eu.selvinia.client.lifecycle.StringSingleLiveEvent;
import eu.selvinia.client.model.transferFunds.GetTransferTemplate;
import eu.selvinia.client.model.transferFunds.TransferAccount;
import eu.selvinia.client.model.transferFunds.TransferRequest;
import eu.selvinia.client.model.transferFunds.TransferResponse;
import eu.selvinia.client.network.ApiCallback;
import eu.selvinia.client.network.ApiService;
import eu.selvinia.client.network.errorprocessing.APIErrorHandler;
import eu.selvinia.client.util.CurrencyFormatter;
import eu.selvinia.client.util.DateUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;
import retrofit2.Call;

public class TransferFundsViewModel extends ViewModel {

  private final ApiService apiService;
  /**
   * Non-null only while a template request is in flight; every callback resets it, so a failed
   * load can be retried.
   */
  private Call<GetTransferTemplate> templateCall;
  private GetTransferTemplate template;
  public final ObservableField<String> fromProductName = new ObservableField<>();
  public final ObservableField<String> fromAccountNo = new ObservableField<>();
  public final ObservableField<String> fromBalance = new ObservableField<>();
  public final ObservableField<String> toProductName = new ObservableField<>();
  public final ObservableField<String> toAccountNo = new ObservableField<>();
  public final ObservableField<String> toBalance = new ObservableField<>();
  public final ObservableField<String> transferAmount = new ObservableField<>();
  private final SingleLiveEvent<Boolean> confirmEvent = new SingleLiveEvent<>();
  public final SingleLiveEvent<Boolean> finishEvent = new SingleLiveEvent<>();
  public final ObservableField<String> errorMessage = new ObservableField<>();
  public final ObservableField<Boolean> fromEnabled = new ObservableField<>(true);
  public final ObservableField<Boolean> toEnabled = new ObservableField<>(true);
  /**
   * On success it is posted rather than set, so its observers run after the source lists below
   * have already been filled.
   */
  private MutableLiveData<GetTransferTemplate> templateLiveData =
      new MutableLiveData<>();
  private MutableLiveData<TransferResponse> transferResultLive =
      new MutableLiveData<>();
  private TransferAccount fromAccount;
  private TransferAccount toAccount;

  /**
   * Raw option lists from the template; the filtered LiveData objects below are derived from
   * these.
   */
  private MutableLiveData<List<TransferAccount>> fromAccountsSource =
      new MutableLiveData<>();
  private MutableLiveData<List<TransferAccount>> toAccountsSource =
      new MutableLiveData<>();

  /**
   * Starts as a LiveData with no value and gets data only after filterToAccounts replaces it.
   * Callers hold whichever object the getter returned, so a later replacement does not reach
   * observers already attached.
   */
  private LiveData<List<TransferAccount>> toAccountsFiltered =
      new MutableLiveData<>();
  /**
   * Swapped for fromAccountsSource when the template loads, and for a filtered view by
   * filterFromAccounts.
   */
  private LiveData<List<TransferAccount>> fromAccountsFiltered =
      new MutableLiveData<>();

  private final StringSingleLiveEvent messageEvent = new StringSingleLiveEvent();
  /**
   * Non-null while a transfer request is in flight.
   */
  private Call<TransferResponse> transferCall;
  /**
   * Set once a source account matches the prefill; nothing in this class resets it.
   */
  private boolean selectionBlocked = false;

  public TransferFundsViewModel(ApiService apiService) {
    this.apiService = apiService;
  }

  /**
   * Only emptiness is checked: null or "" sets the form error, and any other text clears it.
   */
  private boolean validateAmount() {
    if (TextUtils.isEmpty(transferAmount.get())) {
      this.errorMessage.set("Please, fill all the fields.");
      return false;
    } else {
      this.errorMessage.set(null);
      return true;
    }
  }

  public MutableLiveData<GetTransferTemplate> getTemplate() {
    return templateLiveData;
  }

  public boolean isSelectionBlocked() {
    return selectionBlocked;
  }

  /**
   * Returns early while a template is held, which persists across configuration changes because
   * the view model outlives the activity, or while a request is in flight.
   */
  public void loadTemplate() {
    if (templateLiveData.getValue() != null ||
        templateCall != null) {
      return;
    }

    templateCall = apiService.getTransferTemplate();
    templateCall.enqueue(new ApiCallback<GetTransferTemplate>() {
      @Override
      public void onNetworkFailure(Throwable t) {
        Log.d("Transfer funds", "onFailed");
        templateCall = null;
      }

      @Override
      public void onServerError(ResponseBody response) {
        // Server errors are only logged; unlike auth errors they raise no user message.
        APIErrorHandler headers = new APIErrorHandler(response);
        if (headers.getApiError() != null) {
          Log.d("Transfer funds error", headers.getApiError().toString());
        }
        templateCall = null;
      }

      @Override
      public void onAuthError(ResponseBody response) {
        Log.d("Transfer funds", "onUnauthorized");
        APIErrorHandler headers = new APIErrorHandler(response);
        if (headers.getApiError() != null) {
          Log.d("Transfer funds error", headers.getApiError().toString());
          messageEvent.setValue(headers.getApiError().getDefaultUserMessage());
        }
        templateCall = null;
      }

      @Override
      public void onSuccess(GetTransferTemplate data) {
        template = data;
        templateLiveData.postValue(template);
        // These setValue calls take effect before the posted template value reaches observers, so
        // prefillFromAccount finds the source list filled. setValue also requires this callback to
        // run on the main thread.
        fromAccountsSource.setValue(template.getFromAccountOptions());
        fromAccountsFiltered = fromAccountsSource;
        toAccountsSource.setValue(template.getToAccountOptions());
        templateCall = null;
      }
    });
  }

  /**
   * Returns early while a previous result is still held (see TransferConfirmFragment.onSuccessOk).
   */
  public void submitTransfer() {
    if (transferResultLive.getValue() != null) {
      return;
    }
    // Both fromAccount and toAccount must already be set; the request carries ids, the account
    // type ids as long, client and office ids from each side.
    TransferRequest request = new TransferRequest();
    request.setTransferAmount(transferAmount.get());
    request.setFromAccountId(fromAccount.getAccountId());
    request.setFromAccountType(fromAccount.getAccountType().getId().longValue());
    request.setFromClientId(fromAccount.getClientId());
    request.setFromOfficeId(fromAccount.getOfficeId());
    request.setToAccountId(toAccount.getAccountId());
    request.setToAccountType(toAccount.getAccountType().getId().longValue());
    request.setToClientId(toAccount.getClientId());
    request.setToOfficeId(toAccount.getOfficeId());
    // Passes the pattern to DateUtils, so the request carries the current date in day/month/year
    // order.
    request.setTransferDate(DateUtils.formatCurrentDate("dd/MM/yyyy"));
    // For client 42 this gives "Transfer by clientId:42".
    request.setTransferDescription("Transfer by clientId:" + fromAccount.getClientId());

    // A second call while a request is in flight returns here without sending.
    if (transferCall != null) {
      return;
    }

    transferCall = apiService.transferFunds(request);
    transferCall.enqueue(new ApiCallback<TransferResponse>() {
      @Override
      public void onNetworkFailure(Throwable t) {
        Log.d("Transfer funds", "onFailed");
        transferCall = null;
      }

      @Override
      public void onServerError(ResponseBody response) {
        APIErrorHandler headers = new APIErrorHandler(response);
        if (headers.getApiError() != null) {
          Log.d("Transfer funds", headers.getApiError().toString());
          messageEvent.setValue(headers.getApiError().getDefaultUserMessage());
        }
        transferCall = null;
      }

      @Override
      public void onAuthError(ResponseBody response) {
        Log.d("Transfer funds", "onUnauthorized");
        APIErrorHandler headers = new APIErrorHandler(response);
        if (headers.getApiError() != null) {
          Log.d("Transfer funds", headers.getApiError().toString());
          messageEvent.setValue(headers.getApiError().getDefaultUserMessage());
        }
        transferCall = null;
      }

      @Override
      public void onSuccess(TransferResponse data) {
        // TransferConfirmFragment observes this to show the success dialog; the value stays until
        // that fragment clears it.
        transferResultLive.postValue(data);
        transferCall = null;
      }
    });
  }

  public void setFromAccount(TransferAccount account) {
    this.fromAccount = account;
    fromProductName.set(account.getProductName());
    fromAccountNo.set(account.getAccountNo());
    // The balance text is the account currency, a space, then CurrencyFormatter's output.
    fromBalance.set(account.getAccountCurrency() + " " + CurrencyFormatter.formatCurrency(account.getAccountBalance()));
  }

  public void setToAccount(TransferAccount account) {
    this.toAccount = account;
    toProductName.set(account.getProductName());
    toAccountNo.set(account.getAccountNo());
    toBalance.set(account.getAccountCurrency() + " " + CurrencyFormatter.formatCurrency(account.getAccountBalance()));
  }

  public void submit() {
    if (!validateAmount()) {
      return;
    }
    // TransferFundsActivity observes this and opens TransferConfirmFragment.
    confirmEvent.setValue(Boolean.TRUE);
  }

  // Selects the matching source account and locks the source selection.
  public void prefillFromAccount(TransferAccount ta) {
    // Requires fromAccountsSource to hold a list, which loadTemplate's success sets. With no match
    // nothing changes; if several entries match, the last one wins.
    for (TransferAccount fromAccount : fromAccountsSource.getValue()) {
      if (fromAccount.equalsSelected(ta)) {
        Log.d("Transfer", "prefill we have match!");
        Log.d("Transfer", "block selection");
        selectionBlocked = true;
        fromEnabled.set(false);
        setFromAccount(fromAccount);
      }
    }
  }

  /**
   * Each call builds a new switchMap over the source list, capturing filteredAccount, and stores
   * it for getFromAccounts. Entries are compared with equals, so with source [A, B, C] and A
   * filtered the result is [B, C].
   */
  public LiveData<List<TransferAccount>> filterFromAccounts(TransferAccount filteredAccount) {
    fromAccountsFiltered = Transformations.switchMap(fromAccountsSource, input -> {
      final MutableLiveData result = new MutableLiveData();
      List<TransferAccount> list = new ArrayList<>();

      for (TransferAccount account : input) {
        if (!account.equals(filteredAccount)) {
          list.add(account);
        }
      }
      result.setValue(list);
      return result;
    });
    return fromAccountsFiltered;
  }

  /**
   * Same as filterFromAccounts but over the destination options; the pickers and
   * TransferFundsActivity call it to keep the destination list free of the current source.
   */
  public LiveData<List<TransferAccount>> filterToAccounts(TransferAccount filteredAccount) {
    toAccountsFiltered = Transformations.switchMap(toAccountsSource, input -> {
      final MutableLiveData result = new MutableLiveData();
      List<TransferAccount> list = new ArrayList<>();

      for (TransferAccount account : input) {
        if (!account.equals(filteredAccount)) {
          list.add(account);
        }
      }
      result.setValue(list);
      return result;
    });
    return toAccountsFiltered;
  }

  public TransferAccount getFromAccount() {
    return fromAccount;
  }

  /**
   * Returns the object held at call time, so it carries data only once the template has loaded or
   * a filter has run.
   */
  public LiveData<List<TransferAccount>> getFromAccounts() {
    return fromAccountsFiltered;
  }

  public SingleLiveEvent<Boolean> getConfirmEvent() {
    return confirmEvent;
  }

  public StringSingleLiveEvent getMessageEvent() {
    return messageEvent;
  }

  public MutableLiveData<TransferResponse> getTransferResult() {
    return transferResultLive;
  }

  public TransferAccount getToAccount() {
    return toAccount;
  }

  public LiveData<List<TransferAccount>> getToAccounts() {
    return toAccountsFiltered;
  }

}
