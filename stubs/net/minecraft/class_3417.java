// Stand-in for Minecraft's SoundEvents; not the real code.
package net.minecraft;

public class class_3417 {
    public static final class_3414 field_14862 = new class_3414();
}
