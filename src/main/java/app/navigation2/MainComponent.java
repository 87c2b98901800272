package app.navigation2;

import com.google.common.collect.ImmutableMap;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import app.navigation.NavigationHelper;
import es.raltalix.project.android.MainAppActivity;

/**
 * Component built from the app component and its parent. It supplies view model keys and fills
 * MainAppActivity fields.
 */
public final class MainComponent extends BaseComponent {
    public final AppComponent appComponent;
    public final MainComponentImpl parentComponent;

    public MainComponent(AppComponent appComponent, MainComponentImpl parentComponent) {
        this.appComponent = appComponent;
        this.parentComponent = parentComponent;
    }

    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Pairs the key set from c() with a new UploadCallback over the same app and parent
        // components.
        java.util.Map<Class<?>, Boolean> viewModelKeys = getViewModelKeys();
        MainComponentImpl parent = this.parentComponent;
        AppComponent app = this.appComponent;
        UploadCallback builder = new UploadCallback(app, parent);
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(viewModelKeys, builder);
    }

    @Override
    public final void attachTo(MainAppActivity instance) {
        // Sets seven activity fields, each from get() on the matching appComponent field. A new
        // injected field on the activity needs its own line here.
        AppComponent app = this.appComponent;
        instance.uiMediaManager = app.playbackManager.get();
        instance.cookieManager = app.cookieManager.get();
        instance.adsManager = app.adManager.get();
        instance.appConfigManager = app.appConfigManager.get();
        instance.analyticsManager = app.analyticsManager.get();
        instance.preferencesManager = app.preferencesManager.get();
        instance.castManager = app.castManager.get();
    }

    // Map of view model class keys, each set to TRUE.
    @Override
    public final java.util.Map<Class<?>, Boolean> getViewModelKeys() {
        // 44 is passed both here and to the builder, and it equals the 44 keys added below. Change
        // both numbers when a key is added or removed.
        ImmutableMap.Builder<String, Boolean> builder = ImmutableMap.builderWithExpectedSize(44);
        // Every value is this same Boolean.TRUE, so only the key strings differ between entries.
        Boolean enabled = Boolean.TRUE;
        builder.put("w9.a", enabled);
        builder.put("A9.a", enabled);
        builder.put("Bc.d", enabled);
        builder.put("D9.c", enabled);
        builder.put("Gc.c", enabled);
        builder.put("Kc.d", enabled);
        builder.put("Oc.c", enabled);
        builder.put("Sc.c", enabled);
        builder.put("Wc.a", enabled);
        builder.put("Va.f", enabled);
        builder.put("H9.c", enabled);
        builder.put("K9.a", enabled);
        builder.put("ad.c", enabled);
        builder.put("kd.i", enabled);
        builder.put("od.c", enabled);
        builder.put("sd.c", enabled);
        builder.put("wd.c", enabled);
        builder.put("Ad.c", enabled);
        builder.put("Ed.e", enabled);
        builder.put("N9.a", enabled);
        builder.put("U9.f", enabled);
        builder.put("Jd.c", enabled);
        builder.put("Nd.b", enabled);
        builder.put("Ra.c", enabled);
        builder.put("Qd.a", enabled);
        builder.put("Ud.c", enabled);
        builder.put("cf.e", enabled);
        builder.put("Yd.c", enabled);
        builder.put("ba.k", enabled);
        builder.put("ce.a", enabled);
        builder.put("he.c", enabled);
        builder.put("le.a", enabled);
        builder.put("Ge.c", enabled);
        builder.put("fa.n", enabled);
        builder.put("qe.d", enabled);
        builder.put("ue.a", enabled);
        builder.put("gf.f", enabled);
        builder.put("ye.c", enabled);
        builder.put("ia.a", enabled);
        builder.put("ma.c", enabled);
        builder.put("wa.a", enabled);
        builder.put("qa.a", enabled);
        builder.put("Aa.a", enabled);
        builder.put("Ce.b", enabled);
        // The built key map is wrapped in t9.b_2 and returned; nothing here filters or reorders
        // it.
        ImmutableMap<String, Boolean> keys = builder.buildOrThrow();
        return dagger.internal.LazyClassKeyMap.of(keys);
    }

    @Override
    public final UploadCallback getViewModelComponentBuilder() {
        MainComponentImpl parent = this.parentComponent;
        AppComponent app = this.appComponent;
        return new UploadCallback(app, parent);
    }
}
