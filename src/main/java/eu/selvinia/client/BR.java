package eu.selvinia.client;

/**
 * The same property ids as BindingVariables, under the names some bindings read.
 */
public final class BR {
    public static final int _all = BindingVariables._all;
    public static final int viewModel = BindingVariables.viewModel;
}
