/*
 * Shows the item held on a chopping block in the Jade tooltip. On the server, appendServerData
 * copies the block entity's first inventory stack into the shared tag under "Stored". On the
 * client, appendTooltip reads that key back and draws a small item icon followed by the item's
 * translated name, so the key string must match in both methods.
 */
package com.miviria.arthritis.compat.jade.block;

import com.miviria.arthritis.Arthritis;
import com.miviria.arthritis.common.block.entity.ChoppingBlockBlockEntity;

import java.util.Optional;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec2;

import snownee.jade.api.BlockAccessor;
import snownee.jade.api.IBlockComponentProvider;
import snownee.jade.api.IServerDataProvider;
import snownee.jade.api.ITooltip;
import snownee.jade.api.config.IPluginConfig;
import snownee.jade.api.ui.IElement;
import snownee.jade.api.ui.IElementHelper;

public enum ChoppingBlockComponent implements IBlockComponentProvider, IServerDataProvider<BlockAccessor> {
    INSTANCE;

    @Override
    public void appendTooltip(ITooltip tooltip, BlockAccessor accessor, IPluginConfig iPluginConfig) {
        CompoundTag data = accessor.getServerData();
        // Reads back what appendServerData wrote; that method writes "Stored" only when the stack
        // is non-empty.
        Optional<ItemStack> optional = accessor.decodeFromNbt(ItemStack.STREAM_CODEC, data.get("Stored"));

        //Handle ingredient
        if(optional.isPresent())
        {
            ItemStack stack = optional.get();
            IElementHelper elements = IElementHelper.get();
            // The stack is drawn at half scale in a 10 by 10 box and raised one pixel, ahead of
            // the name text appended after it.
            IElement icon = elements.item(stack, 0.5F).size(new Vec2(10, 10)).translate(new Vec2(0, -1));
            tooltip.add(icon);
            tooltip.append(Component.translatable(stack.getDescriptionId()));
        }
    }

    @Override
    public ResourceLocation getUid() {
        return Arthritis.id("chopping_block");
    }

    @Override
    public void appendServerData(CompoundTag compoundTag, BlockAccessor accessor) {
        // The cast throws ClassCastException if this provider is queried for any block entity that
        // is not a ChoppingBlockBlockEntity.
        ChoppingBlockBlockEntity blockEntity = (ChoppingBlockBlockEntity) accessor.getBlockEntity();
        ItemStack itemStack = blockEntity.INVENTORY.getFirst();

        if(!itemStack.isEmpty())
        {
            compoundTag.put("Stored", accessor.encodeAsNbt(ItemStack.STREAM_CODEC, itemStack));
        }
    }
}
