/*
 * A compound view that inflates an account-row layout into itself, keeps its title, number,
 * balance, destination, icon and container children, and fills the four texts from styled XML
 * attributes. Setters then update each text, and setEnabled switches the children together.
 */
package eu.selvinia.client.util.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import eu.selvinia.client.AttrResources;
import eu.selvinia.client.R;

public class AccountHolder extends ConstraintLayout {

	private RelativeLayout contentLayout;
	private TextView titleView;
	private TextView numberView;
	private TextView balanceView;
	private TextView destinationView;
	private ImageView iconView;

	public AccountHolder(Context context, AttributeSet attributeSet) {
		// Delegates with -1 as the default style attribute, which is passed to the superclass and
		// to obtainStyledAttributes.
		this(context, attributeSet, -1);
	}

	public void setAccountBalance(CharSequence accountBalance) {
		this.balanceView.setText(accountBalance);
	}

	public void setAccountNumber(CharSequence accountNumber) {
		this.numberView.setText(accountNumber);
	}

	public void setAccountTitle(CharSequence accountTitle) {
		this.titleView.setText(accountTitle);
	}

	@Override
	public void setEnabled(boolean isEnabled) {
		super.setEnabled(isEnabled);

		// GONE rather than INVISIBLE, so a disabled row frees the icon's space.
		iconView.setVisibility(isEnabled ? VISIBLE : GONE);
		titleView.setEnabled(isEnabled);
		numberView.setEnabled(isEnabled);
		balanceView.setEnabled(isEnabled);
		contentLayout.setEnabled(isEnabled);
		this.invalidate();
	}

	public void setTransferDestination(CharSequence transferDestination) {
		this.destinationView.setText(transferDestination);
	}

	public AccountHolder(Context context, AttributeSet attributeSet, int defStyleAttr) {
		super(context, attributeSet, defStyleAttr);

		// Children must be attached before the findViewById calls below, because this view is the
		// inflation root.
		ViewGroup.inflate(context, R.layout.account_holder, this);

		this.titleView = findViewById(R.id.accountTitle);
		this.numberView = findViewById(R.id.accountNumber);
		this.balanceView = findViewById(R.id.accountBalance);
		this.destinationView = findViewById(R.id.transferDestination);
		this.iconView = findViewById(R.id.accountIcon);
		this.contentLayout = findViewById(R.id.accountContainer);

		// Get the supplied styleable values to construct this widget.
		TypedArray typedArray = context.getTheme()
				.obtainStyledAttributes(attributeSet, AttrResources.accountHolder, defStyleAttr, 0);
		// getText returns null for an absent attribute, which leaves that text view empty.
		setAccountTitle(typedArray.getText(AttrResources.accountHolderTitle));
		setAccountNumber(typedArray.getText(AttrResources.accountHolderNumber));
		setAccountBalance(typedArray.getText(AttrResources.accountHolderBalance));
		setTransferDestination(typedArray.getText(AttrResources.accountHolderDestination));
		// Returns the TypedArray to its shared pool, so it must not be read after this.
		typedArray.recycle();
	}
}
