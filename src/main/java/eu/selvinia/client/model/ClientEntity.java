package eu.selvinia.client.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of an entry of the user's "clients": the client it links to.
 */
public class ClientEntity {

    @SerializedName("client")
    @Expose
    private Client client;

    public Client getClient() {
        return client;
    }

    /**
     * The linked client. Only its id is read.
     */
    public static class Client {

        @SerializedName("id")
        @Expose
        private Integer id;

        public Integer getId() {
            return id;
        }
    }
}
