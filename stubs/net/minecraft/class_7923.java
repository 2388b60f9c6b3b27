// Stand-in for Minecraft's Registries; not the real code.
package net.minecraft;

public class class_7923 {
    public static final class_2378<class_3917<?>> field_41187 = new class_2378<>();
    public static final class_2378<class_179<?>> field_47496 = new class_2378<>();
}
