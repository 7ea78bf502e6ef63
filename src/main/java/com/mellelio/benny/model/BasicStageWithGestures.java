/*
 * Extends the base stage with the pet and a pulsing information button, and acts as a
 * GestureListener in which only tap does any work. Each update grows the button by one unit until
 * it snaps back, making a repeating pulse. tap converts screen coordinates to camera coordinates,
 * then closes the information panel, opens it, or makes the pet jump on a double tap. The panel's
 * open state is the GameManager flag informacao, which both tap and drawInformacao read.
 */
package com.mellelio.benny.model;

import com.badlogic.gdx.input.GestureDetector;
import com.badlogic.gdx.math.Vector2;
import com.mellelio.benny.screens.GameScreen;
import com.mellelio.benny.utils.Assets;
import com.mellelio.benny.utils.BasicFunctions;

public abstract class BasicStageWithGestures extends BasicStage implements GestureDetector.GestureListener {
	public Bob bob;
	private Button btnInformativo;
	/**
	 * Number of one-unit growth steps taken in the current pulse, from 0 to 15.
	 */
	private float incha;
	private final float passoIncha = 1;

	public BasicStageWithGestures(GameScreen gameScreen) {
		super(gameScreen);
		bob = gameScreen.getGameManager().getPet();
		// Uses the item constructor: a 52x52 button at 256,340. A null image would fall back to
		// the invisible image.
		btnInformativo = new Button(256, 340, 52, 52, Assets.btnInformacao);
		incha = 0;
	}

	/**
	 * desenha o botao informacao e, se ativo, o painel informativo
	 */
	public void drawInformacao() {
		// The button is drawn only when there are informative texts, and tap applies the same
		// check before accepting a touch on it.
		if (gameScreen.getGameManager().textosInformativos != null
				&& gameScreen.getGameManager().textosInformativos.size > 0
				) {
			getSpriteBatch().draw(btnInformativo.getImage(),
					btnInformativo.x, btnInformativo.y,
					btnInformativo.getWidth(), btnInformativo.getHeight());
		}

		if (gameScreen.getGameManager().informacao) {
			getSpriteBatch().draw(Assets.painelInformativo, 0, 0, 320, 480);
			
			BasicFunctions.desenhaBlocoTexto(gameScreen.getGameManager().textoInformativo.getTitulo()
					+gameScreen.getGameManager().textoInformativo.getMensagem(),
					18, 30, getSpriteBatch());
			
		}
	}

	@Override
	public void update() {
		// animacao do botao informativo
		if (incha < 15) {
			btnInformativo.setWidth(btnInformativo.getWidth() + passoIncha);
			btnInformativo.setHeight(btnInformativo.getHeight() + passoIncha);
			// Shifting x and y by half a step keeps the button centred as it grows. After 15 steps
			// it is 67x67 at 248.5,332.5, and the next update restores 52x52 at 256,340.
			btnInformativo.x = btnInformativo.x - passoIncha / 2f;
			btnInformativo.y = btnInformativo.y - passoIncha / 2f;
			incha = incha + passoIncha;
		} else {
			btnInformativo.setWidth(52);
			btnInformativo.setHeight(52);
			btnInformativo.x=256;
			btnInformativo.y=340;
			incha = 0;
		}
		
	}

	/**
	 * fecha ou abre a informacao; com dois toques seguidos o bob pula
	 */
	@Override
	public boolean tap(float x, float y, int count, int button) {
		move.set(x, y, 0);
		// Unproject turns the touch point into camera coordinates, with y pointing up, so it can
		// be compared with button bounds.
		getCamera().unproject(move);

		// se estiver mostrando a informacao
		if (gameScreen.getGameManager().informacao) {
			gameScreen.getGameManager().informacao = false;
		} else if (gameScreen.getGameManager().textosInformativos != null
				&& gameScreen.getGameManager().textosInformativos.size > 0
				&& encostouNoBotao(btnInformativo, move.x, move.y)) {
			gameScreen.getGameManager().informacao = true;
			gameScreen.getGameManager().getTextoInformacao();
		} else if (count == 2) {
			bob.pula(gameScreen.getGameManager().opcaoSom);
		}

		// Returns false so the gesture is not marked as consumed.
		return false;

	}

	/**
	 * The remaining gestures are accepted but ignored.
	 */
	@Override
	public boolean longPress(float x, float y) {
		return false;
	}

	@Override
	public boolean fling(float velocityX, float velocityY, int button) {
		return false;
	}

	@Override
	public boolean pan(float x, float y, float deltaX, float deltaY) {
		return false;
	}

	@Override
	public boolean panStop(float x, float y, int pointer, int button) {
		return false;
	}

	@Override
	public boolean zoom(float initialDistance, float distance) {
		return false;
	}

	@Override
	public boolean pinch(Vector2 initialPointer1, Vector2 initialPointer2,
			Vector2 pointer1, Vector2 pointer2) {
		return false;
	}

}
