package eu.selvinia.client;

/**
 * Status badges and icons; every reader uses these as drawable ids.
 */
public final class ColorRes {
    public static final int ACTIVE = R.drawable.badge_active;
    public static final int OVERDUE = R.drawable.badge_overdue;
    public static final int DEFAULT = R.drawable.badge_default;
    public static final int OTHER = R.drawable.badge_default;
    public static final int CHECKED = R.drawable.ic_checked;
    public static final int UNCHECKED = R.drawable.ic_unchecked;
    public static final int ICON_ERROR = R.drawable.ic_error;
    public static final int ICON_SUCCESS = R.drawable.ic_success;
    public static final int errorIcon = R.drawable.ic_error;
    public static final int successIcon = R.drawable.ic_success;
    public static final int error_dialog = R.drawable.ic_error;
    public static final int fingerprint_dialog = R.drawable.ic_fingerprint;
    public static final int backArrow = R.drawable.ic_back_arrow;
    public static final int loan_plus = R.drawable.loan_plus;
    public static final int loan_minus = R.drawable.loan_minus;
    public static final int saving_plus = R.drawable.saving_plus;
    public static final int saving_minus = R.drawable.saving_minus;
}
