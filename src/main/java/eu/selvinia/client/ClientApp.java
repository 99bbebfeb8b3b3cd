package eu.selvinia.client;

import android.app.Application;
import android.os.Build;

import androidx.appcompat.app.d_2;

import c.a.a.a.f_2;

import eu.selvinia.client.di.ActivityInjector;
import eu.selvinia.client.di.DaggerAppComponent;
import eu.selvinia.client.di.module.AppModule;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;

public class ClientApp extends Application {
    private ActivityInjector appComponent;

    /**
     * getAppComponent returns null until onCreate has run this.
     */
    private void initAppComponent() {
        appComponent = DaggerAppComponent.builder()
            .applicationModule(new AppModule(this))
            .build();
    }

    public ActivityInjector getAppComponent() {
        return appComponent;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Application.onCreate runs before any activity, so the interceptor handed to f_2.e is in
        // place before the first layout inflates.
        f_2.a_2 viewPump = f_2.c().a(new CalligraphyInterceptor(
                new CalligraphyConfig.Builder()
                        .setDefaultFontPath("fonts/gill_sans_std_resular.otf")
                        .setFontAttrId(FontResources.fontAttrId)
                        .build()));
        f_2.e(viewPump.b());

        initAppComponent();

        // Compatibility setting for devices below API 21
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            // Applied only when SDK_INT is below 21.
            d_2.A(true);
        }
    }
}
