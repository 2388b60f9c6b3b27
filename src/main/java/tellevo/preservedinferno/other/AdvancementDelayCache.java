/*
 * Records which UUIDs were marked for each level key from method_27983().method_29177();
 * hasCompleted reads false for any key or UUID not yet passed to markCompleted, and nothing here
 * removes an entry.
 */
package tellevo.preservedinferno.other;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.minecraft.class_2960;
import net.minecraft.class_3218;

public final class AdvancementDelayCache {
    private static final Map<class_2960, Set<UUID>> worldCompletedCache = new HashMap<>();

    public static boolean hasCompleted(class_3218 level, UUID uuid) {
        class_2960 dimension = level.method_27983().method_29177();
        return worldCompletedCache.getOrDefault(dimension, Set.of()).contains(uuid);
    }

    public static void markCompleted(class_3218 level, UUID uuid) {
        class_2960 dimension = level.method_27983().method_29177();
        // Creates the set lazily; marking the same UUID twice leaves a single entry.
        worldCompletedCache.computeIfAbsent(dimension, k -> new HashSet<>()).add(uuid);
    }
}
