/*
 * Redirects use of class_3712 blocks, found by an instanceof check, through two class_2304
 * methods. On the server, the use hook opens whatever getMenuProvider returns. The getMenuProvider
 * hook returns a Fabric extended factory that builds PreservedFletchingTableMenu. Blocks of any
 * other type fall through to the original methods untouched.
 */
package tellevo.preservedinferno.mixin;

import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerFactory;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1937;
import net.minecraft.class_2304;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_3222;
import net.minecraft.class_3468;
import net.minecraft.class_3712;
import net.minecraft.class_3908;
import net.minecraft.class_3914;
import net.minecraft.class_3965;

import org.jetbrains.annotations.NotNull;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import tellevo.preservedinferno.PreservedInferno;
import tellevo.preservedinferno.screen.PreservedFletchingTableMenu;

@Mixin(class_2304.class)
public class CraftingTableBlockMixin {
    @Unique
    private static final class_2561 CONTAINER_TITLE = class_2561.method_43471("block.minecraft.fletching_table");

    @Inject(method = "useWithoutItem", at = @At("HEAD"), cancellable = true)
    public void preserved_inferno$checkForFletchingTable(class_2680 state, class_1937 level, class_2338 pos, class_1657 player, class_3965 hitResult, CallbackInfoReturnable<class_1269> cir) {
        // When field_9236 is true nothing is set, so the original method runs.
        if (!level.field_9236) {
            if (!(level.method_8320(pos).method_26204() instanceof class_3712)) return;
            // method_26196 reaches getMenuProvider, which the injection below replaces for these
            // blocks, so the custom menu is what opens.
            player.method_17355(state.method_26196(level, pos));
            player.method_7281(class_3468.field_15368);
            // Setting the value cancels the rest of the original method.
            cir.setReturnValue(class_1269.field_5812);
        }
    }

    @Inject(method = "getMenuProvider", at = @At("HEAD"), cancellable = true)
    public void preserved_inferno$getFletchingTableMenuProvider(class_2680 state, class_1937 level, class_2338 pos, CallbackInfoReturnable<class_3908> cir) {
        if (!(level.method_8320(pos).method_26204() instanceof class_3712)) return;
        cir.setReturnValue(new ExtendedScreenHandlerFactory<>() {
            @Override
            public @NotNull class_1703 createMenu(int syncId, class_1661 playerInventory, class_1657 player) {
                // class_3914.method_17392 binds the menu to this level and position.
                return new PreservedFletchingTableMenu(syncId, playerInventory, class_3914.method_17392(level, pos));
            }

            @Override
            public @NotNull class_2561 method_5476() {
                return CONTAINER_TITLE;
            }

            @Override
            public Object getScreenOpeningData(class_3222 serverPlayer) {
                // Opening data sent to the client is true when method_8321 finds nothing at pos.
                return new PreservedInferno.BlockData(level.method_8321(pos) == null);
            }
        });
    }
}
