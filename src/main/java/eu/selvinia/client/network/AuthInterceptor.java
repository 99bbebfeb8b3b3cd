/*
 * OkHttp interceptor that copies each outgoing request, adds a tenant header when the tenant id is
 * non-empty and a Basic Authorization header when the token is non-blank, then sends the copy on.
 */
package eu.selvinia.client.network;

import android.text.TextUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class AuthInterceptor implements Interceptor {

    private final String tenantId;
    /**
     * Not final so a token obtained after login can be set on the existing interceptor; requests
     * after that pick it up.
     */
    private String authToken;

    public AuthInterceptor(String authToken, String tenantId) {
        this.authToken = authToken;
        this.tenantId = tenantId;
    }

    public void setAuthToken(final String authToken) {
        this.authToken = authToken;
    }

    @Override
    public Response intercept(final Chain chain) throws IOException {
        final Request original = chain.request();

        final Request.Builder builder = original.newBuilder();

        if (!TextUtils.isEmpty(tenantId)) {
            builder.header("X-Fineract-Platform-TenantId", tenantId);
        }

        if (authToken != null && !authToken.trim().isEmpty()) {
            builder.header("Authorization", "Basic " + authToken);
        }
        return chain.proceed(builder.build());
    }
}
