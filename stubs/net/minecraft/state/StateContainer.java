// Stand-in for Minecraft 1.16.5 / Forge 36 (stubs/): not the real host, only what the mod calls.
package net.minecraft.state;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Function;

import com.google.common.collect.ImmutableMap;

/** Builds every state of an owner, one for each combination of its properties' values. */
public class StateContainer<O, S extends StateHolder<O, S>> {
	private final O owner;
	private final Map<String, Property<?>> properties;
	private final List<S> validStates = new ArrayList<>();

	protected StateContainer(O owner, StateContainer.IFactory<O, S> factory, Map<String, Property<?>> propertiesIn) {
		this.owner = owner;
		this.properties = new TreeMap<>(propertiesIn);
		List<Map<Property<?>, Comparable<?>>> combinations = new ArrayList<>();
		combinations.add(new HashMap<>());
		for (Property<?> property : this.properties.values()) {
			List<Map<Property<?>, Comparable<?>>> next = new ArrayList<>();
			for (Map<Property<?>, Comparable<?>> combination : combinations)
				for (Comparable<?> value : property.func_177700_c()) {
					Map<Property<?>, Comparable<?>> map = new HashMap<>(combination);
					map.put(property, value);
					next.add(map);
				}
			combinations = next;
		}
		Map<Map<Property<?>, Comparable<?>>, S> states = new HashMap<>();
		for (Map<Property<?>, Comparable<?>> combination : combinations) {
			ImmutableMap.Builder<Property<?>, Comparable<?>> values = ImmutableMap.builder();
			for (Property<?> property : this.properties.values())
				values.put(property, combination.get(property));
			S state = factory.create(owner, values.build());
			states.put(combination, state);
			validStates.add(state);
		}
		for (S state : validStates)
			state.setAllStates(states);
	}

	public S func_177621_b() {
		return validStates.get(0);
	}

	public Property<?> func_185920_a(String propertyName) {
		return properties.get(propertyName);
	}

	public interface IFactory<O, S> {
		S create(O owner, ImmutableMap<Property<?>, Comparable<?>> values);
	}

	public static class Builder<O, S extends StateHolder<O, S>> {
		private final O owner;
		private final Map<String, Property<?>> properties = new HashMap<>();

		public Builder(O owner) {
			this.owner = owner;
		}

		public StateContainer.Builder<O, S> func_206894_a(Property<?>... propertiesIn) {
			for (Property<?> property : propertiesIn) {
				// Only duplicate names and too few values are rejected here; the game's builder
				// also throws when a property name or a value's name holds a character outside
				// lowercase letters, digits and underscore.
				if (properties.containsKey(property.func_177701_a()))
					throw new IllegalArgumentException(owner + " has duplicate property: " + property.func_177701_a());
				if (property.func_177700_c().size() <= 1)
					throw new IllegalArgumentException(owner + " attempted use property " + property.func_177701_a() + " with <= 1 possible values");
				properties.put(property.func_177701_a(), property);
			}
			return this;
		}

		/**
		 * defaultStateGetter is ignored in this stub; the game uses it to build the states' codec.
		 */
		public StateContainer<O, S> func_235882_a_(Function<O, S> defaultStateGetter, StateContainer.IFactory<O, S> factory) {
			return new StateContainer<>(owner, factory, properties);
		}
	}
}
