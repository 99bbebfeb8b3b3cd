package eu.selvinia.client.model;

/**
 * Gson model of an entry of the user's "roles". Nothing reads its fields, so it declares none.
 */
public class Role {
}
