package eu.selvinia.client.network;

import eu.selvinia.client.model.ChangePasswordRequest;
import eu.selvinia.client.model.GetAccountsResponse;
import eu.selvinia.client.model.RegisterRequest;
import eu.selvinia.client.model.ResetPasswordRequest;
import eu.selvinia.client.model.SecretQuestion;
import eu.selvinia.client.model.Status;
import eu.selvinia.client.model.User;
import eu.selvinia.client.model.calculateLoan.CalculateLoanResponse;
import eu.selvinia.client.model.detailLoan.DetailLoanAccount;
import eu.selvinia.client.model.detailSaving.DetailSavingAccount;
import eu.selvinia.client.model.newLoan.LoanPost;
import eu.selvinia.client.model.newLoan.LoanResponse;
import eu.selvinia.client.model.newLoan.ShortNewLoan;
import eu.selvinia.client.model.newLoan.TemplateResponse;
import eu.selvinia.client.model.pickLoan.PickLoanResponse;
import eu.selvinia.client.model.transactionLoan.LoanTransaction;
import eu.selvinia.client.model.transactionSaving.SavingTransaction;
import eu.selvinia.client.model.transferFunds.GetTransferTemplate;
import eu.selvinia.client.model.transferFunds.TransferRequest;
import eu.selvinia.client.model.transferFunds.TransferResponse;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.q.a_2;
import retrofit2.q.f_2;
import retrofit2.q.o;
import retrofit2.q.p;
import retrofit2.q.s;
import retrofit2.q.t;

/**
 * Paths are relative and resolve against the client's base URL. A leading slash would drop any
 * path part of that base.
 */
public interface ApiService {

    @f_2("secretQuestions")
    Call<List<SecretQuestion>> getSecretQuestions(@t("tenantIdentifier") final String tenantIdentifier);

    /**
     * The value named self travels as the access-token query parameter.
     */
    @f_2("secretQuestion")
    Call<SecretQuestion> getSecretQuestionByPhone(@t("tenantIdentifier") final String tenantIdentifier,
                                                 @t("access-token") final String self,
                                                 @t("phoneNumber") final String phoneNumber);

    @o("register")
    Call<Status> registerUser(@t("tenantIdentifier") final String tenantIdentifier,
                             @t("access-token") final String self,
                             @a_2 final RegisterRequest registerRequest);

    @o("resetPin")
    Call<Status> resetPin(@t("tenantIdentifier") final String tenantIdentifier,
                         @t("access-token") final String self,
                         @a_2 final ResetPasswordRequest resetPinRequest);

    /**
     * Username and password are sent as query parameters of the POST, not in a body.
     */
    @o("self/authentication")
    Call<User> authenticate(@t("username") final String username,
                           @t("password") final String password);

    /**
     * This path and query also appear on getPickLoanTemplate with another response type. Keep the
     * two in sync. clientId and productId are appended after the fixed templateType.
     */
    @f_2("self/loans/template?templateType=individual")
    Call<TemplateResponse> getNewLoanTemplate(@t("clientId") final int clientId,
                                             @t("productId") final int productId);

    /**
     * The command is fixed in the path, so this call only ever asks for a schedule calculation and
     * never creates a loan.
     */
    @o("self/loans?command=calculateLoanSchedule")
    Call<CalculateLoanResponse> calculateLoanSchedule(@a_2 final ShortNewLoan loan);

    /**
     * Every loan created through this call carries originChannel=CFA.
     */
    @o("self/loans?originChannel=CFA")
    Call<LoanResponse> createLoan(@a_2 final LoanPost loanRequest);

    /**
     * Unlike the other ids, this one is a String and is inserted into the path as given.
     */
    @f_2("self/clients/{clientId}/accounts")
    Call<GetAccountsResponse> getClientAccounts(@s("clientId") final String self);

    @f_2("self/loans/{loanId}")
    Call<DetailLoanAccount> getLoanDetails(@s("loanId") final int loanId);

    @f_2("self/savingsaccounts/{accountId}")
    Call<DetailSavingAccount> getSavingsAccountDetails(@s("accountId") final int accountId);

    /**
     * Returns the raw body. The caller must read or close it to release the connection.
     */
    @p("self/user")
    Call<ResponseBody> changePassword(@a_2 final ChangePasswordRequest password);

    /**
     * Only the listed fields and at most 5 transactions come back, so the model sees nothing else.
     */
    @f_2("self/loans/{accountId}?fields=id,currency&associations=transactions&limit=5")
    Call<LoanTransaction> getLoanTransactions(@s("accountId") final int accountId);

    /**
     * Same limit of 5 as the loan call. The fields list also restricts what the model receives.
     */
    @f_2("self/savingsaccounts/{accountId}?fields=currency,id&associations=transactions&limit=5&prettyPrint=true")
    Call<SavingTransaction> getSavingsTransactions(@s("accountId") final int accountId);

    @f_2("self/accounttransfers/template")
    Call<GetTransferTemplate> getTransferTemplate();

    @o("self/accounttransfers")
    Call<TransferResponse> transferFunds(@a_2 final TransferRequest transferRequest);

    @f_2("self/loans/template?templateType=individual")
    Call<PickLoanResponse> getPickLoanTemplate(@t("clientId") int clientId);
}
