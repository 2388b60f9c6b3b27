// Stand-in for Minecraft's CraftingTableBlock; not the real code.
package net.minecraft;

public class class_2304 extends class_2248 {
}
