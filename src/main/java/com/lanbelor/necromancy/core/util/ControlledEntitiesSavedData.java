/*
 * Keeps one list of controlled entity UUIDs per server world, saved under "entityList". get
 * returns the instance held by the world's saved-data storage under DATA_NAME, creating it with
 * the no-arg constructor when absent. add and remove call func_76185_a after each change so the
 * list gets written back.
 */
package com.lanbelor.necromancy.core.util;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.INBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.nbt.NBTUtil;
import net.minecraft.world.server.ServerWorld;
import net.minecraft.world.storage.WorldSavedData;

public class ControlledEntitiesSavedData extends WorldSavedData {

	List<UUID> controlledUUIDList = new ArrayList<>();
	final static String DATA_NAME = "NecromancerSavedData";

	public ControlledEntitiesSavedData() {
		super(DATA_NAME);
	}

	public void func_76184_a(CompoundNBT compoundNBT) {
		ListNBT listNBT = compoundNBT.func_150295_c("entityList", 11);
		// Cleared first so that loading replaces the list instead of appending to it.
		this.controlledUUIDList.clear();
		for (INBT inbt : listNBT)
			this.controlledUUIDList.add(NBTUtil.func_186860_b(inbt));
	}

	public CompoundNBT func_189551_b(CompoundNBT compoundNBT) {
		ListNBT listNbt = new ListNBT();
		for (UUID controlledUUID : controlledUUIDList)
			listNbt.add(NBTUtil.func_240626_a_(controlledUUID));
		compoundNBT.func_218657_a("entityList", listNbt);
		return compoundNBT;
	}

	public List<UUID> getControlledUUIDList() {
		// Returns the live list, so changes made through it skip func_76185_a.
		return this.controlledUUIDList;
	}

	public static ControlledEntitiesSavedData get(ServerWorld world) {
		return world.func_217481_x().func_215752_a(ControlledEntitiesSavedData::new, DATA_NAME);
	}

	public void add(UUID id) {
		controlledUUIDList.add(id);
		this.func_76185_a();
	}

	public void remove(UUID id) {
		// add never checks for duplicates, and remove drops only the first matching entry.
		controlledUUIDList.remove(id);
		this.func_76185_a();
	}

	public boolean isValidUUID(UUID owner, UUID toCheck) {
		// True only if toCheck differs from owner and isn't listed, so toCheck equal to owner
		// gives false even when unlisted.
		boolean isNotOwner = !owner.equals(toCheck);
		boolean isControlled = this.controlledUUIDList.contains(toCheck);
		return isNotOwner && !isControlled;
	}
}
