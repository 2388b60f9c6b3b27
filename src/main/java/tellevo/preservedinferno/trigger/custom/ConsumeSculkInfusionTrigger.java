/*
 * Associates each playerAdvancements object with its registered listeners and fires them all when
 * trigger is called for a player whose method_14236() returns that object. Instance has no fields
 * and a no-op validation, so every call to trigger reaches every listener for that player.
 */
package tellevo.preservedinferno.trigger.custom;

import com.mojang.serialization.Codec;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import net.minecraft.class_179;
import net.minecraft.class_184;
import net.minecraft.class_2985;
import net.minecraft.class_3222;
import net.minecraft.class_8944;

import org.jetbrains.annotations.NotNull;

public class ConsumeSculkInfusionTrigger implements class_179<ConsumeSculkInfusionTrigger.Instance> {

    /**
     * method_792 fills these sets, and method_793 and method_791 remove keys, so no key is left
     * mapped to an empty set.
     */
    private final Map<class_2985, Set<class_179.class_180<ConsumeSculkInfusionTrigger.Instance>>> listeners = new HashMap<>();

    @Override
    public @NotNull Codec<Instance> method_54937() {
        return Instance.CODEC;
    }

    @Override
    public void method_792(@NotNull class_2985 playerAdvancements, @NotNull class_179.class_180<Instance> listener) {
        // A listener registered twice is stored once.
        listeners.computeIfAbsent(playerAdvancements, k -> new HashSet<>()).add(listener);
    }

    @Override
    public void method_793(@NotNull class_2985 playerAdvancements, @NotNull class_179.class_180<Instance> listener) {
        Set<class_179.class_180<Instance>> set = listeners.get(playerAdvancements);
        if (set != null) {
            set.remove(listener);
            // Removing the key when the set empties stops empty sets from piling up; removing an
            // absent listener is harmless.
            if (set.isEmpty()) listeners.remove(playerAdvancements);
        }
    }

    @Override
    public void method_791(@NotNull class_2985 playerAdvancements) {
        listeners.remove(playerAdvancements);
    }

    public void trigger(class_3222 player) {
        Set<class_179.class_180<Instance>> set = listeners.get(player.method_14236());
        if (set != null) {
            // Loops over a copy so that a callback changing the listener set cannot disturb the
            // iteration.
            for (class_179.class_180<Instance> listener : Set.copyOf(set)) {
                listener.method_796(player.method_14236());
            }
        }
    }

    public static class Instance implements class_184 {
        /**
         * Decodes to this one shared instance without reading any fields.
         */
        public static final Codec<Instance> CODEC = Codec.unit(new Instance());

        @Override
        public void method_54938(@NotNull class_8944 validator) {

        }
    }

}
