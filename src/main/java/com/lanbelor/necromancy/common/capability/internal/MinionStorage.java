/*
 * Declares an empty class with no fields or methods.
 */
package com.lanbelor.necromancy.common.capability.internal;

public class MinionStorage {
}
