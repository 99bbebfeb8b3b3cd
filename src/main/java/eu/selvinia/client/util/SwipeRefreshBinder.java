package eu.selvinia.client.util;

import eu.selvinia.client.accounts.AccountListViewModel;

/**
 * A utility class that binds {@link ScrollChildSwipeRefreshLayout} features to safely handle
 * binding necessary dependencies when it come to refreshing the current layout.
 *
 */
public class SwipeRefreshBinder {

	/**
	 * Binds the swipe refresh listener events to refresh the current Account List.
	 *
	 * @param swipeRefreshLayout The instance of {@link ScrollChildSwipeRefreshLayout}
	 *                           that is handling the refresh listener.
	 * @param accountListViewModel      The {@link AccountListViewModel} related to the
	 *                           given {@link ScrollChildSwipeRefreshLayout} so that it can invoke the
	 *                           right instance of data to handle when the user wants to refresh the
	 *                           current page in swipe action.
	 */
	public static void bindRefresh(ScrollChildSwipeRefreshLayout swipeRefreshLayout,
								   AccountListViewModel accountListViewModel) {
		swipeRefreshLayout.setOnRefreshListener(new androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				accountListViewModel.load(true);
			}
		});
	}
}
