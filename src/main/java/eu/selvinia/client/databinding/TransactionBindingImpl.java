/*
 * Renders a ShortTransaction as one row. setTransaction and invalidateAll set a dirty bit and
 * request a rebind; executeBindings takes the bits, reads every field once and turns the isFirst,
 * isLast and isTitle flags into visibilities. Title rows show the date and, unless first or last,
 * topLine and topDivider; other rows hide the date and show the rest.
 */
package eu.selvinia.client.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import eu.selvinia.client.BR;
import eu.selvinia.client.model.ShortTransaction;

/**
 * Binds a ShortTransaction row: title rows show only the date, other rows show amount, receipt,
 * type and icon.
 */
public class TransactionBindingImpl extends TransactionBinding {

private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
private static final SparseIntArray viewsWithIds = null;
// views
@NonNull
private final ConstraintLayout rootLayout;
// property field dirtyFlags
private long dirtyFlags = -1L;

public TransactionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View connectorView) {
    this(bindingComponent, connectorView, mapBindings(bindingComponent, connectorView, 10, includedLayouts, viewsWithIds));
}
private TransactionBindingImpl(DataBindingComponent bindingComponent, View connectorView, Object[] arrayOfObject) {
    // Slots: 1 date, 2 type, 3 receipt, 4 icon, 5 amount, 6 bottomLine, 7 bottomDivider, 8
    // topLine, 9 topDivider; 0 is the root.
    super(bindingComponent, connectorView, 0, (View) arrayOfObject[9], (ImageView) arrayOfObject[4], (View) arrayOfObject[8], (TextView) arrayOfObject[5], (TextView) arrayOfObject[3], (TextView) arrayOfObject[1], (TextView) arrayOfObject[2], (View) arrayOfObject[6], (View) arrayOfObject[7]);

    // initialize views
    topDivider.setTag(null);
    statusIcon.setTag(null);
    rootLayout = (ConstraintLayout) arrayOfObject[0];
    rootLayout.setTag(null);
    topLine.setTag(null);
    amountView.setTag(null);
    receiptView.setTag(null);
    dateView.setTag(null);
    transactionTypeView.setTag(null);
    bottomLine.setTag(null);
    bottomDivider.setTag(null);

    setRootTag(connectorView);
    // Sets only 0x2, replacing the initial -1, so the first pass renders whatever transaction is
    // set by then.
    invalidateAll();
}

@Override
public void setTransaction(@Nullable  ShortTransaction transaction) {
    this.transaction = transaction;
    synchronized (this) {
        // Bit 0x1 marks a new transaction, notified under BR.item.
        dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
}

@Override
protected void executeBindings() {
long flags;
// get property field dirtyFlags
synchronized (this) {
    // Copied and cleared under the lock so a setTransaction during this pass gets its own rebind.
    flags = dirtyFlags;
    dirtyFlags = 0x0L;
}
// data binding
ShortTransaction data = transaction;
String amount = null;
int state = 0;
boolean first = false, last = false;
int firstState = 0;
int lastState = 0;
String date = null;
int stateInversed = 0;
boolean title = false;
String receipt = null;
String typeName = null;
if ((flags & 0x3) != 0) {
// With no transaction every flag stays false and every text null, so the row shows as a plain
// non-title middle row with empty texts.
if (data != null) {
    amount = data.getAmount();

    first = data.isFirst();
    last = data.isLast();
    date = data.getDate();
    title = data.isTitle();
    receipt = data.getReceipt();
    typeName = data.getTypeName();
}
if ((flags & 0x3) != 0) {
    if (first) {
        flags |= 0x200L;
    } else {
        flags |= 0x100L;
    }
}
if ((flags & 0x3) != 0) {
    if (last) {
        flags |= 0x20L;
    } else {
        flags |= 0x10L;
    }
}
if ((flags & 0x3) != 0) {
    if (title) {
        flags |= 0x8L;
        flags |= 0x80L;
    } else {
        flags |= 0x4L;
        flags |= 0x40L;
    }
}

// The first row hides topLine and the last row hides topDivider.
firstState = first ? View.GONE : View.VISIBLE;
// For example a non-title last row: lastState GONE hides topDivider, while topLine stays VISIBLE
// unless the row is also first.
lastState = last ? View.GONE : View.VISIBLE;
// For example a title row gives stateInversed VISIBLE and state GONE, showing the date and hiding
// the icon, amount, receipt, type and both bottom views.
stateInversed = title ? View.VISIBLE : View.GONE;
state = title ? View.GONE : View.VISIBLE;
}
// data binding
if ((flags & 0x3) != 0) {
// binding views
topDivider.setVisibility(lastState);
statusIcon.setVisibility(state);
topLine.setVisibility(firstState);
TextViewBindingAdapter.setText(amountView, amount);
amountView.setVisibility(state);
TextViewBindingAdapter.setText(receiptView, receipt);
receiptView.setVisibility(state);
// data binding
TextViewBindingAdapter.setText(dateView, date);
dateView.setVisibility(stateInversed);
TextViewBindingAdapter.setText(transactionTypeView, typeName);
transactionTypeView.setVisibility(state);
bottomLine.setVisibility(state);
bottomDivider.setVisibility(state);
}
}
@Override
public boolean hasPendingBindings() {
synchronized(this) {
return dirtyFlags != 0;
}
}
@Override
public void invalidateAll() {
synchronized(this) {
// Full-refresh bit; mask 0x3 in executeBindings includes it.
dirtyFlags = 0x2L;
}
requestRebind();
}
@Override
protected boolean onFieldChange(int id, Object obj, int index) {
// No observable is registered, so there is nothing to report.
return false;
}
}
