// Stand-in for Minecraft's FenceGateBlock; not the real code.
package net.minecraft;

public class class_2349 extends class_2248 {
}
