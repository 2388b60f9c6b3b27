// Stand-in for Minecraft's FletchingTableBlock; not the real code.
package net.minecraft;

public class class_3712 extends class_2304 {
}
