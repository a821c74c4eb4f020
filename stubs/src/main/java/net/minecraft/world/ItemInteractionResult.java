// Stand-in for Minecraft's net.minecraft.world.ItemInteractionResult: only what the Arthritis mod uses, written from its calls.
package net.minecraft.world;

public enum ItemInteractionResult {
    SUCCESS, CONSUME, PASS_TO_DEFAULT_BLOCK_INTERACTION, SKIP_DEFAULT_BLOCK_INTERACTION;

    public boolean consumesAction() { return this == SUCCESS || this == CONSUME; }
    public InteractionResult result() { return this == SUCCESS ? InteractionResult.SUCCESS : this == CONSUME ? InteractionResult.CONSUME : InteractionResult.PASS; }
    public static ItemInteractionResult sidedSuccess(boolean isClientSide) { return isClientSide ? SUCCESS : CONSUME; }
}
