// Stand-in for Minecraft 1.16.5 / Forge 36 (stubs/): not the real host, only what the mod calls.
package net.minecraft.state;

import java.util.HashMap;
import java.util.Map;

import com.google.common.collect.ImmutableMap;

/** One combination of property values; every combination of an owner is one shared instance. */
public abstract class StateHolder<O, S> {
	protected final O field_235892_c_;
	private final ImmutableMap<Property<?>, Comparable<?>> field_235893_d_;
	private Map<Map<Property<?>, Comparable<?>>, S> allStates;

	protected StateHolder(O owner, ImmutableMap<Property<?>, Comparable<?>> values) {
		this.field_235892_c_ = owner;
		this.field_235893_d_ = values;
	}

	public <T extends Comparable<T>> T func_177229_b(Property<T> property) {
		Comparable<?> value = field_235893_d_.get(property);
		if (value == null)
			throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + field_235892_c_);
		return property.func_177699_b().cast(value);
	}

	@SuppressWarnings("unchecked")
	public <T extends Comparable<T>, V extends T> S func_206870_a(Property<T> property, V value) {
		Comparable<?> current = field_235893_d_.get(property);
		if (current == null)
			throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + field_235892_c_);
		if (current == value)
			return (S) this;
		Map<Property<?>, Comparable<?>> wanted = new HashMap<>(field_235893_d_);
		wanted.put(property, value);
		S state = allStates.get(wanted);
		if (state == null)
			throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on " + field_235892_c_ + ", it is not an allowed value");
		return state;
	}

	public ImmutableMap<Property<?>, Comparable<?>> func_206871_b() {
		return field_235893_d_;
	}

	void setAllStates(Map<Map<Property<?>, Comparable<?>>, S> allStates) {
		this.allStates = allStates;
	}

	@Override
	public String toString() {
		// Prints the owner followed by the raw map, with each property shown by its own toString;
		// the game prints the owner and then name=value pairs in brackets, such as [facing=north].
		return field_235892_c_ + (field_235893_d_.isEmpty() ? "" : field_235893_d_.toString());
	}
}
