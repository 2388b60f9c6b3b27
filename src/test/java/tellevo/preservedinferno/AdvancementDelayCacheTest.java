/*
 * Checks that AdvancementDelayCache separates completion by dimension as well as by player UUID.
 */
package tellevo.preservedinferno;

import java.util.UUID;

import net.minecraft.class_1937;
import net.minecraft.class_3218;

import org.junit.jupiter.api.Test;

import tellevo.preservedinferno.other.AdvancementDelayCache;

import static org.junit.jupiter.api.Assertions.*;

class AdvancementDelayCacheTest {
    @Test
    void completedOnlyInTheDimensionItWasMarkedIn() {
        UUID uuid = UUID.randomUUID();
        class_3218 overworld = new class_3218(class_1937.field_25179);
        assertFalse(AdvancementDelayCache.hasCompleted(overworld, uuid));
        AdvancementDelayCache.markCompleted(overworld, uuid);
        // A new class_3218 with the same field_25179 key still sees the mark, so the lookup goes
        // by that key rather than by the level object.
        assertTrue(AdvancementDelayCache.hasCompleted(new class_3218(class_1937.field_25179), uuid));
        assertFalse(AdvancementDelayCache.hasCompleted(new class_3218(class_1937.field_25180), uuid));
    }
}
