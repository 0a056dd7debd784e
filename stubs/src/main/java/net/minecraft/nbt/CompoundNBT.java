// Stand-in for Minecraft 1.16.5.
package net.minecraft.nbt;

import java.util.*;

public class CompoundNBT implements INBT {
	private final Map<String, Object> tags = new LinkedHashMap<>();

	public INBT func_218657_a(String key, INBT tag) {
		tags.put(key, tag);
		return tag;
	}

	public void func_74768_a(String key, int value) { tags.put(key, value); }
	public void func_74772_a(String key, long value) { tags.put(key, value); }
	public void func_74777_a(String key, short value) { tags.put(key, value); }
	public void func_74776_a(String key, float value) { tags.put(key, value); }
	public void func_74780_a(String key, double value) { tags.put(key, value); }
	public void func_74757_a(String key, boolean value) { tags.put(key, (byte) (value ? 1 : 0)); }
	public void func_74778_a(String key, String value) { tags.put(key, value); }
	public void func_186854_a(String key, UUID id) { tags.put(key, NBTUtil.func_240626_a_(id)); }
	public void func_202168_c(String key, List<Long> values) { tags.put(key, values.stream().mapToLong(Long::longValue).toArray()); }

	private Number number(String key) {
		Object value = tags.get(key);
		return value instanceof Number ? (Number) value : 0;
	}

	public int func_74762_e(String key) { return number(key).intValue(); }
	public long func_74763_f(String key) { return number(key).longValue(); }
	public short func_74765_d(String key) { return number(key).shortValue(); }
	public float func_74760_g(String key) { return number(key).floatValue(); }
	public double func_74769_h(String key) { return number(key).doubleValue(); }
	public boolean func_74767_n(String key) { return number(key).byteValue() != 0; }

	public String func_74779_i(String key) {
		Object value = tags.get(key);
		return value instanceof String ? (String) value : "";
	}

	public UUID func_186857_a(String key) {
		Object value = tags.get(key);
		return NBTUtil.func_186860_b(value instanceof INBT ? (INBT) value : null);
	}

	public long[] func_197645_o(String key) {
		Object value = tags.get(key);
		return value instanceof long[] ? ((long[]) value).clone() : new long[0];
	}

	public CompoundNBT func_74775_l(String key) {
		Object value = tags.get(key);
		return value instanceof CompoundNBT ? (CompoundNBT) value : new CompoundNBT();
	}

	public ListNBT func_150295_c(String key, int type) {
		Object value = tags.get(key);
		if (value instanceof ListNBT && (((ListNBT) value).isEmpty() || ((ListNBT) value).func_230528_d__() == type)) { return (ListNBT) value; }
		return new ListNBT();
	}

	/**
	 * Numbers, strings and long arrays are held as plain Java values, so this gives null for them,
	 * where the game returns their tag.
	 */
	public INBT func_74781_a(String key) {
		Object value = tags.get(key);
		return value instanceof INBT ? (INBT) value : null;
	}

	public boolean func_74764_b(String key) { return tags.containsKey(key); }

	@Override
	public byte func_74732_a() { return 10; }

	@Override
	public CompoundNBT func_74737_b() {
		CompoundNBT copy = new CompoundNBT();
		tags.forEach((key, value) -> copy.tags.put(key, value instanceof INBT ? ((INBT) value).func_74737_b()
				: value instanceof long[] ? ((long[]) value).clone() : value));
		return copy;
	}

	@Override
	public String toString() { return tags.toString(); }
}
