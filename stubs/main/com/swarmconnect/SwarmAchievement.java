/*
 * Stand-in for Swarm achievements (com.swarmconnect), written for this project: keeps the ids
 * unlocked in memory.
 */
package com.swarmconnect;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class SwarmAchievement {

	/** Ids of the unlocked achievements. */
	public static final Set<Integer> desbloqueadas = ConcurrentHashMap.newKeySet();

	public static void unlock(int id) {
		desbloqueadas.add(id);
	}
}
