/*
 * Shows a single option row with a title and a checked or unchecked icon in a non-cancelable
 * dialog, and reports the option's state to the host activity when the row is tapped. Title and
 * state come from setOptions, which may run before or after the view is built. The host must
 * implement LoanSubmitListener: onCreate casts the activity, and onAttach also sets the listener
 * when the context is a LoanDetailActivity.
 */
package eu.selvinia.client.ui.dialog;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import eu.selvinia.client.R;
import eu.selvinia.client.ui.newLoan.loanDetail.LoanDetailActivity;
import eu.selvinia.client.ui.newLoan.loanDetail.LoanSubmitListener;

public class OptionDialogFragment extends DialogFragment implements View.OnClickListener {

    private LoanSubmitListener listener;
    private TextView titleView;
    private ImageView iconView;
    private String title;
    private boolean selected;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof LoanDetailActivity) {
            // Done only for that activity type; onCreate assigns the listener again for any host.
            listener = (LoanSubmitListener) context;
        }
    }

    @Override
    public void onClick(View v) {
        // Passes the stored state unchanged, true when shown checked and false otherwise, then
        // closes the dialog.
        if(selected)
            listener.onLoanSubmitted(true);
        else
            listener.onLoanSubmitted(false);
        dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment instance is retained across configuration changes, so title and selected
        // survive rotation without arguments.
        setRetainInstance(true);
        try {
            // A host that does not implement the listener fails here with a ClassCastException
            // carrying the message below.
            listener = (LoanSubmitListener) getActivity();
        } catch (ClassCastException ex) {
            throw new ClassCastException("Calling fragment must implement Callback interface");
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            setStyle(STYLE_NORMAL, android.R.style.Theme_Material_Light_Dialog);
        else
            setStyle(STYLE_NORMAL, android.R.style.Theme_Holo_Light_Dialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.dialog_option, container, false);
        // Tapping the option row is the only way this dialog closes.
        setCancelable(false);

        v.findViewById(R.id.OPTION_CONTAINER).setOnClickListener(this);
        titleView = v.findViewById(R.id.OPTION_TITLE);
        iconView = v.findViewById(R.id.OPTION_ICON);
        titleView.setText(title);

        if(selected)
            iconView.setImageDrawable(getResources().getDrawable(R.drawable.ic_checked));
        else
            iconView.setImageDrawable(getResources().getDrawable(R.drawable.ic_unchecked));



        return v;
    }

    /**
     * May be called before the view exists: the title and state are stored and applied in
     * onCreateView. After that, the title text and the icon are updated directly.
     */
    public void setOptions(String title, boolean selected){
        if(titleView != null) {
            titleView.setText(title);
            iconView.setImageDrawable(iconView.getResources().getDrawable(selected ? R.drawable.ic_checked : R.drawable.ic_unchecked));
        }
        this.title = title;
        this.selected = selected;
    }


}
