// Stand-in for Minecraft's BlockState; not the real code: a state is its block alone.
package net.minecraft;

public class class_2680 {
    private final class_2248 block;

    public class_2680(class_2248 block) {
        this.block = block;
    }

    public class_2248 method_26204() {
        return block;
    }

    public class_3908 method_26196(class_1937 level, class_2338 pos) {
        return block.method_17454(this, level, pos);
    }
}
