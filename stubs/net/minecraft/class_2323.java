// Stand-in for Minecraft's DoorBlock; not the real code.
package net.minecraft;

public class class_2323 extends class_2248 {
}
