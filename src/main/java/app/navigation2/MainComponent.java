/*
 * Activity-level Hilt component that serves MainAppActivity in three ways: it copies seven manager
 * instances from the app component's providers into the activity, it publishes the names of the
 * view model classes Hilt may create, and it hands out view model component builders. Both the
 * factory method and the builder accessor build a fresh ViewModelComponentBuilderImpl from the
 * same app and parent component, so view model components share those two scopes. The key map and
 * the builder are created anew on each call, not cached here.
 */
package app.navigation2;

import com.google.common.collect.ImmutableMap;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import es.raltalix.project.android.MainAppActivity;

public final class MainComponent extends BaseComponent {
    /**
     * Application-wide component; attachTo and the builders read their dependencies from it.
     */
    public final AppComponent appComponent;
    /**
     * Activity-retained parent passed into every ViewModelComponentBuilderImpl made here.
     */
    public final MainComponentImpl parentComponent;

    public MainComponent(AppComponent appComponent, MainComponentImpl parentComponent) {
        this.appComponent = appComponent;
        this.parentComponent = parentComponent;
    }

    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Pairs the key set from c() with a new ViewModelComponentBuilderImpl over the same app and parent
        // components.
        java.util.Map<Class<?>, Boolean> viewModelKeys = getViewModelKeys();
        MainComponentImpl parent = this.parentComponent;
        AppComponent app = this.appComponent;
        // The builder takes the app component first and the parent second, the same order as in
        // getViewModelComponentBuilder.
        ViewModelComponentBuilderImpl builder = new ViewModelComponentBuilderImpl(app, parent);
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(viewModelKeys, builder);
    }

    @Override
    public final void attachTo(MainAppActivity instance) {
        AppComponent app = this.appComponent;
        // Each field is filled by calling get() on the matching provider of the app component; for
        // example uiMediaManager receives the playback manager.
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
        // Keys are class names written as strings rather than Class objects, so building the map
        // loads none of these classes.
        ImmutableMap.Builder<String, Boolean> builder = ImmutableMap.builderWithExpectedSize(44);
        Boolean enabled = Boolean.TRUE;
        // Three different SettingsViewModel classes appear under distinct packages; only the full
        // name tells them apart as keys.
        builder.put("app.settings3.SettingsViewModel", enabled);
        builder.put("app.cast.dialog.CastDialogViewModel", enabled);
        builder.put("app.telritra.TelriTraViewModel", enabled);
        builder.put("app.config.SettingsViewModel", enabled);
        builder.put("app.delay.viewmodel.DelayDialogViewModel", enabled);
        builder.put("downloadedmedia.viewmodel.DownloadedMediaViewModel", enabled);
        builder.put("app.beldanor.BeldaNorViewModel", enabled);
        builder.put("app.obtaza.ObtaZaViewModel", enabled);
        builder.put("episodedetail.EpisodeDetailViewModel", enabled);
        builder.put("Va.f_2", enabled);
        builder.put("H9.c_2", enabled);
        builder.put("app.update2.UpdateViewModel", enabled);
        builder.put("quarifen.QuariFenViewModel", enabled);
        builder.put("app.radio.RadioViewModel", enabled);
        builder.put("app.interviews.viewmodel.InterviewsViewModel", enabled);
        builder.put("dratevex.viewmodel.DrateVexViewModel", enabled);
        builder.put("keeplistening.viewmodel.KeepListeningViewModel", enabled);
        builder.put("brarilio.BrarilioViewModel", enabled);
        builder.put("app.update.UpdateViewModel", enabled);
        builder.put("app.update3.UpdateStateViewModel", enabled);
        builder.put("matchdetail.MatchDetailViewModel", enabled);
        builder.put("app.dorreno.viewmodel.DorreNoViewModel", enabled);
        builder.put("app.news.detail.NewsDetailViewModel", enabled);
        builder.put("Ra.c_2", enabled);
        builder.put("app.settings.PreferencesViewModel", enabled);
        builder.put("app.dordanix.viewmodel.DordaNixViewModel", enabled);
        builder.put("app.player.miniplayer.PlayerViewModel", enabled);
        builder.put("app.podcasts.viewmodel.PodcastsListViewModel", enabled);
        builder.put("app.programdetail.viewmodel.ProgramDetailViewModel", enabled);
        builder.put("programming.viewmodel.ProgrammingViewModel", enabled);
        builder.put("feature.rac.viewmodel.RACListViewModel", enabled);
        builder.put("configvm.ConfigViewModel", enabled);
        builder.put("app.fendenix.viewmodel.FendenixMotelViewModel", enabled);
        builder.put("app.sectiondetail.SectionDetailViewModel", enabled);
        builder.put("app.settings2.SettingsViewModel", enabled);
        builder.put("schedule.ScheduleViewModel", enabled);
        builder.put("app.station.viewmodel.StationViewModel", enabled);
        builder.put("app.stations.viewmodel.StationsViewModel", enabled);
        builder.put("app.update4.UpdateViewModel", enabled);
        builder.put("feature.tdj.viewmodel.TdjViewModel", enabled);
        builder.put("app.video.carousel.PeldeRioViewModel", enabled);
        builder.put("media.presenter.MediaPresenter", enabled);
        builder.put("ads.encoding.WebViewArgsViewModel", enabled);
        builder.put("app.ui.StateViewModel", enabled);
        builder.put("app.menu2.MenuViewModel", enabled);
        builder.put("app.lorritia.LorriTiaDetailViewModel", enabled);
        // buildOrThrow throws IllegalArgumentException if any name was put twice, so every class
        // name must appear only once in this list.
        ImmutableMap<String, Boolean> keys = builder.buildOrThrow();
        // LazyClassKeyMap.of wraps the string map so it can be queried with Class keys, matched by
        // class name, as the return type requires.
        return dagger.internal.LazyClassKeyMap.of(keys);
    }

    @Override
    public final ViewModelComponentBuilderImpl getViewModelComponentBuilder() {
        MainComponentImpl parent = this.parentComponent;
        AppComponent app = this.appComponent;
        // Returns a new builder on every call; nothing here is memoized.
        return new ViewModelComponentBuilderImpl(app, parent);
    }
}
