// Stand-in for Minecraft's DoorInteractGoal; not the real code: with no pathfinding here, no door lies on a path.
package net.minecraft;

public class class_1343 {
    protected class_1308 field_6413;
    protected class_2338 field_6414;
    protected boolean field_6412;

    public class_1343(class_1308 mob) {
        this.field_6413 = mob;
    }

    public boolean method_6264() {
        return false;
    }
}
