// Stand-in for Minecraft's ScreenHandler; not the real code: a menu with no slots.
package net.minecraft;

public abstract class class_1703 {
    /**
     * Type and syncId are dropped; Minecraft stores both.
     */
    protected class_1703(class_3917<?> type, int syncId) {
    }

    public abstract boolean method_7597(class_1657 player);

    public abstract class_1799 method_7601(class_1657 player, int slot);
}
