// Stand-in for Minecraft's Item; not the real code.
package net.minecraft;

public class class_1792 {
}
