/*
 * Declares the Retrofit endpoints of a self-service banking API: secret questions, registration
 * and PIN reset, authentication, loan templates, schedule calculation and creation, account lists
 * and details, password change, recent transactions and transfers. Each method returns an
 * unexecuted Call that the caller must enqueue or execute. Paths are relative to the base URL of
 * the Retrofit instance that creates the service. The tenant and authorization headers come from
 * AuthInterceptor, not from these declarations.
 */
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
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ApiService {

    @GET("secretQuestions")
    Call<List<SecretQuestion>> getSecretQuestions(@Query("tenantIdentifier") final String tenantIdentifier);

    /**
     * The Java parameter is named self but is sent as the access-token query parameter.
     */
    @GET("secretQuestion")
    Call<SecretQuestion> getSecretQuestionByPhone(@Query("tenantIdentifier") final String tenantIdentifier,
                                                 @Query("access-token") final String self,
                                                 @Query("phoneNumber") final String phoneNumber);

    @POST("register")
    Call<Status> registerUser(@Query("tenantIdentifier") final String tenantIdentifier,
                             @Query("access-token") final String self,
                             @Body final RegisterRequest registerRequest);

    @POST("resetPin")
    Call<Status> resetPin(@Query("tenantIdentifier") final String tenantIdentifier,
                         @Query("access-token") final String self,
                         @Body final ResetPasswordRequest resetPinRequest);

    /**
     * Both credentials are sent as query parameters; the request carries no body.
     */
    @POST("self/authentication")
    Call<User> authenticate(@Query("username") final String username,
                           @Query("password") final String password);

    @GET("self/loans/template?templateType=individual")
    Call<TemplateResponse> getNewLoanTemplate(@Query("clientId") final int clientId,
                                             @Query("productId") final int productId);

    /**
     * The command query selects schedule calculation on the same self/loans path that createLoan
     * posts to; only the query differs.
     */
    @POST("self/loans?command=calculateLoanSchedule")
    Call<CalculateLoanResponse> calculateLoanSchedule(@Body final ShortNewLoan loan);

    @POST("self/loans?originChannel=CFA")
    Call<LoanResponse> createLoan(@Body final LoanPost loanRequest);

    /**
     * The {clientId} segment is filled from a String parameter named self.
     */
    @GET("self/clients/{clientId}/accounts")
    Call<GetAccountsResponse> getClientAccounts(@Path("clientId") final String self);

    @GET("self/loans/{loanId}")
    Call<DetailLoanAccount> getLoanDetails(@Path("loanId") final int loanId);

    @GET("self/savingsaccounts/{accountId}")
    Call<DetailSavingAccount> getSavingsAccountDetails(@Path("accountId") final int accountId);

    /**
     * The response is returned as a raw ResponseBody with no model conversion.
     */
    @PUT("self/user")
    Call<ResponseBody> changePassword(@Body final ChangePasswordRequest password);

    /**
     * Field selection, associations and limit=5 are fixed in the path string; only accountId
     * varies per call.
     */
    @GET("self/loans/{accountId}?fields=id,currency&associations=transactions&limit=5")
    Call<LoanTransaction> getLoanTransactions(@Path("accountId") final int accountId);

    /**
     * Same shape as getLoanTransactions but for a savings account, with the field order swapped
     * and prettyPrint added.
     */
    @GET("self/savingsaccounts/{accountId}?fields=currency,id&associations=transactions&limit=5&prettyPrint=true")
    Call<SavingTransaction> getSavingsTransactions(@Path("accountId") final int accountId);

    @GET("self/accounttransfers/template")
    Call<GetTransferTemplate> getTransferTemplate();

    @POST("self/accounttransfers")
    Call<TransferResponse> transferFunds(@Body final TransferRequest transferRequest);

    /**
     * Same URL template as getNewLoanTemplate without productId, but the response is parsed into a
     * PickLoanResponse.
     */
    @GET("self/loans/template?templateType=individual")
    Call<PickLoanResponse> getPickLoanTemplate(@Query("clientId") int clientId);
}
