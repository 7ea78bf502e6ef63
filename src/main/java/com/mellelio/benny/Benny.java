package com.mellelio.benny;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.mellelio.benny.interfaces.MetodosEspecificos;
import com.mellelio.benny.screens.GameScreen;

/**
 * O Game do libGDX que a activity executa: mostra a GameScreen
 */
public class Benny extends Game {

	private MetodosEspecificos metodosEspecificos;

	public Benny(MetodosEspecificos metodosEspecificos) {
		this.metodosEspecificos = metodosEspecificos;
	}

	@Override
	public void create() {
		//O BACK chega ao BasicStage.keyDown, que pergunta se deve sair
		Gdx.input.setCatchBackKey(true);
		setScreen(new GameScreen(metodosEspecificos));
	}
}
