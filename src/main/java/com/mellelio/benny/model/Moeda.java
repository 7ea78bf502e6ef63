/*
 * Poolable coin actor that init marks active; reset, called by a libGDX Pool on free, deactivates
 * it.
 */
package com.mellelio.benny.model;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Pool;

public class Moeda extends Actor implements Pool.Poolable {

	public boolean moverParaDireita = true;
	public boolean ativo = false;

	public Moeda() {

	}

	public void init() {
		// INIT - Ativa a Moeda
		ativo = true;
	}

	@Override
	public void reset() {
		// Moves it fully off-screen, below and to the left of the origin.
		setPosition(-getWidth(), -getHeight());
		ativo = false;
	}

}
