/*
 * Exercises the fletching table through Example.WovenFletchingTable and the mixin handlers. Server
 * use opens a PreservedFletchingTableMenu that stays valid only while a class_3712 is at the
 * position, and client use opens nothing. A crafting table leaves both handler callbacks
 * uncancelled, and the provider's opening data round-trips through the registered menu type's
 * codec. start runs onInitialize once, before any test, so the registry lookup in the last test
 * finds the type.
 */
package tellevo.preservedinferno;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerFactory;
import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerType;
import net.minecraft.class_1269;
import net.minecraft.class_1661;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3908;
import net.minecraft.class_7923;
import net.minecraft.class_9139;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import tellevo.preservedinferno.mixin.CraftingTableBlockMixin;
import tellevo.preservedinferno.screen.PreservedFletchingTableMenu;

import static org.junit.jupiter.api.Assertions.*;

class FletchingTableTest {
    /**
     * JUnit makes a new instance for each test, so every test gets its own level, table and
     * player.
     */
    private final class_3218 level = new class_3218(class_1937.field_25179);
    private final class_2338 pos = new class_2338(0, 64, 0);
    private final Example.WovenFletchingTable table = new Example.WovenFletchingTable();
    private final class_2680 state = table.method_9564();
    private final class_3222 player = new class_3222();

    @BeforeAll
    static void start() {
        new PreservedInferno().onInitialize();
    }

    @Test
    void serverUseOpensTheFletchingMenuUntilTheTableIsGone() {
        level.method_8501(pos, state);
        // class_1269.field_5812 is expected on both sides; only whether a menu opens differs.
        assertEquals(class_1269.field_5812, table.method_55766(state, level, pos, player, null));
        var menu = assertInstanceOf(PreservedFletchingTableMenu.class, player.field_7512);
        // The title uses the vanilla fletching table translation key, not a key in the mod
        // namespace.
        assertEquals(class_2561.method_43471("block.minecraft.fletching_table"), state.method_26196(level, pos).method_5476());
        assertTrue(menu.method_7597(player));
        // Swapping in class_2246.field_10124 makes method_7597 false, because the menu checks the
        // block again on every call.
        level.method_8501(pos, class_2246.field_10124.method_9564());
        assertFalse(menu.method_7597(player));
    }

    @Test
    void clientUseOpensNothing() {
        // Built with true, this level is the client case: use still returns field_5812 but sets no
        // menu.
        class_1937 client = new class_1937(true, class_1937.field_25179);
        client.method_8501(pos, state);
        assertEquals(class_1269.field_5812, table.method_55766(state, client, pos, player, null));
        assertNull(player.field_7512);
    }

    @Test
    void craftingTableKeepsItsOriginalBehaviour() {
        class_2680 crafting = new Example.WovenCraftingTable().method_9564();
        level.method_8501(pos, crafting);
        CallbackInfoReturnable<class_1269> use = new CallbackInfoReturnable<>("useWithoutItem", true);
        // Both handlers are called directly with fresh cancellable callbacks; neither cancels, so
        // a crafting table keeps its vanilla use and provider.
        new CraftingTableBlockMixin().preserved_inferno$checkForFletchingTable(crafting, level, pos, player, null, use);
        CallbackInfoReturnable<class_3908> menu = new CallbackInfoReturnable<>("getMenuProvider", true);
        new CraftingTableBlockMixin().preserved_inferno$getFletchingTableMenuProvider(crafting, level, pos, menu);
        assertFalse(use.isCancelled());
        assertFalse(menu.isCancelled());
        assertNull(player.field_7512);
    }

    @Test
    @SuppressWarnings("unchecked")
    void openingDataTellsOfABlockEntityAndSurvivesTheMenuTypeCodec() {
        level.method_8501(pos, state);
        // Without a block entity the data is BlockData(true); after method_8438 adds one, isEmpty
        // is false.
        var factory = (ExtendedScreenHandlerFactory<?>) state.method_26196(level, pos);
        assertEquals(new PreservedInferno.BlockData(true), factory.getScreenOpeningData(player));
        level.method_8438(new class_2586(pos));
        var data = (PreservedInferno.BlockData) factory.getScreenOpeningData(player);
        assertFalse(data.isEmpty());

        // The type is taken from the registry by its id rather than from the static field, so this
        // checks what onInitialize registered.
        var type = (ExtendedScreenHandlerType<PreservedFletchingTableMenu, PreservedInferno.BlockData>) class_7923.field_41187.method_63535(Constants.id("fletching_table"));
        class_9139<? super ByteBuf, PreservedInferno.BlockData> codec = type.getPacketCodec();
        ByteBuf buf = Unpooled.buffer();
        // Two values are encoded back to back into one buffer and decoded in the same order. A
        // codec that read too few or too many bytes would shift the second value and fail the next
        // assertion.
        codec.encode(buf, new PreservedInferno.BlockData(true));
        codec.encode(buf, data);
        assertEquals(new PreservedInferno.BlockData(true), codec.decode(buf));
        PreservedInferno.BlockData received = codec.decode(buf);
        assertEquals(data, received);
        // The factory ignores the received data and gives the menu class_3914.field_17304, with
        // which method_7597 is expected to return true.
        assertTrue(type.create(1, new class_1661(), received).method_7597(player));
    }
}
