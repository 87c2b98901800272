/*
 * Renders the option selector for a destination with one remembered selection handler. The handler
 * captures the analytics manager, the controller and the current back stack entry, and is rebuilt
 * when any of the three changes. The nested mapping class fills a table indexed by ContentCategory
 * ordinal, which maps each ordinal to a case number.
 */
package app.navigation2;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import app.auto.AnalyticsManager;
import app.compose.NavComposeChecks;
import app.model.ContentCategory;
import app.video.options.OptionSelectorKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class RouteScreen implements Function4 {
    public final AnalyticsManager $repository;
    public final NavController $navController;

    public RouteScreen(AnalyticsManager analyticsManager, NavController navController) {
        this.$repository = analyticsManager;
        this.$navController = navController;
    }

    @Override
    public final Object invoke(Object $this$composable, Object navBackStackEntry, Object $composer, Object $changed) {
        AnimatedContentScope composable = (AnimatedContentScope) $this$composable;
        NavBackStackEntry entry = (NavBackStackEntry) navBackStackEntry;
        Composer composer = (Composer) $composer;
        NavComposeChecks.check((Number) $changed, composable, "$this$composable", entry, "navBackStackEntry");
        composer.startReplaceableGroup(618705768);
        AnalyticsManager repository = this.$repository;
        boolean repositoryChanged = composer.changed(repository);
        NavController navController = this.$navController;
        // All three inputs are checked on every pass, so a new back stack entry also produces a
        // new handler bound to that entry.
        boolean changed = repositoryChanged | composer.changed(navController) | composer.changed(entry);
        Object onSelect = composer.rememberedValue();
        if (changed || onSelect == Composer.Companion.getEmpty()) {
            onSelect = new MenuItemClickHandler(repository, navController, entry);
            composer.updateRememberedValue(onSelect);
        }
        Function1 selectHandler = (Function1) onSelect;
        composer.endReplaceableGroup();
        // The selector receives only the handler. The two nulls and the trailing 0 are passed as
        // given.
        OptionSelectorKt.OptionSelector(selectHandler, null, null, composer, 0);
        return Unit.INSTANCE;
    }

    public static final class WhenMappings {
        /**
         * Indexed by ordinal. Any slot that is not assigned keeps the value 0.
         */
        public static final int[] $SwitchMap$app$model$ContentCategory;

        static {
            // Sized to the enum's current number of values.
            int[] is = new int[ContentCategory.values().length];
            // Each assignment sits in its own try block, so a NoSuchFieldError skips only that
            // entry. When all succeed, ordinals 0 to 6 hold 1, 2, 6, 3, 7, 4 and 5.
            try {
                ContentCategory category = ContentCategory.SCHEDULE;
                is[0] = 1;
            } catch (NoSuchFieldError ignored) {}
            try {
                ContentCategory category = ContentCategory.SCHEDULE;
                is[1] = 2;
            } catch (NoSuchFieldError ignored) {}
            try {
                ContentCategory category = ContentCategory.SCHEDULE;
                is[3] = 3;
            } catch (NoSuchFieldError ignored) {}
            try {
                ContentCategory category = ContentCategory.SCHEDULE;
                is[5] = 4;
            } catch (NoSuchFieldError ignored) {}
            try {
                ContentCategory category = ContentCategory.SCHEDULE;
                is[6] = 5;
            } catch (NoSuchFieldError ignored) {}
            try {
                ContentCategory category = ContentCategory.SCHEDULE;
                is[2] = 6;
            } catch (NoSuchFieldError ignored) {}
            try {
                ContentCategory category = ContentCategory.SCHEDULE;
                is[4] = 7;
            } catch (NoSuchFieldError ignored) {}
            $SwitchMap$app$model$ContentCategory = is;
        }
    }
}
