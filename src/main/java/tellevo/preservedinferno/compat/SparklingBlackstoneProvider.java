/*
 * Supplies the sparkling blackstone's Jade tooltip line: it reads the block's STAGE property, maps
 * stages 0 to 3 to white quarter percentages and stage 4 to a green "Mature", and passes that text
 * into Jade's crop growth translation.
 */
package tellevo.preservedinferno.compat;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.block.state.BlockState;

import org.jspecify.annotations.NonNull;

import tellevo.preservedinferno.block.custom.SparklingBlackstoneBlock;

import snownee.jade.api.BlockAccessor;
import snownee.jade.api.IBlockComponentProvider;
import snownee.jade.api.ITooltip;
import snownee.jade.api.config.IPluginConfig;

// For displaying the sparkling blackstone's stage in Jade.
public class SparklingBlackstoneProvider implements IBlockComponentProvider {
    /**
     * Holds no state, so one shared instance can serve every tooltip.
     */
    public static final SparklingBlackstoneProvider INSTANCE = new SparklingBlackstoneProvider();

    @Override
    public void appendTooltip(@NonNull ITooltip tooltip, @NonNull BlockAccessor accessor, @NonNull IPluginConfig config) {
        BlockState state = accessor.getBlockState();
        // getValue fails on states without STAGE, so this provider only suits blocks that declare
        // it.
        int stage = state.getValue(SparklingBlackstoneBlock.STAGE);

        MutableComponent text = switch (stage) {
            case 0 -> Component.literal("0%").withStyle(ChatFormatting.WHITE);
            case 1 -> Component.literal("25%").withStyle(ChatFormatting.WHITE);
            case 2 -> Component.literal("50%").withStyle(ChatFormatting.WHITE);
            case 3 -> Component.literal("75%").withStyle(ChatFormatting.WHITE);
            case 4 -> Component.literal("Mature").withStyle(ChatFormatting.GREEN);
            // Any stage outside 0 to 4 is shown as its bare number, unstyled.
            default -> Component.literal("" + stage);
        };

        tooltip.add(Component.translatable("tooltip.jade.crop_growth", text));
    }

    /**
     * Returns the identifier kept in JadePlugin, which Jade uses to tell this provider apart.
     */
    public @NonNull Identifier getUid() {
        return JadePlugin.SPARKLING_BLACKSTONE_STAGE;
    }
}
