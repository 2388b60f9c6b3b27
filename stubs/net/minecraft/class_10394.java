// Stand-in for Minecraft's EquipmentAsset; not the real code.
package net.minecraft;

public interface class_10394 {
}
