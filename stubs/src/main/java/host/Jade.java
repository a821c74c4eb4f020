// The stand-in host's Jade part: finds the mod's @WailaPlugin and, for a looked-at block, runs the server data
// providers and then the tooltip components, recording the tooltip.
package host;

import io.netty.buffer.Unpooled;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Optional;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.StringTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import snownee.jade.api.BlockAccessor;
import snownee.jade.api.IBlockComponentProvider;
import snownee.jade.api.IServerDataProvider;
import snownee.jade.api.ITooltip;
import snownee.jade.api.IWailaClientRegistration;
import snownee.jade.api.IWailaCommonRegistration;
import snownee.jade.api.IWailaPlugin;
import snownee.jade.api.WailaPlugin;
import snownee.jade.api.ui.IElement;

/**
 * Looks at one in-process world from both sides: lookAt runs the matching server providers against
 * the server's block entity, then hands that same CompoundTag to the client components with the
 * client's block entity. Unlike Jade, nothing is copied or sent over a network in between, so a
 * client component reads exactly the tag the providers wrote.
 */
public class Jade implements IWailaCommonRegistration, IWailaClientRegistration {
    private final Host host;
    private final List<Registered<IServerDataProvider<BlockAccessor>>> dataProviders = new ArrayList<>();
    private final List<Registered<IBlockComponentProvider>> components = new ArrayList<>();

    private record Registered<P>(P provider, Class<? extends Block> block) {}

    // what the tooltip was given: elements and text lines
    public record Tooltip(List<IElement> elements, List<Component> lines) implements ITooltip {
        public void add(IElement element) { elements.add(element); }
        public void append(Component line) { lines.add(line); }
    }

    public Jade(Host host) throws ReflectiveOperationException {
        this.host = host;
        IWailaPlugin plugin = (IWailaPlugin) host.classes.stream().filter(type -> type.isAnnotationPresent(WailaPlugin.class)).findFirst().orElseThrow().getConstructor().newInstance();
        plugin.register(this);
        plugin.registerClient(this);
    }

    public void registerBlockDataProvider(IServerDataProvider<BlockAccessor> provider, Class<? extends Block> block) { dataProviders.add(new Registered<>(provider, block)); }
    public void registerBlockComponent(IBlockComponentProvider provider, Class<? extends Block> block) { components.add(new Registered<>(provider, block)); }

    public Tooltip lookAt(BlockPos pos) {
        Block block = host.server.getBlockState(pos).getBlock();
        CompoundTag data = new CompoundTag();
        Accessor server = new Accessor(host.server.getBlockEntity(pos), data);
        dataProviders.stream().filter(r -> r.block().isInstance(block)).forEach(r -> r.provider().appendServerData(data, server));
        Tooltip tooltip = new Tooltip(new ArrayList<>(), new ArrayList<>());
        Accessor client = new Accessor(host.client.getBlockEntity(pos), data);
        components.stream().filter(r -> r.block().isInstance(block)).forEach(r -> r.provider().appendTooltip(tooltip, client, new snownee.jade.api.config.IPluginConfig() {}));
        return tooltip;
    }

    // server data crosses as NBT; values encoded with a stream codec travel as base64 strings
    private class Accessor implements BlockAccessor {
        private final BlockEntity blockEntity;
        private final CompoundTag data;

        Accessor(BlockEntity blockEntity, CompoundTag data) { this.blockEntity = blockEntity; this.data = data; }

        public CompoundTag getServerData() { return data; }
        public BlockEntity getBlockEntity() { return blockEntity; }

        public <D> Tag encodeAsNbt(StreamCodec<RegistryFriendlyByteBuf, D> codec, D value) {
            RegistryFriendlyByteBuf buffer = new RegistryFriendlyByteBuf(Unpooled.buffer(), host.registryAccess);
            codec.encode(buffer, value);
            byte[] bytes = new byte[buffer.readableBytes()];
            buffer.readBytes(bytes);
            return new StringTag(Base64.getEncoder().encodeToString(bytes));
        }

        public <D> Optional<D> decodeFromNbt(StreamCodec<RegistryFriendlyByteBuf, D> codec, Tag tag) {
            if (!(tag instanceof StringTag string)) return Optional.empty();
            return Optional.of(codec.decode(new RegistryFriendlyByteBuf(Unpooled.wrappedBuffer(Base64.getDecoder().decode(string.value())), host.registryAccess)));
        }
    }
}
