/*
 * Splits Retrofit's two callbacks into four outcomes: successful responses go to onSuccess, 401
 * and 403 to onAuthError, other HTTP errors to onServerError, and transport failures to
 * onNetworkFailure.
 */
package eu.selvinia.client.network;

import java.net.HttpURLConnection;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class ApiCallback<T> implements Callback<T> {

    @Override
    public void onResponse(final Call<T> call, final Response<T> response) {
        if (response.isSuccessful()) {
            // body() can be null for a successful response with no content, so onSuccess must
            // accept null.
            onSuccess(response.body());
        } else if (isAuthError(response)) {
            onAuthError(response.errorBody());
        } else {
            onServerError(response.errorBody());
        }
    }

    @Override
    public void onFailure(final Call<T> call, final Throwable t) {
        onNetworkFailure(t);
    }

    public abstract void onServerError(ResponseBody body);

    public abstract void onNetworkFailure(Throwable t);

    public abstract void onAuthError(ResponseBody body);

    public abstract void onSuccess(T body);

    private boolean isAuthError(final Response<T> response) {
        return response.code() == HttpURLConnection.HTTP_UNAUTHORIZED || response.code() == HttpURLConnection.HTTP_FORBIDDEN;
    }
}
