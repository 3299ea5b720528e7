// Stand-in for Minecraft's BlockBehaviour.
package net.minecraft.world.level.block.state;

public class BlockBehaviour {
    protected final Properties properties;

    protected BlockBehaviour(Properties properties) { this.properties = properties; }

    public static class Properties {
        boolean isAir;

        public static Properties of() { return new Properties(); }

        /**
         * Copies only the air flag; the setters below record nothing, unlike Minecraft's.
         */
        public static Properties ofFullCopy(BlockBehaviour block) {
            Properties copy = of();
            copy.isAir = block.properties.isAir;
            return copy;
        }

        public Properties strength(float strength) { return this; }
        public Properties noCollission() { return this; }
        public Properties noOcclusion() { return this; }
        public Properties instabreak() { return this; }

        public Properties air() {
            isAir = true;
            return this;
        }
    }
}
