/*
 * Poolable platform actor; init activates it as one of five kinds, and reset deactivates it
 * off-screen.
 */
package com.mellelio.benny.model;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Pool;

public class Plataforma extends Actor implements Pool.Poolable {

	public enum TIPOS_PLATAFORMA {
		ESTATICA,
		MOVEL,
		PING_PONG,
		DOUBLE_SIZE,
		MOVEL_REVERSA
	}

	public TIPOS_PLATAFORMA tipoPlataforma;
	public boolean moverParaDireita = true;
	public boolean ativo = false;

	public Plataforma() {

	}

	public void init(TIPOS_PLATAFORMA tipoPlataforma) {
		// INIT - Define o tipo e ativa a plataforma
		this.tipoPlataforma = tipoPlataforma;
		ativo = true;
	}

	@Override
	public void reset() {
		// tipoPlataforma is not cleared here, so a reused platform keeps its old kind until init
		// sets a new one.
		setPosition(-getWidth(), -getHeight());
		ativo = false;
	}

}
