// Stand-in for Minecraft's ZombieEntity; not the real code.
package net.minecraft;

public class class_1642 extends class_1308 {
    public class_1642(class_1937 level, class_2338 pos) {
        super(level, pos);
    }
}
