// Stand-in for Minecraft's Stats; not the real code.
package net.minecraft;

public class class_3468 {
    public static final class_2960 field_15368 = class_2960.method_60655("minecraft", "interact_with_crafting_table");
}
