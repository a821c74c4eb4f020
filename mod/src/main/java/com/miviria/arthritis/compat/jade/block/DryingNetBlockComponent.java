/*
 * Shows a drying net's held item, drying rate and progress in the Jade tooltip. appendServerData
 * writes the stack under "Stored", plus "DryingRate", "Progress" and "Max Progress", into the
 * shared tag. appendTooltip reads those keys on the client and builds one line from an optional
 * item icon and a translated rate text, so the key names in both methods must match.
 */
package com.miviria.arthritis.compat.jade.block;

import com.miviria.arthritis.Arthritis;
import com.miviria.arthritis.common.block.entity.DryingNetBlockEntity;

import java.util.Locale;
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

public enum DryingNetBlockComponent implements IBlockComponentProvider, IServerDataProvider<BlockAccessor> {
    INSTANCE;

    @Override
    public void appendTooltip(ITooltip tooltip, BlockAccessor accessor, IPluginConfig iPluginConfig) {
        CompoundTag data = accessor.getServerData();

        // Both progress values are needed; if either key is absent, or if either value is negative
        // below, no line is added at all.
        if(!data.contains("Progress") || !data.contains("Max Progress")) return;

        float progress = data.getFloat("Progress");
        int maxProgress = data.getInt("Max Progress");

        if(progress < 0 || maxProgress < 0) return;

        Optional<ItemStack> optional = accessor.decodeFromNbt(ItemStack.STREAM_CODEC, data.get("Stored"));
        ItemStack itemStack = optional.orElse(ItemStack.EMPTY);

        // Gives an integer percent with a leading "| " separator, so progress 30 of 120 gives "|
        // 25%"; a max of zero gives an empty string instead of dividing by zero.
        var percentage = maxProgress > 0 ? String.format("| %s%%", (int)((progress / maxProgress) * 100)) : "";
        var dryingRate = data.getFloat("DryingRate");

        // Locale-independent so the value can be parsed back below
        var formattedDryRate = String.format(Locale.ROOT, "%.2f", dryingRate);

        IElementHelper elements = IElementHelper.get();
        IElement icon = elements.item(itemStack, 0.5F).size(new Vec2(10, 10)).translate(new Vec2(0, -1));
        icon.message(null);

        // An empty net still shows the rate, so the icon is kept but shrunk to zero size.
        if(itemStack.isEmpty())
            icon.size(Vec2.ZERO);

        // The rounding check works as a round trip: 1.5 formats to "1.50" and parses back equal,
        // so no star is added, while 0.333 formats to "0.33", which differs, so "0.33*" is shown.
        tooltip.add(icon);
        // A trailing "*" marks a rate that was rounded for display
        tooltip.append(Component.translatable("arthritis.jade.drying_rate", dryingRate != Float.parseFloat(formattedDryRate) ? formattedDryRate + "*" : formattedDryRate, percentage));
    }

    @Override
    public ResourceLocation getUid() {
        return Arthritis.id("drying_rate");
    }

    @Override
    public void appendServerData(CompoundTag data, BlockAccessor accessor) {
        // As in the tooltip side, any block entity other than a DryingNetBlockEntity makes this
        // cast throw ClassCastException.
        DryingNetBlockEntity blockEntity = (DryingNetBlockEntity) accessor.getBlockEntity();
        ItemStack itemStack = blockEntity.INVENTORY.getFirst();

        if(!itemStack.isEmpty())
        {
            data.put("Stored", accessor.encodeAsNbt(ItemStack.STREAM_CODEC, blockEntity.INVENTORY.getFirst()));
        }

        // These three values are written even for an empty net, so its tooltip can still show the
        // rate.
        data.putFloat("DryingRate", blockEntity.getDryingRate());
        data.putFloat("Progress", blockEntity.getCurrentProgress());
        data.putInt("Max Progress", blockEntity.getMaxProgress());
    }
}
