/*
 * Makes the class_3712 use hook open the block's menu provider on the server and report success on
 * both sides, so the original method never runs.
 */
package tellevo.preservedinferno.mixin;

import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3712;
import net.minecraft.class_3908;
import net.minecraft.class_3965;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_3712.class)
public class FletchingTableBlockMixin {

    @Inject(method = "useWithoutItem", at = @At("HEAD"), cancellable = true)
    public void preserved_inferno$useWithoutItemOverride(class_2680 state, class_1937 level, class_2338 pos, class_1657 player, class_3965 hitResult, CallbackInfoReturnable<class_1269> cir) {
        if (!level.field_9236) {
            class_3908 menuProvider = state.method_26196(level, pos);

            // A null provider opens nothing, but the success result below is still returned.
            if (menuProvider != null) {
                player.method_17355(menuProvider);
            }
        }

        // Set outside the field_9236 check, so client calls are cancelled too.
        cir.setReturnValue(class_1269.field_5812);
    }
}
