/*
 * Models a user record that Gson builds from JSON, with identity, office, client list, roles,
 * permissions and an encoded authentication key. Permissions are stored as a list. A Set view is
 * built on demand, and a setter that takes a Set converts it back into a list. Clients starts as
 * an empty list while roles and permissions start null, so the default a caller sees depends on
 * which key was missing.
 */
package eu.selvinia.client.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class User {

    @SerializedName("authenticated")
    @Expose
    private Boolean authenticated;

    /**
     * Has no SerializedName, so under Gson's default naming its JSON key is the field name
     * clientId.
     */
    @Expose
    private Integer clientId;

    @SerializedName("base64EncodedAuthenticationKey")
    @Expose
    private String base64EncodedAuthenticationKey;

    /**
     * The empty list remains when the JSON lacks the key, but an explicit JSON null still replaces
     * it with null.
     */
    @SerializedName("clients")
    @Expose
    private List<ClientEntity> clients = new ArrayList<>();

    @SerializedName("officeId")
    @Expose
    private Integer officeId;

    @SerializedName("isSelfServiceUser")
    @Expose
    private Boolean isSelfServiceUser;

    @SerializedName("shouldRenewPassword")
    @Expose
    private Boolean shouldRenewPassword;

    @SerializedName("officeName")
    @Expose
    private String officeName;

    @SerializedName("username")
    @Expose
    private String username;

    /**
     * Unlike clients, roles and permissions default to null, so check for null before iterating
     * them.
     */
    @SerializedName("roles")
    @Expose
    private List<Role> roles = null;

    @SerializedName("permissions")
    @Expose
    private List<String> permissions = null;

    @SerializedName("userId")
    @Expose
    private Long userId;

    public Boolean getAuthenticated() {
        return authenticated;
    }

    public String getBase64EncodedAuthenticationKey() {
        return base64EncodedAuthenticationKey;
    }

    public Integer getClientId() {
        return clientId;
    }

    public List<ClientEntity> getClients() {
        return clients;
    }

    public Integer getOfficeId() {
        return officeId;
    }

    public String getOfficeName() {
        return officeName;
    }

    public List<String> getPermissions() {
        return permissions;
    }

    /**
     * Copies permissions into a new HashSet, which drops duplicates and order, so [A, A, B] gives
     * a two-element set. Returns null rather than an empty set when permissions is null, and edits
     * to the returned set never reach the stored list.
     */
    public Set<String> getPermissionsSet() {
        if (permissions != null) {
            return new HashSet<>(permissions);
        } else {
            return null;
        }
    }

    public List<Role> getRoles() {
        return roles;
    }

    /**
     * The getter and setter drop the is prefix, while the field and JSON key keep it.
     */
    public Boolean getSelfServiceUser() {
        return isSelfServiceUser;
    }

    public Boolean getShouldRenewPassword() {
        return shouldRenewPassword;
    }

    public Long getUserId() {
        return userId;
    }

    public String getUsername() {
        return username;
    }

    public void setAuthenticated(Boolean authenticated) {
        this.authenticated = authenticated;
    }

    public void setBase64EncodedAuthenticationKey(String base64EncodedAuthenticationKey) {
        this.base64EncodedAuthenticationKey = base64EncodedAuthenticationKey;
    }

    public void setClientId(Integer clientId) {
        this.clientId = clientId;
    }

    public void setClients(List<ClientEntity> clients) {
        this.clients = clients;
    }

    public void setOfficeId(Integer officeId) {
        this.officeId = officeId;
    }

    public void setOfficeName(String officeName) {
        this.officeName = officeName;
    }

    public void setPermissions(List<String> permissions) {
        this.permissions = permissions;
    }

    public void setRoles(List<Role> roles) {
        this.roles = roles;
    }

    public void setSelfServiceUser(Boolean selfServiceUser) {
        isSelfServiceUser = selfServiceUser;
    }

    public void setShouldRenewPassword(Boolean shouldRenewPassword) {
        this.shouldRenewPassword = shouldRenewPassword;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    /**
     * Overloads the List setter. A null set is ignored and leaves the current list untouched;
     * otherwise the set is copied into a new ArrayList in the set's iteration order. A bare null
     * literal matches both overloads and does not compile without a cast.
     */
    public void setPermissions(Set<String> permissions) {
        if (permissions != null) {
            this.permissions = new ArrayList<>(permissions);
        }
    }

}
