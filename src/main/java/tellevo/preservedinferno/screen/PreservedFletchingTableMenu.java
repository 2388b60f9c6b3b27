/*
 * Defines a menu that adds no slots and keeps only the class_3914 access it was opened with.
 * method_7597 asks that access whether the block at its position is still a class_3712, passing
 * true as the fallback to method_17396.
 */
package tellevo.preservedinferno.screen;

import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1799;
import net.minecraft.class_3712;
import net.minecraft.class_3914;

import org.jetbrains.annotations.NotNull;

import tellevo.preservedinferno.PreservedInferno;

public class PreservedFletchingTableMenu extends class_1703 {
    private final class_3914 access;

    public PreservedFletchingTableMenu(int syncId, class_1661 playerInventory, class_3914 access) {
        super(PreservedInferno.FLETCHING_TABLE_MENU, syncId);
        this.access = access;
    }

    @Override
    public boolean method_7597(@NotNull class_1657 player) {
        // The block is looked up on every call, so replacing the table with another block makes
        // the next call return false.
        return access.method_17396((level, pos) -> level.method_8320(pos).method_26204() instanceof class_3712, true);
    }

    @Override
    public @NotNull class_1799 method_7601(@NotNull class_1657 player, int slot) {
        // Returns class_1799.field_8037 for any slot index without touching the inventory.
        return class_1799.field_8037;
    }
}
