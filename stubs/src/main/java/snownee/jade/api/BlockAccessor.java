// Stand-in for Jade's snownee.jade.api.BlockAccessor: only what the Arthritis mod uses, written from its calls.
package snownee.jade.api;

import java.util.Optional;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.world.level.block.entity.BlockEntity;

// The host implements this for a looked-at block.
public interface BlockAccessor {
    CompoundTag getServerData();
    BlockEntity getBlockEntity();
    <D> Tag encodeAsNbt(StreamCodec<RegistryFriendlyByteBuf, D> codec, D value);
    <D> Optional<D> decodeFromNbt(StreamCodec<RegistryFriendlyByteBuf, D> codec, Tag tag);
}
