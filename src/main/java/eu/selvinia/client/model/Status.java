package eu.selvinia.client.model;

/**
 * Gson model of the reply to register and resetPin. Callers only check the HTTP status and read
 * no field of it.
 */
public class Status {
}
