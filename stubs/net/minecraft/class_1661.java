// Stand-in for Minecraft's PlayerInventory; not the real code: it holds no items.
package net.minecraft;

public class class_1661 {
}
