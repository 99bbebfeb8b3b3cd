/*
 * Supplies the Gson built by NetworkModule.provideGson, which needs no other dependency; get()
 * calls the module and throws NullPointerException if it returned null.
 */
package eu.selvinia.client.di;

import com.google.gson.Gson;

public final class GsonFactory implements javax.inject.Provider<Gson> {
  private final NetworkModule module;

  public GsonFactory(NetworkModule module) {
    this.module = module;
  }

  public static GsonFactory create(NetworkModule module) {
    return new GsonFactory(module);
  }

  public static Gson provideGson(NetworkModule instance) {
    return proxyProvideGson(instance);
  }

  public static Gson proxyProvideGson(NetworkModule instance) {
    // A new Gson is built on each call; the component's DoubleCheck wrapper keeps a single one.
    Gson gson = instance.provideGson();
    dagger.internal.Preconditions.checkNotNull(gson, "Cannot return null from a non-@Nullable @Provides method");
    return gson;
  }

  @Override
  public Gson get() {
    return provideGson(module);
  }
}
