/*
 * Holds the recipes for the network stack: one Gson, a disk cache, an authenticating OkHttpClient,
 * and two Retrofit instances that share that client and Gson but point at different base URL
 * strings, each turned into an ApiService. The factory classes in this package call these methods,
 * and the component decides which outputs feed which inputs.
 */
package eu.selvinia.client.di;

import android.app.Application;
import android.content.res.Resources;

import com.facebook.stetho.okhttp3.StethoInterceptor;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import eu.selvinia.client.R;
import eu.selvinia.client.model.AuthenticationStorage;
import eu.selvinia.client.network.ApiService;
import eu.selvinia.client.network.AuthInterceptor;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class NetworkModule {

    AuthInterceptor provideAuthInterceptor(AuthenticationStorage authenticationStorage, Resources resources){
        // The key and the tenant string are read once here and handed to the interceptor's
        // constructor.
        String base64EncodedAuthenticationKey = authenticationStorage.getSavedAppUser().getBase64EncodedAuthenticationKey();
        return new AuthInterceptor(base64EncodedAuthenticationKey, resources.getString(R.string.tenant));
    }

    ApiService provideService(Retrofit retrofit) {
        return retrofit.create(ApiService.class);
    }

    Gson provideGson() {
        GsonBuilder gsonBuilder = new GsonBuilder();
        // IDENTITY maps JSON keys to Java field names unchanged, e.g. a field accountNo reads and
        // writes "accountNo".
        gsonBuilder.setFieldNamingPolicy(FieldNamingPolicy.IDENTITY);
        return gsonBuilder.create();
    }

    Cache provideCache(Application application) {
        // 10 * 1024 * 1024 = 10,485,760 bytes.
        int cacheSize = 10 * 1024 * 1024; // 10 MB
        return new Cache(application.getCacheDir(), cacheSize);
    }

    OkHttpClient provideOkHttpClient(Cache cache, AuthInterceptor authInterceptor) {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        // Only request/response lines, so credentials in headers and bodies stay out of the log
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        // Application interceptors run in the order added, so the auth interceptor sees each
        // request before the logging one. Stetho is a network interceptor and sees only calls that
        // reach the network, not cache hits.
        httpClient.cache(cache);
        httpClient.addInterceptor(authInterceptor);
        httpClient.addNetworkInterceptor(new StethoInterceptor());
        httpClient.addInterceptor(loggingInterceptor);
        httpClient.retryOnConnectionFailure(true);
        return httpClient.build();
    }

    Retrofit provideRetrofit(Gson gson, OkHttpClient okHttpClient, Resources resources) {
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.addConverterFactory(GsonConverterFactory.create(gson));
        // Retrofit rejects a base URL whose path does not end in '/', throwing
        // IllegalArgumentException at this call.
        builder.baseUrl(resources.getString(R.string.baseUrl));
        builder.client(okHttpClient);
        return builder.build();
    }

    Retrofit provideSecondaryRetrofit(Gson gson, OkHttpClient okHttpClient, Resources resources) {
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.addConverterFactory(GsonConverterFactory.create(gson));
        builder.baseUrl(resources.getString(R.string.secondaryBaseUrl));
        builder.client(okHttpClient);
        return builder.build();
    }

    /**
     * Same body as provideService; the service's target comes only from the Retrofit passed in.
     */
    ApiService provideSecondaryService(Retrofit retrofit) {
        return retrofit.create(ApiService.class);
    }
}
