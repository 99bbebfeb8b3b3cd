package eu.selvinia.client.util.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import eu.selvinia.client.AttrResources;
import eu.selvinia.client.R;

/**
 * Displays a simple transfer info.
 *
 * @see TransferInfoWidget
 */
public class TransferInfoSingleWidget extends ConstraintLayout {

	// The text value of the Item.
	private TextView infoTextView;

	// The title of the Item.
	private TextView infoTitleView;

	/**
	 * Default Constructor
	 *
	 * @param context The Context of this Item.
	 * @param attrs   The attributes to setup this Item.
	 */
	public TransferInfoSingleWidget(Context context, AttributeSet attrs) {
		this(context, attrs, -1);
	}

	/**
	 * Default Constructor
	 *
	 * @param context  The Context of this Item.
	 * @param attrs    The attributes to setup this Item.
	 * @param defStyle The default style attribute.
	 */
	public TransferInfoSingleWidget(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

		// Initialize view widgets and inflate the layout
		ViewGroup.inflate(context, R.layout.transfer_info_single_widget, this);

		// Initialize widgets
		this.infoTextView = findViewById(R.id.infoText);
		this.infoTitleView = findViewById(R.id.infoTitle);

		// Get the supplied styleable values to construct this widget.
		TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs,
				AttrResources.transferInfo, defStyle, 0);

		setInfoText(typedArray.getText(AttrResources.transferInfoText));
		setInfoTitle(typedArray.getText(AttrResources.transferInfoTitle));

		typedArray.recycle();
	}

	/**
	 * Sets the text value of this info
	 *
	 * @param text The Text value of this item.
	 */
	public void setInfoText(CharSequence text) {
		this.infoTextView.setText(text);
	}

	/**
	 * Sets the title value of this info.
	 *
	 * @param title The title value of this item.
	 */
	public void setInfoTitle(CharSequence title) {
		this.infoTitleView.setText(title);
	}

}
