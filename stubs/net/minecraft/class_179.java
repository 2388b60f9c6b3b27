// Stand-in for Minecraft's Criterion; not the real code: an advancement is named by its id.
package net.minecraft;

import com.mojang.serialization.Codec;

public interface class_179<T extends class_184> {
    Codec<T> method_54937();

    void method_792(class_2985 playerAdvancements, class_180<T> listener);

    void method_793(class_2985 playerAdvancements, class_180<T> listener);

    void method_791(class_2985 playerAdvancements);

    record class_180<T extends class_184>(T conditions, class_2960 advancement, String id) {
        public void method_796(class_2985 playerAdvancements) {
            playerAdvancements.method_12878(advancement, id);
        }
    }
}
