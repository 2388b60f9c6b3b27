// Stand-in for Minecraft's PlayerAdvancementTracker; not the real code: progress is the set of obtained criteria.
package net.minecraft;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class class_2985 {
    private final Map<class_2960, Set<String>> obtained = new HashMap<>();

    public boolean method_12878(class_2960 advancement, String criterion) {
        return obtained.computeIfAbsent(advancement, k -> new HashSet<>()).add(criterion);
    }

    public Set<String> method_12882(class_2960 advancement) {
        return Set.copyOf(obtained.getOrDefault(advancement, Set.of()));
    }
}
