/*
 * Hooks the start of the target class's canUse so that mobs of type class_1642 standing in a door
 * or gate block make canUse return true, after it records the block position and sets field_6412;
 * for other mobs, or when no such block is found, the original canUse runs unchanged.
 */
package tellevo.preservedinferno.mixin;

import net.minecraft.class_1308;
import net.minecraft.class_1343;
import net.minecraft.class_1642;
import net.minecraft.class_2323;
import net.minecraft.class_2338;
import net.minecraft.class_2349;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1343.class)
public abstract class DoorInteractGoalMixin {
    @Shadow protected class_1308 field_6413;
    @Shadow protected class_2338 field_6414;
    @Shadow protected boolean field_6412;

    @Inject(method = "canUse", at = @At("HEAD"), cancellable = true)
    private void preserved_inferno$allowFenceGates(CallbackInfoReturnable<Boolean> cir) {
        // Other mob types return here without setting a value, so the original method decides.
        if (!(this.field_6413 instanceof class_1642)) return;

        // Door or fence gate at the mob's feet, or a door at head height
        var state = field_6413.method_73183().method_8320(field_6413.method_24515());
        boolean isDoorOrGate =
                state.method_26204() instanceof class_2323
                        || state.method_26204() instanceof class_2349
                        || field_6413.method_73183().method_8320(field_6413.method_24515().method_10084()).method_26204() instanceof class_2323;

        if (isDoorOrGate) {
            // The feet position wins when its block matches; if only the block above matches, the
            // stored position is one block up.
            field_6414 = state.method_26204() instanceof class_2323 || state.method_26204() instanceof class_2349
                    ? field_6413.method_24515() : field_6413.method_24515().method_10084();
            field_6412 = true;
            // Setting the return value also cancels the rest of the original canUse.
            cir.setReturnValue(true);
        }
    }
}
