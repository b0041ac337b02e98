// Stand-in for Minecraft 1.16.5 / Forge 36 (stubs/): not the real host, only what the mod calls.
package net.minecraft.util;

public class ResourceLocation implements Comparable<ResourceLocation> {
	protected final String field_110626_a;
	protected final String field_110625_b;

	public ResourceLocation(String resourceName) {
		this(resourceName.indexOf(':') >= 0 ? resourceName.substring(0, resourceName.indexOf(':')) : "minecraft",
				resourceName.substring(resourceName.indexOf(':') + 1));
	}

	public ResourceLocation(String namespace, String path) {
		this.field_110626_a = namespace.isEmpty() ? "minecraft" : namespace;
		this.field_110625_b = path;
		if (!this.field_110626_a.matches("[a-z0-9_.-]+") || !path.matches("[a-z0-9/._-]+"))
			throw new IllegalArgumentException("Non [a-z0-9/._-] character in path of location: " + this);
	}

	public String func_110623_a() {
		return field_110625_b;
	}

	public String func_110624_b() {
		return field_110626_a;
	}

	@Override
	public String toString() {
		return field_110626_a + ":" + field_110625_b;
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof ResourceLocation && toString().equals(other.toString());
	}

	@Override
	public int hashCode() {
		return toString().hashCode();
	}

	@Override
	public int compareTo(ResourceLocation other) {
		// Orders by the whole namespace:path text; the game compares paths first and namespaces
		// only on a tie.
		return toString().compareTo(other.toString());
	}
}
