// Stand-in for Minecraft's SoundEvent; not the real code: it plays nothing.
package net.minecraft;

public class class_3414 {
}
