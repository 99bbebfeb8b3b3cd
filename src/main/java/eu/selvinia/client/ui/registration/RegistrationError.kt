/*
 * Server error texts that RegistrationErrorMapper matches exactly against the API's default
 * message.
 */
package eu.selvinia.client.ui.registration

enum class RegistrationError(val message: String) {
    NOT_FOUND("Client not found."),
    ALREADY_REGISTERED("Client already registered.")
}
