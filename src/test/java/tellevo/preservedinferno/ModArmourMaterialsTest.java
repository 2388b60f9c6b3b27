/*
 * Pins the copper armour material: its defence per class_8051 slot, and its repair tag,
 * copper_tool_materials in registry class_7924.field_41197. It also checks its asset key, copper,
 * under class_10191.field_55214, and that the tag's JSON resource lists minecraft:copper_ingot.
 */
package tellevo.preservedinferno;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import net.minecraft.class_10191;
import net.minecraft.class_2960;
import net.minecraft.class_7924;
import net.minecraft.class_8051;

import org.junit.jupiter.api.Test;

import tellevo.preservedinferno.item.ModArmourMaterials;

import static org.junit.jupiter.api.Assertions.*;

class ModArmourMaterialsTest {
    @Test
    void copperHasItsDefenceRepairTagAndAsset() throws IOException {
        // Map equality needs exactly these five slot values, so a changed value or an extra or
        // missing slot fails.
        assertEquals(Map.of(class_8051.field_41937, 9, class_8051.field_41936, 15, class_8051.field_41935, 13,
                class_8051.field_41934, 8, class_8051.field_48838, 25), ModArmourMaterials.COPPER.defense());
        assertEquals(class_7924.field_41197, ModArmourMaterials.COPPER.repairIngredient().registry());
        assertEquals(class_2960.method_60655("preserved_inferno", "copper_tool_materials"), ModArmourMaterials.COPPER.repairIngredient().id());
        assertEquals(class_10191.field_55214.method_29177(), ModArmourMaterials.COPPER.assetId().registry());
        assertEquals(class_2960.method_60655("preserved_inferno", "copper"), ModArmourMaterials.COPPER.assetId().method_29177());
        // A missing resource gives a null stream and readAllBytes then throws
        // NullPointerException. The check only searches the text for the quoted item id; it does
        // not parse the JSON.
        try (InputStream tag = getClass().getResourceAsStream("/data/preserved_inferno/tags/item/copper_tool_materials.json")) {
            assertTrue(new String(tag.readAllBytes(), StandardCharsets.UTF_8).contains("\"minecraft:copper_ingot\""));
        }
    }
}
