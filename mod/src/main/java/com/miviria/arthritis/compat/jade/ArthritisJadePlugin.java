/*
 * Hooks the drying net and chopping block into Jade's block-info overlay, which finds this class
 * through its WailaPlugin annotation. For each block, the same component instance is registered
 * twice. On the common side it is a data provider supplying block data, and on the client side it
 * is the component that draws the tooltip. A change to either block's registration belongs in both
 * methods.
 */
package com.miviria.arthritis.compat.jade;

import com.miviria.arthritis.common.block.ChoppingBlockBlock;
import com.miviria.arthritis.common.block.DryingNetBlock;
import com.miviria.arthritis.compat.jade.block.ChoppingBlockComponent;
import com.miviria.arthritis.compat.jade.block.DryingNetBlockComponent;

import snownee.jade.api.IWailaClientRegistration;
import snownee.jade.api.IWailaCommonRegistration;
import snownee.jade.api.IWailaPlugin;
import snownee.jade.api.WailaPlugin;

@WailaPlugin
public class ArthritisJadePlugin implements IWailaPlugin {

	@Override
	public void register(IWailaCommonRegistration registration) {
		IWailaPlugin.super.register(registration);
		registration.registerBlockDataProvider(DryingNetBlockComponent.INSTANCE, DryingNetBlock.class);
		registration.registerBlockDataProvider(ChoppingBlockComponent.INSTANCE, ChoppingBlockBlock.class);
	}

	@Override
	public void registerClient(IWailaClientRegistration registration) {
		IWailaPlugin.super.registerClient(registration);
		registration.registerBlockComponent(DryingNetBlockComponent.INSTANCE, DryingNetBlock.class);
		registration.registerBlockComponent(ChoppingBlockComponent.INSTANCE, ChoppingBlockBlock.class);
	}

}
