/*
 * Acts as the mod's entry point. onInitialize registers one menu type under fletching_table and
 * then calls ModTriggers.init, which loads that class so its static fields register the triggers.
 */
package tellevo.preservedinferno;

import io.netty.buffer.ByteBuf;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerType;
import net.minecraft.class_2378;
import net.minecraft.class_3914;
import net.minecraft.class_7923;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

import tellevo.preservedinferno.screen.PreservedFletchingTableMenu;
import tellevo.preservedinferno.trigger.ModTriggers;

public class PreservedInferno implements ModInitializer {
    /**
     * The factory ignores the decoded BlockData, and every menu it builds gets
     * class_3914.field_17304 as its access; BlockData.CODEC carries the opening data.
     */
    public static final ExtendedScreenHandlerType<PreservedFletchingTableMenu, BlockData> FLETCHING_TABLE_MENU = new ExtendedScreenHandlerType<>(
            (syncId, playerInventory, data) -> new PreservedFletchingTableMenu(syncId, playerInventory, class_3914.field_17304), BlockData.CODEC);

    @Override
    public void onInitialize() {
        class_2378.method_10230(class_7923.field_41187, Constants.id("fletching_table"), FLETCHING_TABLE_MENU);
        ModTriggers.init();
    }

    /**
     * Opening data of one boolean; CODEC writes and reads it with class_9135.field_48547, through
     * the isEmpty accessor and the record constructor.
     */
    public record BlockData(boolean isEmpty) {
        public static final class_9139<ByteBuf, BlockData> CODEC = class_9139.method_56434(class_9135.field_48547, BlockData::isEmpty, BlockData::new);
    }
}
