/*
 * Renders a ProductOption into the name and description text views. setOption and invalidateAll
 * set a dirty bit and request a rebind; executeBindings then takes and clears the bits under the
 * lock and rewrites both texts when bit 0x1 or 0x2 is set.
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
import eu.selvinia.client.R;
import eu.selvinia.client.model.pickLoan.ProductOption;

public class ProductOptionBindingImpl extends ProductOptionBinding {

private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
private static final SparseIntArray viewsWithIds;
static {
    viewsWithIds = new SparseIntArray();
    // optionIcon has no binding tag, so mapBindings finds it by id and puts it in slot 3, which
    // the constructor passes on as the icon.
    viewsWithIds.put(R.id.optionIcon, 3);
}
// views
@NonNull
private final ConstraintLayout rootLayout;
// property field dirtyFlags
private long dirtyFlags = -1L;

public ProductOptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View connectorView) {
    this(bindingComponent, connectorView, mapBindings(bindingComponent, connectorView, 4, includedLayouts, viewsWithIds));
}
private ProductOptionBindingImpl(DataBindingComponent bindingComponent, View connectorView, Object[] arrayOfObject) {
    // Slot 1 is the name and slot 2 the description; zero local fields because no observable is
    // registered.
    super(bindingComponent, connectorView, 0, (ImageView) arrayOfObject[3], (TextView) arrayOfObject[2], (TextView) arrayOfObject[1]);

    // initialize views
    rootLayout = (ConstraintLayout) arrayOfObject[0];
    rootLayout.setTag(null);
    description.setTag(null);
    name.setTag(null);

    setRootTag(connectorView);

    invalidateAll();
}

/**
 * Bit 0x1 marks a new option; it is notified under BR.item.
 */
@Override
public void setOption(@Nullable  ProductOption option) {
    this.option = option;
    synchronized (this) {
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
        // Copying and clearing under the lock means a setOption arriving during this pass sets a
        // fresh bit and gets its own rebind.
        flags = dirtyFlags;
        dirtyFlags = 0x0L;
    }

    // data binding
    ProductOption option = this.option;
    String description = null;
    String product = null;

    // Mask 0x3 covers the new-option bit and the full-refresh bit; after invalidateAll flags is
    // 0x2, so both texts are written, and a null option clears them.
    if ((flags & 0x3) != 0 && option != null) {
        description = option.getDescription();
        product = option.getName();
    }
    if ((flags & 0x3) != 0) {
        TextViewBindingAdapter.setText(this.description, description);
        TextViewBindingAdapter.setText(name, product);
    }
}

@Override
public boolean hasPendingBindings() {
    synchronized (this) {
        return dirtyFlags != 0;
    }
}

@Override
public void invalidateAll() {
    synchronized (this) {
        dirtyFlags = 0x2L;
    }
    requestRebind();
}

@Override
protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
}
}
