package eu.selvinia.client.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class ScrollChildSwipeRefreshLayout extends androidx.swiperefreshlayout.widget.SwipeRefreshLayout {
	/**
	 * the view to check for scrolling before allowing a swipe
	 */
	private View scrollUpChild;

	public ScrollChildSwipeRefreshLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Uses the scroll-up child, when one is set, to tell whether the content can still
	 * scroll up; otherwise falls back to the default check.
	 */
	@Override
	public boolean canChildScrollUp() {
		if (scrollUpChild != null) {
			return scrollUpChild.canScrollVertically(-1);
		}
		return super.canChildScrollUp();
	}

	public void setScrollUpChild(View view) {
		scrollUpChild = view;
	}
}
