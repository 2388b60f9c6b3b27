/*
 * Checks the twelve registered triggers as a group. Each public field of ModTriggers must be found
 * in the registry under an id derived from its class name. Firing trigger(player) must grant the
 * criteria of every listener on that player's tracker and none on another player's, and skip
 * removed listeners. It must also keep going when granting removes a listener part-way through.
 */
package tellevo.preservedinferno;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import net.minecraft.class_179;
import net.minecraft.class_2960;
import net.minecraft.class_2985;
import net.minecraft.class_3222;
import net.minecraft.class_7923;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import tellevo.preservedinferno.trigger.ModTriggers;

import static org.junit.jupiter.api.Assertions.*;

@SuppressWarnings({"rawtypes", "unchecked"})
class ModTriggersTest {
    // Filled once in start, in getFields order, and read by every test; it is static because a
    // @BeforeAll method must be static under JUnit's default per-method lifecycle.
    private static final List<class_179> TRIGGERS = new ArrayList<>();
    private final class_2960 advancement = Constants.id("test");

    @BeforeAll
    static void start() {
        new PreservedInferno().onInitialize();
        for (Field field : ModTriggers.class.getFields()) {
            // Takes the field's type name, drops Trigger and inserts an underscore between a
            // lowercase letter and the next capital. For example, ConduitFullPowerTrigger becomes
            // ConduitFullPower, then Conduit_Full_Power, then conduit_full_power.
            String id = field.getType().getSimpleName().replace("Trigger", "").replaceAll("([a-z])([A-Z])", "$1_$2").toLowerCase();
            TRIGGERS.add(class_7923.field_47496.method_63535(Constants.id(id)));
        }
    }

    private static void trigger(class_179 trigger, class_3222 player) throws ReflectiveOperationException {
        // Looks up trigger(class_3222) on the runtime class, so each trigger class needs a public
        // method with exactly that signature.
        trigger.getClass().getMethod("trigger", class_3222.class).invoke(trigger, player);
    }

    @Test
    void eachTriggerIsRegisteredUnderItsId() throws IllegalAccessException {
        // Twelve matches the constants in ModTriggers; the index loop relies on getFields
        // returning the same order on both calls.
        assertEquals(12, TRIGGERS.size());
        for (int i = 0; i < TRIGGERS.size(); i++) {
            assertSame(ModTriggers.class.getFields()[i].get(null), TRIGGERS.get(i));
        }
    }

    @Test
    void triggerGrantsEveryListenerOfThatPlayerAndNoOther() throws ReflectiveOperationException {
        for (class_179 trigger : TRIGGERS) {
            class_3222 player = new class_3222();
            class_3222 other = new class_3222();
            // Listeners carry a null instance, so this passes only for triggers whose
            // trigger(player) grants without reading it.
            trigger.method_792(player.method_14236(), new class_179.class_180(null, advancement, "first"));
            trigger.method_792(player.method_14236(), new class_179.class_180(null, advancement, "second"));
            trigger.method_792(other.method_14236(), new class_179.class_180(null, advancement, "other"));
            trigger(trigger, player);
            // trigger.toString() labels a failure with the trigger under test, since all twelve
            // run in one loop.
            assertEquals(Set.of("first", "second"), player.method_14236().method_12882(advancement), trigger.toString());
            assertEquals(Set.of(), other.method_14236().method_12882(advancement), trigger.toString());
        }
    }

    @Test
    void aListenerRemovedWhileGrantingDoesNotStopTheOthers() throws ReflectiveOperationException {
        for (class_179 trigger : TRIGGERS) {
            // The player's own tracker removes the listener for a criterion just before granting
            // it. trigger must therefore cope with its listener set shrinking while it iterates
            // and still grant second.
            class_3222 player = new class_3222() {
                // As in the game, a granted criterion completes its advancement, whose listener is then removed.
                private final class_2985 tracker = new class_2985() {
                    @Override
                    public boolean method_12878(class_2960 done, String criterion) {
                        // Removal passes a new class_180 with the same three values, so it depends
                        // on class_180 comparing by value.
                        trigger.method_793(this, new class_179.class_180(null, done, criterion));
                        return super.method_12878(done, criterion);
                    }
                };

                @Override
                public class_2985 method_14236() {
                    return tracker;
                }
            };
            trigger.method_792(player.method_14236(), new class_179.class_180(null, advancement, "first"));
            trigger.method_792(player.method_14236(), new class_179.class_180(null, advancement, "second"));
            trigger(trigger, player);
            assertEquals(Set.of("first", "second"), player.method_14236().method_12882(advancement), trigger.toString());
        }
    }

    @Test
    void removedListenersAreNotGranted() throws ReflectiveOperationException {
        for (class_179 trigger : TRIGGERS) {
            class_3222 player = new class_3222();
            class_179.class_180 first = new class_179.class_180(null, advancement, "first");
            trigger.method_792(player.method_14236(), first);
            trigger.method_792(player.method_14236(), new class_179.class_180(null, advancement, "second"));
            // method_793 is given the same first object that was added, leaving only second to be
            // granted.
            trigger.method_793(player.method_14236(), first);
            trigger(trigger, player);
            assertEquals(Set.of("second"), player.method_14236().method_12882(advancement), trigger.toString());

            class_3222 cleared = new class_3222();
            // The first listener object is added again on another player, then method_791 clears
            // all of cleared's listeners, so nothing is granted.
            trigger.method_792(cleared.method_14236(), first);
            trigger.method_791(cleared.method_14236());
            trigger(trigger, cleared);
            assertEquals(Set.of(), cleared.method_14236().method_12882(advancement), trigger.toString());
        }
    }
}
