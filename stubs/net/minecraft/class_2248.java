// Stand-in for Minecraft's Block; not the real code: a block does nothing when used and offers no menu.
package net.minecraft;

public class class_2248 {
    private final class_2680 defaultState = new class_2680(this);

    public class_2680 method_9564() {
        return defaultState;
    }

    protected class_1269 method_55766(class_2680 state, class_1937 level, class_2338 pos, class_1657 player, class_3965 hitResult) {
        return class_1269.field_5811;
    }

    protected class_3908 method_17454(class_2680 state, class_1937 level, class_2338 pos) {
        return null;
    }
}
