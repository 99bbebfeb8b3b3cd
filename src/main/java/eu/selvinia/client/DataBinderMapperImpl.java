/*
 * Turns a layout resource id and the tag on that layout's root view into the generated binding
 * object for that layout. A static table maps each resource id to a constant from LayoutIds. The
 * single-view getDataBinder looks the id up, switches on that constant, checks the tag and
 * constructs the binding class tied to it. An id absent from the table yields null, and
 * collectDependencies supplies the mappers of two libraries whose layouts this table does not
 * list. The array form of getDataBinder checks only that the first view carries a tag.
 */
package eu.selvinia.client;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import eu.selvinia.client.databinding.AccountDetailBindingImpl;
import eu.selvinia.client.databinding.AccountItemBindingImpl;
import eu.selvinia.client.databinding.ChangePinBindingImpl;
import eu.selvinia.client.databinding.ForgotPinLayoutBindingImpl;
import eu.selvinia.client.databinding.ForgotPinNrcCardBindingImpl;
import eu.selvinia.client.databinding.ForgotPinDobBindingImpl;
import eu.selvinia.client.databinding.InfoPairBindingImpl;
import eu.selvinia.client.databinding.LoanAmountBindingImpl;
import eu.selvinia.client.databinding.LoanDetailsBindingImpl;
import eu.selvinia.client.databinding.LoanPickerBindingImpl;
import eu.selvinia.client.databinding.LoanDetailLayoutBindingImpl;
import eu.selvinia.client.databinding.LoginFormBindingImpl;
import eu.selvinia.client.databinding.LoginBindingImpl;
import eu.selvinia.client.databinding.ForgotPinNationalIdBindingImpl;
import eu.selvinia.client.databinding.ProductOptionBindingImpl;
import eu.selvinia.client.databinding.RefreshListBindingImpl;
import eu.selvinia.client.databinding.RegistrationNationalIdBindingImpl;
import eu.selvinia.client.databinding.RegistrationDobBindingImpl;
import eu.selvinia.client.databinding.RegistrationNrcCardBindingImpl;
import eu.selvinia.client.databinding.RegistrationFormBindingImpl;
import eu.selvinia.client.databinding.TransactionBindingImpl;
import eu.selvinia.client.databinding.TransactionsBindingImpl;
import eu.selvinia.client.databinding.TransferAccountBindingImpl;
import eu.selvinia.client.databinding.TransferConfirmBinding;
import eu.selvinia.client.databinding.TransferFormBindingImpl;
import eu.selvinia.client.databinding.WelcomeBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Static and filled once in the initializer below, then only read. The initial capacity of 26
   * equals the number of put calls, one per layout.
   */
  private static final SparseIntArray keyToLayoutId = new SparseIntArray(26);

  static {
    // Values must be distinct and above 0. The > 0 test in both getDataBinder methods and the switch labels depend on
    // that.
    keyToLayoutId.put(R.layout.activity_account_detail, LayoutIds.activityAccountDetail);
    keyToLayoutId.put(R.layout.activity_change_pin, LayoutIds.activityChangePin);
    keyToLayoutId.put(R.layout.activity_forgot_pin, LayoutIds.activityForgotPin);
    keyToLayoutId.put(R.layout.activity_loan_detail, LayoutIds.activityLoanDetail);
    // activity_loan_detail and activity_loan_details are different layouts with different
    // constants, 4 and 5. Swapping them would send a view to the wrong binding.
    keyToLayoutId.put(R.layout.activity_loan_details, LayoutIds.activityLoanDetails);
    keyToLayoutId.put(R.layout.activity_login, LayoutIds.activityLogin);
    keyToLayoutId.put(R.layout.activity_main_screen, LayoutIds.activityMainScreen);
    keyToLayoutId.put(R.layout.activity_new_loan_amount, LayoutIds.activityNewLoanAmount);
    keyToLayoutId.put(R.layout.activity_registration, LayoutIds.activityRegistration);
    keyToLayoutId.put(R.layout.activity_transaction_screen, LayoutIds.activityTransactionScreen);
    keyToLayoutId.put(R.layout.activity_transfer_funds, LayoutIds.activityTransferFunds);
    keyToLayoutId.put(R.layout.activity_welcome, LayoutIds.activityWelcome);
    // Each client_identification layout is followed by its _forgot twin, whose constant is one
    // higher: 13 and 14, 15 and 16, 17 and 18.
    keyToLayoutId.put(R.layout.client_identification_dob, LayoutIds.clientIdentificationDob);
    keyToLayoutId.put(R.layout.client_identification_dob_forgot, LayoutIds.clientIdentificationDobForgot);
    keyToLayoutId.put(R.layout.client_identification_national_id, LayoutIds.clientIdentificationNationalId);
    keyToLayoutId.put(R.layout.client_identification_national_id_forgot, LayoutIds.clientIdentificationNationalIdForgot);
    keyToLayoutId.put(R.layout.client_identification_nrc_card, LayoutIds.clientIdentificationNrcCard);
    keyToLayoutId.put(R.layout.client_identification_nrc_card_forgot, LayoutIds.clientIdentificationNrcCardForgot);
    keyToLayoutId.put(R.layout.content_main, LayoutIds.contentMain);
    keyToLayoutId.put(R.layout.item_account, LayoutIds.itemAccount);
    keyToLayoutId.put(R.layout.item_transfer_account, LayoutIds.itemTransferAccount);
    keyToLayoutId.put(R.layout.layout_confirm_transfer_account, LayoutIds.layoutConfirmTransferAccount);
    keyToLayoutId.put(R.layout.layout_loan_view, LayoutIds.layoutLoanView);
    keyToLayoutId.put(R.layout.pick_loan_activity, LayoutIds.pickLoanActivity);
    keyToLayoutId.put(R.layout.pick_loan_item, LayoutIds.pickLoanItem);
    // This is the last of the 26 entries. A new layout needs a put here, a constant in LayoutIds
    // and a case in the switch. With the put but no case, getDataBinder falls through the switch
    // and returns null.
    keyToLayoutId.put(R.layout.transaction_item, LayoutIds.transactionItem);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Sized for exactly the two mappers added: the base adapters mapper and the one from the
    // validation package.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new br.com.ilhasoft.support.validation.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // SparseIntArray.get gives 0 for an id that was never put, so such an id skips the whole block
    // and returns null. Example: R.layout.activity_login maps to 6, which selects the
    // activityLogin case.
    int localizedLayoutId = keyToLayoutId.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the root view's tag is read. A missing tag throws RuntimeException here, while a
      // present but unexpected tag throws IllegalArgumentException inside its case.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Binding class names do not follow the layout names; for example, activity_main_screen maps to
      // RefreshListBindingImpl. Edit a case by its tag string, not by class name.
      switch(localizedLayoutId) {
        // Each case accepts exactly one tag: the string layout/, then the layout name, then _0.
        // Any other value, for example the same name ending in _1, throws instead of falling
        // through to another case.
        case  LayoutIds.activityAccountDetail: {
          if ("layout/activity_account_detail_0".equals(tag)) {
            return new AccountDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_account_detail is invalid. Received: " + tag);
        }
        case  LayoutIds.activityChangePin: {
          if ("layout/activity_change_pin_0".equals(tag)) {
            return new ChangePinBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_pin is invalid. Received: " + tag);
        }
        case  LayoutIds.activityForgotPin: {
          if ("layout/activity_forgot_pin_0".equals(tag)) {
            return new ForgotPinLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_forgot_pin is invalid. Received: " + tag);
        }
        // This singular layout builds LoanDetailLayoutBindingImpl, while the plural
        // activity_loan_details in the next case builds LoanDetailsBindingImpl.
        case  LayoutIds.activityLoanDetail: {
          if ("layout/activity_loan_detail_0".equals(tag)) {
            return new LoanDetailLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_loan_detail is invalid. Received: " + tag);
        }
        case  LayoutIds.activityLoanDetails: {
          if ("layout/activity_loan_details_0".equals(tag)) {
            return new LoanDetailsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_loan_details is invalid. Received: " + tag);
        }
        // activity_login builds LoginBindingImpl, while the content_main case further down builds
        // LoginFormBindingImpl. Edit the case that matches the tag, not the one whose class name
        // looks closest.
        case  LayoutIds.activityLogin: {
          if ("layout/activity_login_0".equals(tag)) {
            return new LoginBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LayoutIds.activityMainScreen: {
          if ("layout/activity_main_screen_0".equals(tag)) {
            return new RefreshListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_main_screen is invalid. Received: " + tag);
        }
        case  LayoutIds.activityNewLoanAmount: {
          if ("layout/activity_new_loan_amount_0".equals(tag)) {
            return new LoanAmountBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_loan_amount is invalid. Received: " + tag);
        }
        // activity_registration builds RegistrationFormBindingImpl, which is separate from the
        // identification-step bindings in the cases after activity_welcome.
        case  LayoutIds.activityRegistration: {
          if ("layout/activity_registration_0".equals(tag)) {
            return new RegistrationFormBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_registration is invalid. Received: " + tag);
        }
        // The plural TransactionsBindingImpl belongs to this screen, and the singular
        // TransactionBindingImpl belongs to transaction_item, the last case.
        case  LayoutIds.activityTransactionScreen: {
          if ("layout/activity_transaction_screen_0".equals(tag)) {
            return new TransactionsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_transaction_screen is invalid. Received: " + tag);
        }
        // activity_transfer_funds builds TransferFormBindingImpl. The item_transfer_account and
        // layout_confirm_transfer_account layouts have their own cases further down.
        case  LayoutIds.activityTransferFunds: {
          if ("layout/activity_transfer_funds_0".equals(tag)) {
            return new TransferFormBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_transfer_funds is invalid. Received: " + tag);
        }
        case  LayoutIds.activityWelcome: {
          if ("layout/activity_welcome_0".equals(tag)) {
            return new WelcomeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
        }
        // From here the six identification cases alternate. Each plain layout builds a
        // Registration binding, and its _forgot twin right after it builds a ForgotPin binding.
        case  LayoutIds.clientIdentificationDob: {
          if ("layout/client_identification_dob_0".equals(tag)) {
            return new RegistrationDobBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for client_identification_dob is invalid. Received: " + tag);
        }
        case  LayoutIds.clientIdentificationDobForgot: {
          if ("layout/client_identification_dob_forgot_0".equals(tag)) {
            return new ForgotPinDobBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for client_identification_dob_forgot is invalid. Received: " + tag);
        }
        case  LayoutIds.clientIdentificationNationalId: {
          if ("layout/client_identification_national_id_0".equals(tag)) {
            return new RegistrationNationalIdBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for client_identification_national_id is invalid. Received: " + tag);
        }
        case  LayoutIds.clientIdentificationNationalIdForgot: {
          if ("layout/client_identification_national_id_forgot_0".equals(tag)) {
            return new ForgotPinNationalIdBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for client_identification_national_id_forgot is invalid. Received: " + tag);
        }
        case  LayoutIds.clientIdentificationNrcCard: {
          if ("layout/client_identification_nrc_card_0".equals(tag)) {
            return new RegistrationNrcCardBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for client_identification_nrc_card is invalid. Received: " + tag);
        }
        case  LayoutIds.clientIdentificationNrcCardForgot: {
          if ("layout/client_identification_nrc_card_forgot_0".equals(tag)) {
            return new ForgotPinNrcCardBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for client_identification_nrc_card_forgot is invalid. Received: " + tag);
        }
        case  LayoutIds.contentMain: {
          if ("layout/content_main_0".equals(tag)) {
            return new LoginFormBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for content_main is invalid. Received: " + tag);
        }
        case  LayoutIds.itemAccount: {
          if ("layout/item_account_0".equals(tag)) {
            return new AccountItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_account is invalid. Received: " + tag);
        }
        // item_transfer_account builds TransferAccountBindingImpl, and its confirm counterpart is
        // the next case.
        case  LayoutIds.itemTransferAccount: {
          if ("layout/item_transfer_account_0".equals(tag)) {
            return new TransferAccountBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_transfer_account is invalid. Received: " + tag);
        }
        // Unlike every other case, the class built here has no Impl suffix in its name.
        case  LayoutIds.layoutConfirmTransferAccount: {
          if ("layout/layout_confirm_transfer_account_0".equals(tag)) {
            return new TransferConfirmBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_confirm_transfer_account is invalid. Received: " + tag);
        }
        // layout_loan_view builds InfoPairBindingImpl. The two pick_loan layouts after it build
        // LoanPickerBindingImpl and ProductOptionBindingImpl.
        case  LayoutIds.layoutLoanView: {
          if ("layout/layout_loan_view_0".equals(tag)) {
            return new InfoPairBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_loan_view is invalid. Received: " + tag);
        }
        case  LayoutIds.pickLoanActivity: {
          if ("layout/pick_loan_activity_0".equals(tag)) {
            return new LoanPickerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for pick_loan_activity is invalid. Received: " + tag);
        }
        case  LayoutIds.pickLoanItem: {
          if ("layout/pick_loan_item_0".equals(tag)) {
            return new ProductOptionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for pick_loan_item is invalid. Received: " + tag);
        }
        case  LayoutIds.transactionItem: {
          if ("layout/transaction_item_0".equals(tag)) {
            return new TransactionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for transaction_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for an id absent from the table. Every case returns or throws, and the 26 cases
    // cover every value the table holds.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array returns null before the table is consulted, which guarantees views[0]
    // exists when it is read below.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view form: an unmapped id gives 0 and skips the tag check.
    int localizedLayoutId = keyToLayoutId.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined, and the other views are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Both an unmapped id and a mapped id whose first view has a tag end here with null.
    return null;
  }
}
