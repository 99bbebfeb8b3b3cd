// Stand-in for androidx.databinding.DataBindingComponent (data-binding runtime): the binding component type, unused here.
package androidx.databinding;

public interface DataBindingComponent {
}
