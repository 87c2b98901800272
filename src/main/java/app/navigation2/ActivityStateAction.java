/*
 * Stores a target and a case index, and invoke casts the target by that index to run one of four
 * actions. Index 0 clears the activity's intent state, 1 refetches news, 2 loads today's schedule,
 * and any other index refreshes the player state. Every case returns Unit.
 */
package app.navigation2;

import es.raltalix.project.android.MainAppActivity;
import quarifen.QuariFenViewModel;
import quarifen.FetchNewsCoroutine;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineDispatcher;
import programming.viewmodel.ProgrammingViewModel;
import app.collections.ConversionUtils;
import app.player.miniplayer.PlayerViewModel;
import kotlin.Unit;

public final class ActivityStateAction implements Function0 {
   public final int switching;
   public final Object holder;

   public ActivityStateAction(Object target, int caseIndex) {
      this.switching = caseIndex;
      this.holder = target;
   }

   @Override
   public final Object invoke() {
      Object target = this.holder;
      switch (this.switching) {
         case 0: {
            int activityConstant = MainAppActivity.ZERO;
            ((MainAppActivity)target).getIntentState().setValue(null);
            return Unit.INSTANCE;
         }
         case 1: {
            QuariFenViewModel viewModel = (QuariFenViewModel)target;
            viewModel.refetchNews();
            return Unit.INSTANCE;
         }
         case 2: {
            ProgrammingViewModel viewModel = (ProgrammingViewModel)target;
            viewModel.getClass();
            // The day is worked out on each invoke: the current day index becomes a day name and
            // is passed to the fetch. A callback kept across midnight therefore asks for the new
            // day.
            viewModel.fetchProgrammingByDay(ConversionUtils.dayOfWeekName(ConversionUtils.currentDayIndex()));
            return Unit.INSTANCE;
         }
         default:
            ((PlayerViewModel)target).refreshState();
            return Unit.INSTANCE;
      }
   }
}
