// Stand-in for Minecraft 1.16.5 / Forge 36 (stubs/): not the real host, only what the mod calls.
package net.minecraft.block.material;

/**
 * Keeps only push reaction and movement blocking; the game's materials also hold colour, solidity
 * and opacity.
 */
public final class Material {
	public static final Material field_151579_a = new Material(PushReaction.NORMAL, false);
	public static final Material field_151576_e = new Material(PushReaction.NORMAL, true);
	public static final Material field_151575_d = new Material(PushReaction.NORMAL, true);
	public static final Material field_151570_A = new Material(PushReaction.DESTROY, true);
	public static final Material field_151567_E = new Material(PushReaction.BLOCK, false);
	private final PushReaction pushReaction;
	private final boolean blocksMovement;

	public Material(PushReaction pushReaction, boolean blocksMovement) {
		this.pushReaction = pushReaction;
		this.blocksMovement = blocksMovement;
	}

	public PushReaction func_186274_m() {
		return pushReaction;
	}

	public boolean func_76230_c() {
		return blocksMovement;
	}
}
