/*
 * Sets up app-wide state when the process starts. It installs an inflation interceptor that
 * applies a default font, builds the dependency graph that activities fetch through
 * getAppComponent, and on old platform levels enables vector drawables from resources.
 */
package eu.selvinia.client;

import android.app.Application;
import android.os.Build;

import androidx.appcompat.app.AppCompatDelegate;

import io.github.inflationx.viewpump.ViewPump;

import eu.selvinia.client.di.ActivityInjector;
import eu.selvinia.client.di.DaggerAppComponent;
import eu.selvinia.client.di.module.AppModule;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;

public class ClientApp extends Application {
    /**
     * Null until onCreate calls initAppComponent. Activities such as MainScreenActivity call
     * getAppComponent in their own onCreate, which runs after this one.
     */
    private ActivityInjector appComponent;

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

        // Application.onCreate runs before any activity, so the interceptor handed to ViewPump.init is in
        // place before the first layout inflates.
        ViewPump.Builder viewPump = ViewPump.builder().addInterceptor(new CalligraphyInterceptor(
                new CalligraphyConfig.Builder()
                        .setDefaultFontPath("fonts/gill_sans_std_resular.otf")
                        .setFontAttrId(FontResources.fontAttrId)
                        .build()));
        ViewPump.init(viewPump.build());

        initAppComponent();

        // Compatibility setting for devices below API 21
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            // Lets AppCompat load vector drawables from resources on platform levels below the
            // check.
            AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        }
    }
}
