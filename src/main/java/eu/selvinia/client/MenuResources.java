/*
 * Holds the menu resource id that MainScreenActivity inflates into its options menu.
 */
package eu.selvinia.client;

public final class MenuResources {
    public static final int mainMenuId = R.menu.main_menu;
}
