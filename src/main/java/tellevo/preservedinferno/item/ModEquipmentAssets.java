/*
 * Declares the registry key COPPER, named by Constants.id("copper"), which
 * ModArmourMaterials.COPPER uses as its equipment asset.
 */
package tellevo.preservedinferno.item;

import net.minecraft.class_10191;
import net.minecraft.class_10394;
import net.minecraft.class_5321;

import tellevo.preservedinferno.Constants;

public class ModEquipmentAssets {
    public static final class_5321<class_10394> COPPER = class_5321.method_29179(class_10191.field_55214, Constants.id("copper"));
}
