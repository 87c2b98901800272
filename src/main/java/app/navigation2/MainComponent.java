package app.navigation2;

import com.google.android.gms.internal.measurement.U2_2;
import com.google.android.gms.internal.pal.C7_2;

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
    public final o9.b_2 a() {
        // Pairs the key set from c() with a new UploadCallback over the same app and parent
        // components.
        t9.b_2 viewModelKeys = c();
        MainComponentImpl parent = this.parentComponent;
        AppComponent app = this.appComponent;
        UploadCallback builder = new UploadCallback(app, parent);
        return new o9.b_2(viewModelKeys, builder);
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
    public final t9.b_2 c() {
        // 44 is passed both here and to the builder, and it equals the 44 keys added below. Change
        // both numbers when a key is added or removed.
        C.c_2.c(44, "expectedSize");
        O7.z_2.a_2 builder = new O7.z_2.a_2<>(44);
        int keepField = I0.d_2.d;
        // Every value is this same Boolean.TRUE, so only the key strings differ between entries.
        Boolean enabled = Boolean.TRUE;
        builder.b("w9.a", enabled);
        builder.b("A9.a", enabled);
        keepField = app.registry.RegistryKeys.marker;
        builder.b("Bc.d", enabled);
        keepField = C7_2.b;
        builder.b("D9.c", enabled);
        keepField = U2_2.g;
        builder.b("Gc.c", enabled);
        keepField = D5.j_2.c;
        builder.b("Kc.d", enabled);
        keepField = E6.H_2.f;
        builder.b("Oc.c", enabled);
        keepField = E.x0_2.c;
        builder.b("Sc.c", enabled);
        keepField = app.registry.RegistrySharedKeys.marker;
        builder.b("Wc.a", enabled);
        keepField = E6.o_2.f;
        builder.b("Va.f", enabled);
        keepField = app.bindings.BindingKeys.marker;
        builder.b("H9.c", enabled);
        keepField = E.x0_2.c;
        builder.b("K9.a", enabled);
        keepField = app.bindings.BindingKeys.marker;
        builder.b("ad.c", enabled);
        keepField = C6.a_2.g;
        builder.b("kd.i", enabled);
        keepField = U7.b_2.i;
        builder.b("od.c", enabled);
        keepField = C6.a_2.g;
        builder.b("sd.c", enabled);
        builder.b("wd.c", enabled);
        keepField = U7.b_2.i;
        builder.b("Ad.c", enabled);
        keepField = Bh.f_2.b;
        builder.b("Ed.e", enabled);
        keepField = app.markers.MarkerKeys.marker;
        builder.b("N9.a", enabled);
        builder.b("U9.f", enabled);
        keepField = app.registry.RegistrySharedKeys.marker;
        builder.b("Jd.c", enabled);
        keepField = H.l_2.c;
        builder.b("Nd.b", enabled);
        keepField = app.entries.EntryKeys.marker;
        builder.b("Ra.c", enabled);
        keepField = D5.j_2.c;
        builder.b("Qd.a", enabled);
        keepField = app.registry.RegistrySharedKeys.marker;
        builder.b("Ud.c", enabled);
        keepField = NavigationHelper.viewModelKey;
        builder.b("cf.e", enabled);
        keepField = app.registry.RegistrySharedKeys.marker;
        builder.b("Yd.c", enabled);
        keepField = app.anchors.AnchorKeys.marker;
        builder.b("ba.k", enabled);
        keepField = C6.a_2.g;
        builder.b("ce.a", enabled);
        keepField = U7.b_2.i;
        builder.b("he.c", enabled);
        keepField = app.tokens.TokenKeys.marker;
        builder.b("le.a", enabled);
        keepField = app.holders.HolderKeys.marker;
        builder.b("Ge.c", enabled);
        keepField = K3.H_2.d;
        builder.b("fa.n", enabled);
        keepField = E6.o_2.f;
        builder.b("qe.d", enabled);
        keepField = D2.m_2.b;
        builder.b("ue.a", enabled);
        keepField = E7.d_2.e;
        builder.b("gf.f", enabled);
        keepField = H.l_2.c;
        builder.b("ye.c", enabled);
        keepField = E7.h_2.f;
        builder.b("ia.a", enabled);
        keepField = H.l_2.c;
        builder.b("ma.c", enabled);
        builder.b("wa.a", enabled);
        keepField = Dd.b_2.d;
        builder.b("qa.a", enabled);
        keepField = app.entries.EntrySharedKeys.marker;
        builder.b("Aa.a", enabled);
        keepField = app.tokens.TokenKeys.marker;
        builder.b("Ce.b", enabled);
        // The built key map is wrapped in t9.b_2 and returned; nothing here filters or reorders
        // it.
        O7.z_2 keys = builder.a();
        return new t9.b_2<>(keys);
    }

    @Override
    public final UploadCallback d() {
        MainComponentImpl parent = this.parentComponent;
        AppComponent app = this.appComponent;
        return new UploadCallback(app, parent);
    }
}
