// Stand-in for Minecraft 1.16.5.
package net.minecraft.nbt;

import java.util.*;

public class ListNBT extends AbstractList<INBT> implements INBT {
	private final List<INBT> list = new ArrayList<>();

	@Override
	public INBT get(int index) { return list.get(index); }

	@Override
	public int size() { return list.size(); }

	/**
	 * Any tag type is accepted, where the game throws when it differs from the list's element
	 * type.
	 */
	@Override
	public void add(int index, INBT tag) { list.add(index, tag); }

	@Override
	public INBT set(int index, INBT tag) { return list.set(index, tag); }

	@Override
	public INBT remove(int index) { return list.remove(index); }

	public int func_230528_d__() { return list.isEmpty() ? 0 : list.get(0).func_74732_a(); }

	@Override
	public byte func_74732_a() { return 9; }

	@Override
	public ListNBT func_74737_b() {
		ListNBT copy = new ListNBT();
		list.forEach(tag -> copy.add(tag.func_74737_b()));
		return copy;
	}
}
