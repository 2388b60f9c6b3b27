// Stand-in for Minecraft's PlayerEntity; not the real code: it opens a menu by holding it, and keeps no stats.
package net.minecraft;

import java.util.OptionalInt;

public class class_1657 {
    public final class_1661 field_7514 = new class_1661();
    /**
     * Null at first, unlike Minecraft's inventory menu.
     */
    public class_1703 field_7512;
    private int screenHandlerSyncId;

    public OptionalInt method_17355(class_3908 factory) {
        if (factory == null) return OptionalInt.empty();
        screenHandlerSyncId = screenHandlerSyncId % 100 + 1;
        class_1703 menu = factory.createMenu(screenHandlerSyncId, field_7514, this);
        if (menu == null) return OptionalInt.empty();
        field_7512 = menu;
        return OptionalInt.of(screenHandlerSyncId);
    }

    public void method_7281(class_2960 stat) {
    }
}
