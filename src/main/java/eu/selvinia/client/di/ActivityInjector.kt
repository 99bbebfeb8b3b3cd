/*
 * Lists the activities that the dependency graph can fill with their @Inject fields, with one
 * inject overload per activity class. The overload is chosen at compile time from the argument's
 * declared type, so WelcomeActivity's inject(this) call resolves to the WelcomeActivity overload,
 * and an activity with no overload here has nothing to match.
 */
package eu.selvinia.client.di

import eu.selvinia.client.MainScreenActivity
import eu.selvinia.client.ui.accountDetail.AccountDetailActivity
import eu.selvinia.client.ui.changePin.ChangePinActivity
import eu.selvinia.client.ui.forgotPin.ForgotPinActivity
import eu.selvinia.client.ui.loanDetails.LoanDetailsActivity
import eu.selvinia.client.ui.login.LoginActivity
import eu.selvinia.client.ui.newLoan.loanAmount.LoanAmountActivity
import eu.selvinia.client.ui.newLoan.loanDetail.LoanDetailActivity
import eu.selvinia.client.ui.newLoan.pickLoan.PickLoanActivity
import eu.selvinia.client.ui.registration.RegistrationActivity
import eu.selvinia.client.ui.transactionScreen.TransactionScreenActivity
import eu.selvinia.client.ui.transferFunds.TransferFundsActivity
import eu.selvinia.client.ui.welcome.WelcomeActivity

/**
 * LoanDetailActivity and LoanDetailsActivity are separate classes from different packages, so each
 * needs its own overload.
 */
interface ActivityInjector {
    fun inject(activity: LoanAmountActivity)
    fun inject(activity: PickLoanActivity)
    fun inject(activity: TransactionScreenActivity)
    fun inject(activity: LoginActivity)
    fun inject(activity: MainScreenActivity)
    fun inject(activity: ChangePinActivity)
    fun inject(activity: ForgotPinActivity)
    fun inject(activity: TransferFundsActivity)
    fun inject(activity: LoanDetailActivity)
    fun inject(activity: WelcomeActivity)
    fun inject(activity: AccountDetailActivity)
    fun inject(activity: RegistrationActivity)
    fun inject(activity: LoanDetailsActivity)
}
