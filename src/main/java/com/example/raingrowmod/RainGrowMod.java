/*
 * Mod entry point that declares deferred registers for blocks, items, block entities and creative
 * tabs. It registers the rain grass block, its block item and its block entity type. The
 * constructor attaches each register to the mod event bus and registers the common config file.
 * Entries are suppliers that run only when registration happens, which lets the block entity
 * type's supplier call RAIN_GRASS_BLOCK.get().
 */
package com.example.raingrowmod;

import com.mojang.logging.LogUtils;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

import org.slf4j.Logger;

@Mod(RainGrowMod.MODID)
public class RainGrowMod {

    public static final String MODID = "raing_row_mod";

    public static final Logger LOGGER = LogUtils.getLogger();

    public static final DeferredRegister.Blocks BLOCKS = DeferredRegister.createBlocks(MODID);
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems(MODID);
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES =
            DeferredRegister.create(Registries.BLOCK_ENTITY_TYPE, MODID);

    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS =
            DeferredRegister.create(Registries.CREATIVE_MODE_TAB, MODID);

    /**
     * Copies grass block properties, then makes it zero-strength, non-colliding, non-occluding and
     * instantly breakable. Because of air(), isAir() is true for it, so isAboveAllAir accepts a
     * column that already holds one and a new placement can overwrite it.
     */
    public static final DeferredBlock<Block> RAIN_GRASS_BLOCK = BLOCKS.register(
            "rain_grass_block",
            () -> new RainGrassBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.GRASS_BLOCK)
                    .strength(0.0f)
                    .noCollission()
                    .noOcclusion()
                    .air()
                    .instabreak())
    );

    /**
     * The item uses the same registry name as the block it places.
     */
    public static final DeferredItem<BlockItem> RAIN_GRASS_BLOCK_ITEM = ITEMS.registerSimpleBlockItem(
            "rain_grass_block",
            RAIN_GRASS_BLOCK
    );

    /**
     * The type is valid only for the rain grass block, and build(null) passes no data fixer type.
     */
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<RainGrassBlockEntity>> RAIN_GRASS_BLOCK_ENTITY = BLOCK_ENTITIES.register(
            "rain_grass_block_entity",
            () -> BlockEntityType.Builder.of(RainGrassBlockEntity::new, RAIN_GRASS_BLOCK.get()).build(null)
    );

    // The constructor for the mod class is the first code that is run when your mod is loaded.
    // FML will recognize some parameter types like IEventBus or ModContainer and pass them in automatically.
    public RainGrowMod(IEventBus modEventBus, ModContainer modContainer) {
        // Deferred entries are created only once their register is attached to the mod event bus.
        BLOCKS.register(modEventBus);
        ITEMS.register(modEventBus);
        BLOCK_ENTITIES.register(modEventBus);
        CREATIVE_MODE_TABS.register(modEventBus);

        // Register our mod's ModConfigSpec so that FML can create and load the config file for us
        modContainer.registerConfig(ModConfig.Type.COMMON, Config.SPEC, "raingrowmod-common.toml");
    }
}
