package com.example.raingrowmod;

import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.gui.ConfigurationScreen;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;

// This class will not load on dedicated servers. Accessing client side code from here is safe.
@Mod(value = RainGrowMod.MODID, dist = Dist.CLIENT)
// You can use EventBusSubscriber to automatically register all static methods in the class annotated with @SubscribeEvent
@EventBusSubscriber(modid = RainGrowMod.MODID, value = Dist.CLIENT)
public class RainGrowModClient {
    /**
     * Lets the mod list open a generated config screen for the common spec.
     */
    public RainGrowModClient(ModContainer container) {
        container.registerExtensionPoint(IConfigScreenFactory.class, ConfigurationScreen::new);
    }

    @SubscribeEvent
    public static void onClientSetup(FMLClientSetupEvent event) {
        // Render-layer setup goes through enqueueWork so it runs on the main thread after parallel
        // setup.
        event.enqueueWork(() -> {
            // Translucent layer so the non-occluding block draws with transparency.
            ItemBlockRenderTypes.setRenderLayer(RainGrowMod.RAIN_GRASS_BLOCK.get(), RenderType.translucent());
        });
    }
}
