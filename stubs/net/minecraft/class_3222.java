// Stand-in for Minecraft's ServerPlayerEntity; not the real code.
package net.minecraft;

public class class_3222 extends class_1657 {
    private final class_2985 advancementTracker = new class_2985();

    public class_2985 method_14236() {
        return advancementTracker;
    }
}
