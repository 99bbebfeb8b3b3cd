/*
 * Abstract data-binding base for a product option item: keeps the name and description text views
 * and the ProductOption that a subclass receives through setOption and renders.
 */
package eu.selvinia.client.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import eu.selvinia.client.model.pickLoan.ProductOption;

public abstract class ProductOptionBinding extends ViewDataBinding {
  public final TextView description;
  public final TextView name;
  /**
   * Last value given to setOption; may be null.
   */
  protected ProductOption option;
  protected ProductOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView description, TextView name) {
    super( _bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.name = name;
  }
  public abstract void setOption(@Nullable ProductOption option);

}
