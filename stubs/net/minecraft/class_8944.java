// Stand-in for Minecraft's LootContextPredicateValidator; not the real code.
package net.minecraft;

public class class_8944 {
}
