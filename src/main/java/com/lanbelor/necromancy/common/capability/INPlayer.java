/*
 * Declares an empty interface with no methods, so implementers take on no obligations.
 */
package com.lanbelor.necromancy.common.capability;

public interface INPlayer {
}
