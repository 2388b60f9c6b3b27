/*
 * Makes one instance of each of the twelve trigger classes and registers it in
 * class_7923.field_47496 under the mod namespace. The id is the class name without Trigger, in
 * snake_case. Registration happens in the static initialisers, so it runs when the class first
 * loads; init has an empty body and serves only to force that load from onInitialize. Callers fire
 * a criterion by calling trigger(player) on the matching constant.
 */
package tellevo.preservedinferno.trigger;

import net.minecraft.class_179;
import net.minecraft.class_2378;
import net.minecraft.class_7923;

import tellevo.preservedinferno.Constants;
import tellevo.preservedinferno.trigger.custom.ArmorValueTrigger;
import tellevo.preservedinferno.trigger.custom.BreakGrownCropTrigger;
import tellevo.preservedinferno.trigger.custom.BreakSculkShriekerTrigger;
import tellevo.preservedinferno.trigger.custom.ConduitFullPowerTrigger;
import tellevo.preservedinferno.trigger.custom.ConduitPowerTrigger;
import tellevo.preservedinferno.trigger.custom.ConsumeSculkInfusionTrigger;
import tellevo.preservedinferno.trigger.custom.CritDamageTrigger;
import tellevo.preservedinferno.trigger.custom.DrinkWaterTrigger;
import tellevo.preservedinferno.trigger.custom.FishTreasureTrigger;
import tellevo.preservedinferno.trigger.custom.MaxEnchantingTableTrigger;
import tellevo.preservedinferno.trigger.custom.MaxVillagerTrigger;
import tellevo.preservedinferno.trigger.custom.OpenAdvancementsTrigger;

public class ModTriggers {
    /**
     * ModTriggersTest compares the i-th public field with the i-th id it derives from field types.
     * Each id must therefore equal its class name turned into snake_case without Trigger; for
     * example, ArmorValueTrigger becomes armor_value.
     */
    public static final ArmorValueTrigger ARMOR_VALUE = register("armor_value", new ArmorValueTrigger());
    public static final BreakGrownCropTrigger BREAK_GROWN_CROP = register("break_grown_crop", new BreakGrownCropTrigger());
    public static final BreakSculkShriekerTrigger BREAK_SCULK_SHRIEKER = register("break_sculk_shrieker", new BreakSculkShriekerTrigger());
    public static final ConduitFullPowerTrigger CONDUIT_FULL_POWER = register("conduit_full_power", new ConduitFullPowerTrigger());
    public static final ConduitPowerTrigger CONDUIT_POWER = register("conduit_power", new ConduitPowerTrigger());
    public static final ConsumeSculkInfusionTrigger CONSUME_SCULK_INFUSION = register("consume_sculk_infusion", new ConsumeSculkInfusionTrigger());
    public static final CritDamageTrigger CRIT_DAMAGE = register("crit_damage", new CritDamageTrigger());
    public static final DrinkWaterTrigger DRINK_WATER = register("drink_water", new DrinkWaterTrigger());
    public static final FishTreasureTrigger FISH_TREASURE = register("fish_treasure", new FishTreasureTrigger());
    public static final MaxEnchantingTableTrigger MAX_ENCHANTING_TABLE = register("max_enchanting_table", new MaxEnchantingTableTrigger());
    public static final MaxVillagerTrigger MAX_VILLAGER = register("max_villager", new MaxVillagerTrigger());
    public static final OpenAdvancementsTrigger OPEN_ADVANCEMENTS = register("open_advancements", new OpenAdvancementsTrigger());

    /**
     * Generic over the trigger's own type, so each constant keeps its concrete class and its
     * trigger(player) method instead of widening to class_179.
     */
    private static <T extends class_179<?>> T register(String name, T trigger) {
        return class_2378.method_10230(class_7923.field_47496, Constants.id(name), trigger);
    }

    /**
     * Loading this class registers every trigger.
     */
    public static void init() {
    }
}
