/*
 * Declares copper_tool_materials, a tag key in registry class_7924.field_41197 under the mod
 * namespace; the copper armour material's repair tag has this id.
 */
package tellevo.preservedinferno.other;

import net.minecraft.class_1792;
import net.minecraft.class_6862;
import net.minecraft.class_7924;

import tellevo.preservedinferno.Constants;

public class ModTags {
    public static final class_6862<class_1792> COPPER_TOOL_MATERIALS = class_6862.method_40092(class_7924.field_41197, Constants.id("copper_tool_materials"));
}
