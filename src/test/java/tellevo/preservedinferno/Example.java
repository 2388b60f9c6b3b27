/*
 * Runs the mod's features outside the game. main starts the mod and prints results for five areas
 * in turn: fletching-table use and opening data, the door goal at a fence gate, copper armour
 * values, the drink_water trigger, and the per-dimension completion cache. The Woven classes
 * subclass the vanilla blocks and goal and route each overridden method through weave, and the
 * tests in this package reuse them.
 */
package tellevo.preservedinferno;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.UUID;
import java.util.function.Consumer;
import java.util.function.Supplier;

import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerFactory;
import net.minecraft.class_1269;
import net.minecraft.class_1308;
import net.minecraft.class_1343;
import net.minecraft.class_1642;
import net.minecraft.class_1657;
import net.minecraft.class_179;
import net.minecraft.class_1937;
import net.minecraft.class_2304;
import net.minecraft.class_2338;
import net.minecraft.class_2349;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3712;
import net.minecraft.class_3908;
import net.minecraft.class_3965;

import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import tellevo.preservedinferno.item.ModArmourMaterials;
import tellevo.preservedinferno.mixin.CraftingTableBlockMixin;
import tellevo.preservedinferno.mixin.DoorInteractGoalMixin;
import tellevo.preservedinferno.mixin.FletchingTableBlockMixin;
import tellevo.preservedinferno.other.AdvancementDelayCache;
import tellevo.preservedinferno.trigger.ModTriggers;
import tellevo.preservedinferno.trigger.custom.DrinkWaterTrigger;

/**
 * Does the host's part: starts the mod as Fabric Loader would, and weaves each mixin by hand as Mixin would
 * (the target method first runs the handler; a cancelled callback's return value stands, else the original runs).
 */
public class Example {
    /**
     * The true flag makes the callback cancellable, so a handler that calls setReturnValue cancels
     * it and that value is returned without calling original. A handler that leaves it alone lets
     * original's result stand.
     */
    static <R> R weave(Consumer<CallbackInfoReturnable<R>> handler, Supplier<R> original) {
        CallbackInfoReturnable<R> cir = new CallbackInfoReturnable<>("woven", true);
        handler.accept(cir);
        return cir.isCancelled() ? cir.getReturnValue() : original.get();
    }

    public static class WovenCraftingTable extends class_2304 {
        @Override
        public class_1269 method_55766(class_2680 state, class_1937 level, class_2338 pos, class_1657 player, class_3965 hitResult) {
            // A new CraftingTableBlockMixin is made on every call, so the handler cannot keep
            // state between calls.
            return weave(cir -> new CraftingTableBlockMixin().preserved_inferno$checkForFletchingTable(state, level, pos, player, hitResult, cir),
                    () -> super.method_55766(state, level, pos, player, hitResult));
        }

        @Override
        public class_3908 method_17454(class_2680 state, class_1937 level, class_2338 pos) {
            return weave(cir -> new CraftingTableBlockMixin().preserved_inferno$getFletchingTableMenuProvider(state, level, pos, cir),
                    () -> super.method_17454(state, level, pos));
        }
    }

    /**
     * Both overrides go through weave; method_17454 uses CraftingTableBlockMixin's menu-provider
     * handler, the same one WovenCraftingTable calls.
     */
    public static class WovenFletchingTable extends class_3712 {
        @Override
        public class_1269 method_55766(class_2680 state, class_1937 level, class_2338 pos, class_1657 player, class_3965 hitResult) {
            return weave(cir -> new FletchingTableBlockMixin().preserved_inferno$useWithoutItemOverride(state, level, pos, player, hitResult, cir),
                    () -> super.method_55766(state, level, pos, player, hitResult));
        }

        @Override
        public class_3908 method_17454(class_2680 state, class_1937 level, class_2338 pos) {
            return weave(cir -> new CraftingTableBlockMixin().preserved_inferno$getFletchingTableMenuProvider(state, level, pos, cir),
                    () -> super.method_17454(state, level, pos));
        }
    }

    /**
     * Invokes the private handler by reflection on a throwaway mixin instance and returns that
     * instance, so callers can read the fields the handler wrote. Reflection failures become
     * IllegalStateException.
     */
    static DoorInteractGoalMixin allowFenceGates(class_1308 mob, CallbackInfoReturnable<Boolean> cir) {
        // The anonymous subclass's instance initialiser sets field_6413, so the handler sees this
        // mob there.
        DoorInteractGoalMixin mixin = new DoorInteractGoalMixin() {{ field_6413 = mob; }};
        try {
            Method handler = DoorInteractGoalMixin.class.getDeclaredMethod("preserved_inferno$allowFenceGates", CallbackInfoReturnable.class);
            handler.setAccessible(true);
            handler.invoke(mixin, cir);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return mixin;
    }

    /**
     * Every handler call copies field_6414 and field_6412 from the handler's instance onto this
     * goal, cancelled or not. method_6264 then returns the handler's value if it cancelled, else
     * the super result.
     */
    public static class WovenDoorGoal extends class_1343 {
        public WovenDoorGoal(class_1308 mob) {
            super(mob);
        }

        @Override
        public boolean method_6264() {
            return weave(cir -> takeShadowFields(allowFenceGates(field_6413, cir)), super::method_6264);
        }

        // Woven, the handler writes the goal's own fields; here they are copied from the handler's instance.
        private void takeShadowFields(DoorInteractGoalMixin mixin) {
            try {
                for (String name : new String[]{"field_6414", "field_6412"}) {
                    Field field = DoorInteractGoalMixin.class.getDeclaredField(name);
                    field.setAccessible(true);
                    // Reads the mixin's own declared field and writes the field of the same name
                    // declared on class_1343, so both classes must declare matching names.
                    class_1343.class.getDeclaredField(name).set(this, field.get(mixin));
                }
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /**
     * Scenarios 1, 4 and 5 share the server level and player; clientPlayer is reused in scenarios
     * 1 and 4.
     */
    public static void main(String[] args) {
        new PreservedInferno().onInitialize();
        class_3218 level = new class_3218(class_1937.field_25179);
        class_3222 player = new class_3222();

        class_2338 fletchingPos = new class_2338(0, 64, 0);
        WovenFletchingTable table = new WovenFletchingTable();
        class_2680 fletching = table.method_9564();
        level.method_8501(fletchingPos, fletching);
        // Uses the table on the server level; field_7512 then holds the opened menu, whose class
        // name is printed.
        System.out.println("1. fletching table used on the server: " + table.method_55766(fletching, level, fletchingPos, player, null) + ", opens " + player.field_7512.getClass().getSimpleName());
        // The cast holds only while the handler's provider is an ExtendedScreenHandlerFactory. Its
        // opening data says whether a block entity sits at the position, so adding one with
        // method_8438 changes the next print.
        var factory = (ExtendedScreenHandlerFactory<?>) fletching.method_26196(level, fletchingPos);
        System.out.println("   title " + factory.method_5476().key() + ", opening data " + factory.getScreenOpeningData(player));
        level.method_8438(new class_2586(fletchingPos));
        System.out.println("   with a block entity there: " + factory.getScreenOpeningData(player));
        class_3222 clientPlayer = new class_3222();
        // A level built with true is treated as the client, where use opens no menu and
        // clientPlayer's field_7512 stays null.
        table.method_55766(fletching, new class_1937(true, class_1937.field_25179), fletchingPos, clientPlayer, null);
        System.out.println("   on the client, menu opened: " + clientPlayer.field_7512);
        class_2338 craftingPos = new class_2338(5, 64, 0);
        WovenCraftingTable craftingTable = new WovenCraftingTable();
        level.method_8501(craftingPos, craftingTable.method_9564());
        System.out.println("   a crafting table (no fletching table) keeps its original use: "
                + craftingTable.method_55766(craftingTable.method_9564(), level, craftingPos, clientPlayer, null) + ", menu " + clientPlayer.field_7512);

        class_2338 gatePos = new class_2338(0, 64, 5);
        level.method_8501(gatePos, new class_2349().method_9564());
        // Only the first case is settled by the handler; the other two fall through to the
        // original method_6264.
        System.out.println("2. zombie at a fence gate may use the door goal: " + new WovenDoorGoal(new class_1642(level, gatePos)).method_6264());
        System.out.println("   zombie on open ground: " + new WovenDoorGoal(new class_1642(level, new class_2338(9, 64, 9))).method_6264()
                + ", another mob at the gate: " + new WovenDoorGoal(new class_1308(level, gatePos)).method_6264());

        System.out.println("3. copper armour defence " + ModArmourMaterials.COPPER.defense() + ", repair tag "
                + ModArmourMaterials.COPPER.repairIngredient().id() + ", asset " + ModArmourMaterials.COPPER.assetId().method_29177());

        class_2960 advancement = Constants.id("drink_water");
        // Adds a listener for criterion drank of the drink_water advancement to the player's
        // tracker. trigger then grants it, while clientPlayer has no listener and obtains nothing.
        ModTriggers.DRINK_WATER.method_792(player.method_14236(), new class_179.class_180<>(new DrinkWaterTrigger.Instance(), advancement, "drank"));
        ModTriggers.DRINK_WATER.trigger(player);
        System.out.println("4. drink_water triggered, obtained " + player.method_14236().method_12882(advancement));
        ModTriggers.DRINK_WATER.trigger(clientPlayer);
        System.out.println("   for a player with no listener, obtained " + clientPlayer.method_14236().method_12882(advancement));

        UUID uuid = UUID.randomUUID();
        // Mirrors AdvancementDelayCacheTest: a mark made in the overworld level is not seen from a
        // nether level.
        AdvancementDelayCache.markCompleted(level, uuid);
        System.out.println("5. completed in the overworld: " + AdvancementDelayCache.hasCompleted(level, uuid)
                + ", in the nether: " + AdvancementDelayCache.hasCompleted(new class_3218(class_1937.field_25180), uuid));
    }
}
