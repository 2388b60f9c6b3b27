// Stand-in for Minecraft's BlockHitResult; not the real code.
package net.minecraft;

public class class_3965 {
}
