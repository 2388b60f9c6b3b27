/*
 * Holds the COPPER material, built from per-slot defense values plus a tag and an asset key
 * defined elsewhere in the mod.
 */
package tellevo.preservedinferno.item;

import com.google.common.collect.Maps;

import java.util.Map;

import net.minecraft.class_1741;
import net.minecraft.class_3417;
import net.minecraft.class_8051;

import tellevo.preservedinferno.other.ModTags;

public class ModArmourMaterials {
    public static class_1741 COPPER = new class_1741(7, makeDefense(9, 15, 13, 8, 25), 12, class_3417.field_14862 ,0, 0, ModTags.COPPER_TOOL_MATERIALS, ModEquipmentAssets.COPPER);

    /**
     * Argument order is boots, leggings, chestplate, helmet, body, so COPPER maps boots to 9 and
     * body to 25; copying into an EnumMap orders entries by enum.
     */
    private static Map<class_8051, Integer> makeDefense(int boots, int leggings, int chestplate, int helmet, int body) {
        return Maps.newEnumMap(Map.of(class_8051.field_41937, boots, class_8051.field_41936,
                leggings, class_8051.field_41935, chestplate, class_8051.field_41934, helmet,
                class_8051.field_48838, body));
    }
}
