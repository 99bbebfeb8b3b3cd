/*
 * Persists the signed-in user in a private SharedPreferences file. saveAppUser writes a User's
 * fields, getSavedAppUser rebuilds a User from them, and clear wipes the file. A User read before
 * any save carries ids of 0 and null strings and permissions.
 */
package eu.selvinia.client.model;

import android.content.Context;
import android.content.SharedPreferences;

public class AuthenticationStorage {

    private static final String PREF_FILE_NAME = "selvinia_client_app_auth_users";
    private static final String KEY_USERID = "authentication_user_id";
    private static final String KEY_CLIENT_ID = "authentication_client_id";
    private static final String KEY_AUTHKEY = "authentication_key";
    private static final String KEY_USERNAME = "authentication_username";
    private static final String KEY_PERMISSIONS = "authentication_permissions";
    private static final String KEY_OFFICEID = "office_id";
    private static final String KEY_STAFFID = "staff_id";
    private static final String KEY_IS_OFFLINE = "authentication_is_offline";

    private final SharedPreferences sharedPreferences;

    /**
     * Constructor
     *
     * @param context The Application Context
     */
    public AuthenticationStorage(final Context context) {
        sharedPreferences = context.getSharedPreferences(PREF_FILE_NAME, Context.MODE_PRIVATE);
    }

    public void clear() {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.clear().apply();
    }

    /**
     * @return Returns A Saved/Initial (Generic) App User.
     */
    public User getSavedAppUser() {
        User _user = new User();
        _user.setUserId(sharedPreferences.getLong(KEY_USERID, 0));
        _user.setClientId(sharedPreferences.getInt(KEY_CLIENT_ID, 0));
        _user.setBase64EncodedAuthenticationKey(sharedPreferences.getString(KEY_AUTHKEY, null));
        _user.setUsername(sharedPreferences.getString(KEY_USERNAME, null));
        _user.setPermissions(sharedPreferences.getStringSet(KEY_PERMISSIONS, null));
        // Office id is saved with putLong, so it must be read with getLong and cast; getInt on
        // that key would throw ClassCastException.
        _user.setOfficeId((int) sharedPreferences.getLong(KEY_OFFICEID, 0));
        return _user;
    }

    /**
     * Saves an App User to SharedPreferences
     *
     * @param _user User instance
     */
    public void saveAppUser(final User _user) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putLong(KEY_USERID, _user.getUserId());
        editor.putString(KEY_AUTHKEY, _user.getBase64EncodedAuthenticationKey());
        editor.putString(KEY_USERNAME, _user.getUsername());
        editor.putStringSet(KEY_PERMISSIONS, _user.getPermissionsSet());
        editor.putLong(KEY_OFFICEID, _user.getOfficeId());

        // Client id is written only when the user has at least one client, and it is taken from
        // the first one; otherwise any previously stored client id is left as is.
        if (_user.getClients() != null && !_user.getClients().isEmpty()) {
            editor.putInt(KEY_CLIENT_ID, _user.getClients().get(0).getClient().getId());
        }

        // apply updates memory at once and writes the file in the background, so a following
        // getSavedAppUser already sees the new values.
        editor.apply();

    }

}
