// Stand-in for Minecraft's MobEntity; not the real code: a mob is its world and its block position.
package net.minecraft;

public class class_1308 {
    private final class_1937 level;
    private final class_2338 pos;

    public class_1308(class_1937 level, class_2338 pos) {
        this.level = level;
        this.pos = pos;
    }

    public class_1937 method_73183() {
        return level;
    }

    public class_2338 method_24515() {
        return pos;
    }
}
