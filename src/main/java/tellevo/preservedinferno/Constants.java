/*
 * Keeps the mod id and pairs it with a path to build the class_2960 keys the mod registers its
 * menu type, triggers and tag under.
 */
package tellevo.preservedinferno;

import net.minecraft.class_2960;

public class Constants {
    public static final String MOD_ID = "preserved_inferno";

    public static class_2960 id(String path) {
        return class_2960.method_60655(MOD_ID, path);
    }
}
