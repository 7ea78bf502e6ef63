/*
 * Poolable enemy actor that init marks active; reset, which a libGDX Pool calls on free, clears
 * that flag.
 */
package com.mellelio.benny.model;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Pool;

public class Inimigo extends Actor implements Pool.Poolable {

	public boolean moverParaDireita = true;
	public boolean ativo = false;

	public Inimigo() {

	}

	public void init() {
		// INIT - Ativa o Inimigo
		ativo = true;
	}

	@Override
	public void reset() {
		// Putting the corner at minus its own size leaves it fully off-screen below and left of
		// the origin.
		setPosition(-getWidth(), -getHeight());
		ativo = false;
	}

}
