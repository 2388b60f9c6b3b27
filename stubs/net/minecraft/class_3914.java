// Stand-in for Minecraft's ScreenHandlerContext; not the real code.
package net.minecraft;

import java.util.function.BiFunction;

public class class_3914 {
    public static final class_3914 field_17304 = new class_3914(null, null);

    private final class_1937 level;
    private final class_2338 pos;

    private class_3914(class_1937 level, class_2338 pos) {
        this.level = level;
        this.pos = pos;
    }

    public static class_3914 method_17392(class_1937 level, class_2338 pos) {
        return new class_3914(level, pos);
    }

    /**
     * A null level gives the default here, even for a context made by method_17392; Minecraft's
     * created context still calls the getter.
     */
    public <T> T method_17396(BiFunction<class_1937, class_2338, T> getter, T defaultValue) {
        return level == null ? defaultValue : getter.apply(level, pos);
    }
}
