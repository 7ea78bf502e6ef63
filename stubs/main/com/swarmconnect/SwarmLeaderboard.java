/*
 * Stand-in for Swarm leaderboards (com.swarmconnect), written for this project: keeps the best
 * score sent to each leaderboard in memory; its leaderboard screen is not rebuilt.
 */
package com.swarmconnect;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class SwarmLeaderboard {

	/** Best score per leaderboard id. */
	public static final Map<Integer, Float> melhores = new ConcurrentHashMap<Integer, Float>();

	public static void submitScore(int id, float score) {
		Float atual = melhores.get(id);
		if (atual == null || score > atual) {
			melhores.put(id, score);
		}
	}

	/** The leaderboard last asked for; its screen shows nothing. */
	public static int aberto;

	public static void showLeaderboard(int id) {
		aberto = id;
	}
}
