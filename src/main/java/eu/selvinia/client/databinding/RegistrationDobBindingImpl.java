/*
 * Keeps the RegistrationViewModel's identifierValue and email fields and the two inputs in step in
 * both directions. Dirty bits drive executeBindings: 0x1 identifierValue changed, 0x2 email
 * changed, 0x4 new view model, 0x8 full refresh. Each pass re-reads the fields, re-registers them
 * as observer slots 0 and 1 and writes their text, while the inverse listeners copy typed text
 * back into the fields. Clicks on the date input and the pick-date view come back through
 * onItemClick.
 */
package eu.selvinia.client.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import eu.selvinia.client.BR;
import eu.selvinia.client.binding.listeners.PositionClickListener;
import eu.selvinia.client.ui.registration.RegistrationViewModel;

/**
 * Two-way binds identifierValue to dateInput and email to emailInput, and routes clicks to the view
 * model.
 */
public class RegistrationDobBindingImpl extends RegistrationDobBinding implements PositionClickListener.ItemClickHandler {

private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
private static final SparseIntArray viewsWithIds = null;
// views
@NonNull
private final ConstraintLayout rootLayout;
// listeners
@Nullable
private final android.view.View.OnClickListener dateInputClickListener;
@Nullable
private final android.view.View.OnClickListener pickDateClickListener;
// property field dirtyFlags
private long dirtyFlags = -1L;

public RegistrationDobBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View connectorView) {
    // Four slots: 0 root, 1 pickDateView, 2 dateInput, 3 emailInput. All four are tagged, so no id
    // map is needed.
    this(bindingComponent, connectorView, mapBindings(bindingComponent, connectorView, 4, includedLayouts, viewsWithIds));
}
private RegistrationDobBindingImpl(DataBindingComponent bindingComponent, View connectorView, Object[] arrayOfObject) {
    super(bindingComponent, connectorView, 2, (TextView) arrayOfObject[2], (TextView) arrayOfObject[3], (TextView) arrayOfObject[1]);

    // initialize views
    rootLayout = (ConstraintLayout) arrayOfObject[0];
    rootLayout.setTag(null);
    dateInput.setTag(null);
    emailInput.setTag(null);
    pickDateView.setTag(null);

    // bind and assign click listeners
    setRootTag(connectorView);
    // dateInput uses position 2 and pickDateView position 1; onItemClick calls triggerDatePicker for
    // either.
    dateInputClickListener = new PositionClickListener(this, 2);
    pickDateClickListener = new PositionClickListener(this, 1);

    // 0x8 lies inside both masks 0xD and 0xE, so the first pass loads both fields as well as
    // installing listeners.
    invalidateAll();
}

// date input
private InverseBindingListener dateTextWatcher = new InverseBindingListener() {
    @Override
    public void onChange() {
        String text = TextViewBindingAdapter.getTextString(dateInput);
        RegistrationViewModel viewModel = RegistrationDobBindingImpl.this.viewModel;
        // Typed date text goes into identifierValue; with no view model, or with a null field, it
        // is dropped.
        int state = 1;
        boolean hasViewModel = viewModel != null;
        if (hasViewModel) {
            ObservableField<String> data = viewModel.identifierValue;
            if (data == null) {
                state = 0;
            }
            if (state != 0) {
                // When slot 0 is registered on this field, set reaches onFieldChange, which marks
                // bit 0x1 and schedules a rebind.
                data.set(text);
            }
        }
    }
};
// email input
private InverseBindingListener emailTextWatcher = new InverseBindingListener() {
    @Override
    public void onChange() {
        String emailText = TextViewBindingAdapter.getTextString(emailInput);
        RegistrationViewModel viewModel = RegistrationDobBindingImpl.this.viewModel;
        int state = 1;
        boolean hasViewModel = viewModel != null;
        if (hasViewModel) {
            // Same write-back as for the date, into the email field.
            ObservableField<String> data = viewModel.email;
            if (data == null) {
                state = 0;
            }
            if (state != 0) {
                data.set(emailText);
            }
        }
    }
};

@Override
protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration: 0 for identifierValue, 1 for email.
    switch(localFieldId) {
case 0 :
return onChangeViewModelIdentifierValue((ObservableField<String>) object, fieldId);
case 1 :
return onChangeViewModelEmail((ObservableField<String>) object, fieldId);
}
return false;
}
private boolean onChangeViewModelIdentifierValue(ObservableField<String> field, int fieldId) {
// Only a whole-value change (BR._all, what ObservableField.set sends) marks the field dirty; true
// tells the base a rebind is needed.
if (fieldId == BR._all) {
synchronized(this) {
dirtyFlags |= 0x1L;
}
return true;
}
return false;
}
private boolean onChangeViewModelEmail(ObservableField<String> field, int fieldId) {
if (fieldId == BR._all) {
synchronized(this) {
dirtyFlags |= 0x2L;
}
return true;
}
return false;
}

@Override
public void setViewModel(@Nullable RegistrationViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
        // 0x4 is in both 0xD and 0xE, so a new view model re-reads and re-registers both fields.
        dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
}
// handle clicks based on id
@Override
public final void onItemClick(int position, View view) {
    // Position 1 is pickDateView and 2 is dateInput; both call triggerDatePicker when a view model
    // is set, and other positions do nothing.
    if (position != 1) {
        if (position == 2) {
            RegistrationViewModel viewModel = this.viewModel;
            int state = 0;
            boolean hasViewModel = viewModel != null;
            if (hasViewModel) {
                state = 1;
            }
            if (state != 0) {
                viewModel.triggerDatePicker();
            }
        }
    } else {
        RegistrationViewModel viewModel2 = this.viewModel;
        int state = 0;
        boolean hasViewModel = viewModel2 != null;
        if (hasViewModel) {
            state = 1;
        }
        if (state != 0) {
            viewModel2.triggerDatePicker();
        }
    }
}

@Override
protected void executeBindings() {
long flags;
// get property field dirtyFlags
synchronized(this) {
flags = dirtyFlags;
dirtyFlags = 0x0L;
}
RegistrationViewModel rm = viewModel;
String date = null;
String email = null;
// view model binding
if ((flags & 0xFL) != 0) {
ObservableField<String> identifier;
// 0xD is 0x1|0x4|0x8; for example an email-only change gives 0x2 & 0xD = 0, so the date text is
// left alone.
if ((flags & 0xDL) != 0) {
if (rm != null) {
identifier = rm.identifierValue;
} else {
identifier = null;
}
// Points observer slot 0 at the current field, or clears it when the field is null, so the old
// view model's field stops reporting here.
updateRegistration(0, identifier);
if (identifier != null) {
date = identifier.get();
}
}
if ((flags & 0xEL) != 0) {
ObservableField<String> mail;
if (rm != null) {
mail = rm.email;
} else {
mail = null;
}
updateRegistration(1, mail);
if (mail != null) {
email = mail.get();
}
}
}
// data binding
if ((flags & 0x8) != 0) {
// initialize views and their listeners
dateInput.setOnClickListener(dateInputClickListener);
// Listeners are installed only in the full-refresh pass; each text change then runs the matching
// inverse listener.
TextViewBindingAdapter.setTextWatcher(dateInput, null, null, null, dateTextWatcher);
br.com.ilhasoft.support.validation.binding.DateBindings.bindingDate(dateInput, "dd/MM/yyyy", null, false);
TextViewBindingAdapter.setTextWatcher(emailInput, null, null, null, emailTextWatcher);
pickDateView.setOnClickListener(pickDateClickListener);
}
// date stays null without a view model or field, which clears the input.
if ((flags & 0xDL) != 0) {
// data binding
TextViewBindingAdapter.setText(dateInput, date);
}
if ((flags & 0xEL) != 0) {
// data binding
TextViewBindingAdapter.setText(emailInput, email);
}
}

@Override
public boolean hasPendingBindings() {
synchronized(this) {
// Pending while any bit is set, including the initial -1.
return dirtyFlags != 0;
}
}
@Override
public void invalidateAll() {
synchronized(this) {
dirtyFlags = 0x8L;
}
requestRebind();
}
}
