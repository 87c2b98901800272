/*
 * The index chooses the action. Index 0 pops a controller's back stack, 1 calls a wrapped
 * no-argument callback, and 2 returns Unit for a Room database target. Any other index builds and
 * returns a serial descriptor. The target must match the chosen index.
 */
package app.navigation2;

import androidx.room.RoomDatabase;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.StructureKind;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlin.jvm.functions.Function0;
import androidx.navigation.NavController;
import kotlin.Unit;
import app.update.TaggedCallback;

public final class PopOrDismissAction implements Function0 {
   public final int switching;
   public final Object holder;

   public PopOrDismissAction(Object target, int caseIndex) {
      this.switching = caseIndex;
      this.holder = target;
   }

   @Override
   public final Object invoke() {
      switch (this.switching) {
         case 0:
            ((NavController)this.holder).popBackStack();
            return Unit.INSTANCE;
         case 1:
            ((Function0)this.holder).invoke();
            return Unit.INSTANCE;
         case 2:
            ((RoomDatabase)this.holder).getClass();
            return Unit.INSTANCE;
         default:
            // Builds an object-kind descriptor named "kotlin.Unit" with no type parameters. Its
            // builder action is a TaggedCallback that wraps the builder held as target, with the
            // value 1.
            return SerialDescriptorsKt.buildSerialDescriptor("kotlin.Unit", StructureKind.OBJECT.INSTANCE, new SerialDescriptor[0], new TaggedCallback((ClassSerialDescriptorBuilder)this.holder, 1));
      }
   }
}
