/*
 * Loads a client's accounts through the repository and publishes them as list items, with a
 * loading flag and whether the visible list holds at least ten loans. The loaded list is kept
 * whole in allItems. publishItems derives the visible list from it, dropping loan rows after the
 * tenth while the limit is on. disableLimit lifts that cut and republishes. canCreateLoan checks
 * the saved user's permissions.
 */
package eu.selvinia.client.accounts;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import eu.selvinia.client.accountlist.AccountsRepository;
import eu.selvinia.client.lifecycle.StringSingleLiveEvent;
import eu.selvinia.client.model.AuthenticationStorage;
import eu.selvinia.client.model.GetAccountsResponse;
import eu.selvinia.client.model.UserAccount;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

public class AccountListViewModel extends ViewModel {

    public final ObservableBoolean loading = new ObservableBoolean(false);

    private MutableLiveData<GetAccountsResponse> accountsData = new MutableLiveData<>();
    public MutableLiveData<List<ListItem>> items = new MutableLiveData<>();
    public MutableLiveData<Boolean> loanLimitReached = new MutableLiveData<>();

    /**
     * Starts true; only disableLimit clears it, and nothing here sets it back.
     */
    private boolean limitApplied = true;
    /**
     * Holds the last loaded list in full; the published list is derived from it.
     */
    private List<ListItem> allItems = new ArrayList<>();

    private final StringSingleLiveEvent openAccountDetailsEvent = new StringSingleLiveEvent();

    private final AuthenticationStorage authStorage;
    private final AccountsRepository repository;
    private final Integer maxLoans = 10;

    public AccountListViewModel(AccountsRepository repository, AuthenticationStorage authStorage) {
        this.repository = repository;
        this.authStorage = authStorage;
    }

    /**
     * Must run after allItems or limitApplied changes, since observers see only what is set here.
     */
    private void publishItems(){
        List<ListItem> filteredItems = visibleItems();
        items.setValue(filteredItems);

        // Counted on the visible list: with the limit on, 12 loans become 10, and 10 >= 10 sets
        // the flag; 9 loans leave it false.
        int loansCount = countLoans(filteredItems);
        loanLimitReached.setValue(loansCount >= maxLoans);
    }

    private int countLoans(List<ListItem> items){
        int count = 0;

        if(items == null || items.isEmpty()){
            return count;
        }

        for (ListItem item : items){
            if(ListItem.ViewType.CONTENT.equals(item.getViewType())
                    && item.getValue() instanceof UserAccount
                    && "Loan".equals((((UserAccount)item.getValue()).getAccountType()))){
                count++;
            }
        }

        return count;
    }

    private List<ListItem> visibleItems(){
        if (limitApplied) {
            // Works on a copy so removals never touch allItems, which disableLimit later needs
            // whole.
            List<ListItem> allItemsCopy = new ArrayList<>();
            allItemsCopy.addAll(allItems);

            int count = 0;
            ListIterator<ListItem> iter = allItemsCopy.listIterator();

            while (iter.hasNext()) {
                ListItem item = iter.next();
                final Object value = item.getValue();

                // Loans are counted in list order: counts 0 to 9 keep their row and later ones are
                // removed, so 12 loans leave the first 10.
                if (ListItem.ViewType.CONTENT.equals(item.getViewType())
                        && value instanceof UserAccount
                        && "Loan".equals((((UserAccount) value).getAccountType()))) {
                    if (count >= maxLoans) {
                        iter.remove();
                    }
                    count++;
                }
            }

            return allItemsCopy;

        } else {
            // Returns allItems itself rather than a copy.
            return allItems;
        }
    }

    public void refresh(){
        load(true);
    }

    public void load(boolean forceUpdate) {
        if (forceUpdate) {
            loading.set(true);
        }

        // Without force, fetches only when the held LiveData has no value; loading is raised only
        // for forced loads, and both callbacks lower it.
        if (accountsData.getValue() == null || forceUpdate) {
            final String clientId = authStorage.getSavedAppUser().getClientId().toString();

            accountsData = (MutableLiveData<GetAccountsResponse>) repository.loadAccounts(clientId, new AccountListCallback() {
                @Override
                public void onSuccess(List<ListItem> items) {
                    // The limit setting is kept, so a refresh after disableLimit still shows every
                    // loan.
                    allItems = items;
                    publishItems();
                    loading.set(false);
                }

                @Override
                public void onError() {
                    loading.set(false);
                }
            });
        }
    }

    public void disableLimit(){
        limitApplied = false;
        publishItems();
    }

    /**
     * True only when the saved user's permissions contain the exact string CREATE_LOAN; a null
     * list gives false.
     */
    public boolean canCreateLoan(){
        List<String> permissions = authStorage.getSavedAppUser().getPermissions();
        if(permissions == null) return false;

        for (String permission : permissions){
            if("CREATE_LOAN".equals(permission)){
                return true;
            }
        }

        return false;
    }

}
