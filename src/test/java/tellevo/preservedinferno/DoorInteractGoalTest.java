/*
 * Tests DoorInteractGoalMixin through Example's hand-woven goal. A class_1642 standing on a fence
 * gate, or under a door, passes method_6264, and the goal records the door's position in
 * field_6414 and true in field_6412. A plain class_1308, and a class_1642 on open ground, leave
 * the callback uncancelled, so the original check decides.
 */
package tellevo.preservedinferno;

import java.lang.reflect.Field;

import net.minecraft.class_1308;
import net.minecraft.class_1343;
import net.minecraft.class_1642;
import net.minecraft.class_1937;
import net.minecraft.class_2323;
import net.minecraft.class_2338;
import net.minecraft.class_2349;
import net.minecraft.class_3218;

import org.junit.jupiter.api.Test;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import static org.junit.jupiter.api.Assertions.*;

class DoorInteractGoalTest {
    private final class_3218 level = new class_3218(class_1937.field_25179);
    private final class_2338 gate = new class_2338(0, 64, 0);
    private final class_2338 underDoor = new class_2338(5, 64, 0);

    DoorInteractGoalTest() {
        level.method_8501(gate, new class_2349().method_9564());
        // The door is placed at underDoor.method_10084() while the mob stands at underDoor, so the
        // handler must look above the mob as well as at its own block.
        level.method_8501(underDoor.method_10084(), new class_2323().method_9564());
    }

    @Test
    void zombieAtAFenceGateOrUnderADoorMayUseTheGoalAndItRecordsTheDoor() throws ReflectiveOperationException {
        for (class_2338 door : new class_2338[]{gate, underDoor.method_10084()}) {
            // For the gate the mob stands on the gate itself; for the door it stands at underDoor.
            // Either way the expected recorded position is the block that holds the door or gate.
            Example.WovenDoorGoal goal = new Example.WovenDoorGoal(new class_1642(level, door == gate ? gate : underDoor));
            assertTrue(goal.method_6264());
            assertEquals(door, shadow(goal, "field_6414"));
            assertEquals(true, shadow(goal, "field_6412"));
        }
    }

    /**
     * Reads the private field declared on class_1343, where takeShadowFields copied the handler's
     * values.
     */
    private static Object shadow(class_1343 goal, String name) throws ReflectiveOperationException {
        Field field = class_1343.class.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(goal);
    }

    @Test
    void otherMobsAndOpenGroundKeepTheOriginalCheck() {
        // Covers a class_1308 standing on the gate and a class_1642 at (9, 64, 9), where the
        // constructor placed no block.
        for (class_1308 mob : new class_1308[]{new class_1308(level, gate), new class_1642(level, new class_2338(9, 64, 9))}) {
            // A fresh cancellable callback; staying uncancelled means the woven goal would fall
            // through to the original method_6264.
            CallbackInfoReturnable<Boolean> cir = new CallbackInfoReturnable<>("canUse", true);
            Example.allowFenceGates(mob, cir);
            assertFalse(cir.isCancelled());
        }
    }
}
