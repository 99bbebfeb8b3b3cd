/*
 * Callback through which a list row reports its tapped adapter position.
 */
package eu.selvinia.client.ui.newLoan.pickLoan;

public interface ProductClickListener {
    void onProductSelected(int position);
}
