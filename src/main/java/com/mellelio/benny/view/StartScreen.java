/*
 * Title menu with three buttons: new game, load and options. setScreen() builds the buttons and
 * textures on each entry, and meuDispose() frees them and sets them to null. A touch is
 * unprojected into view coordinates and tested against the buttons in order. The load button
 * exists only when the manager already has a pet name. It leads either straight to the main or
 * death stage, or through a wait for a cloud save.
 */
package com.mellelio.benny.view;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.mellelio.benny.model.BasicStage;
import com.mellelio.benny.model.Button;
import com.mellelio.benny.screens.GameScreen;
import com.mellelio.benny.utils.Assets;
import com.mellelio.benny.utils.BasicFunctions;

public class StartScreen extends BasicStage {

	private Button btnBaixo1, btnBaixo3, btnBaixo5;

	private TextureRegion btnNovoRecorde, btnCarregar;

	public StartScreen(GameScreen gameScreen) {
		super(gameScreen);
	}

	@Override
	public void draw() {
		getSpriteBatch().setProjectionMatrix(getCamera().combined);
		getSpriteBatch().begin();

		drawBackground();

		desenhaBotao(btnBaixo1);
		desenhaBotao(btnBaixo3);
		
		desenhaBotao(btnBaixo5);

		getSpriteBatch().end();
	}

	@Override
	public boolean touchDown(int x, int y, int pointer, int button) {
		move.set(x, y, 0);
		getCamera().unproject(move);

		if (encostouNoBotao(btnBaixo1, move.x, move.y)) {
			gameScreen.inicializado = true;
			callScreen(this, new SetupScreen(gameScreen));
		} else {
			if (encostouNoBotao(btnBaixo3, move.x, move.y)) {

				// For a cloud save, the touch does not block the screen: until all of l1 to l11 are
				// set it only asks to wait, and a later touch applies the loaded preferences and
				// wallpapers.
				if (gameScreen.getGameManager().jogoCarregadoViaSWARMCloud) {
					BasicFunctions
							.setMensagemNaTela(BasicFunctions.idioma.textoAguarde);

					// every part of the cloud load has arrived
					if (gameScreen.getGameManager().l1 &&
								 gameScreen.getGameManager().l2 &&
								 gameScreen.getGameManager().l3 &&
								 gameScreen.getGameManager().l4 && gameScreen.getGameManager().l5 &&
								 gameScreen.getGameManager().l6 && gameScreen.getGameManager().l7 &&
								 gameScreen.getGameManager().l8 && gameScreen.getGameManager().l9 &&
								 gameScreen.getGameManager().l10 && gameScreen.getGameManager().l11) {
						gameScreen.getGameManager().posCarregaPreferences();
						gameScreen.getGameManager().getSalaWallpaper();
						gameScreen.getGameManager().getBanheiroWallpaper();
						gameScreen.getGameManager().getQuintalWallpaper();
						gameScreen.getGameManager().getCidadeWallpaper();
						gameScreen.getGameManager().getJogosWallpaper();

						// Clearing the flags makes the next cloud load wait for all eleven parts
						// again.
						gameScreen.getGameManager().jogoCarregadoViaSWARMCloud = false;
						gameScreen.getGameManager().l1 = false;
						gameScreen.getGameManager().l2 = false;
						gameScreen.getGameManager().l3 = false;
						gameScreen.getGameManager().l4 = false;
						gameScreen.getGameManager().l5 = false;
						gameScreen.getGameManager().l6 = false;
						gameScreen.getGameManager().l7 = false;
						gameScreen.getGameManager().l8 = false;
						gameScreen.getGameManager().l9 = false;
						gameScreen.getGameManager().l10 = false;
						gameScreen.getGameManager().l11 = false;

						chamaTelaMain();

						// A loaded maximum below 1, such as 0, is replaced by 100 before the level
						// and status checks run.
						if (gameScreen.getGameManager().maxValorStatus < 1) {
							gameScreen.getGameManager().maxValorStatus = 100;
						}

						gameScreen.getGameManager().checarLevel();
						gameScreen.getGameManager().checkBobStatus();

						if (gameScreen.getGameManager().getPlantaQuintal() != null)
							gameScreen.getGameManager()
									.carregarImagensPlantaQuintal(
											gameScreen.getGameManager()
													.getPlantaQuintal().itemID);

					}

				} else {
					chamaTelaMain();
				}

			} else {
				if (encostouNoBotao(btnBaixo5, move.x, move.y)) {
					gameScreen.getGameManager().opcoesStage.startScreen = true;
					callScreen(this, gameScreen.getGameManager().opcoesStage);
				} 
			}
		}
		// touchDown always returns false, whether or not a button was hit.
		return false;
	}

	private void chamaTelaMain() {
		gameScreen.inicializado = true;
		// A dead pet sends the player to the death stage instead of the main one; either way this
		// screen is disposed right after the switch.
		if (gameScreen.getGameManager().isMorto()) {
			callScreen(this, gameScreen.getGameManager().morteStage);
		} else {
			callScreen(this, gameScreen.getGameManager().mainStage);
		}
		dispose();
	}

	@Override
	public void meuDispose() {
		btnBaixo1.meuDispose();
		// btnBaixo3 is null when no pet name existed at setScreen(), hence the check.
		if (btnBaixo3 != null) {
			btnBaixo3.meuDispose();
		}

		btnBaixo5.meuDispose();

		btnNovoRecorde.getTexture().dispose();
		btnCarregar.getTexture().dispose();
		background.getTexture().dispose();

		btnBaixo5 = null;
		btnBaixo3 = null;
		btnBaixo1 = null;

		btnCarregar = null;
		btnNovoRecorde = null;

		background = null;

	}

	@Override
	public void setScreen() {

		btnNovoRecorde = Assets.getBtnNovoRecorde();
		btnCarregar = Assets.getBtnCarregar();

		btnBaixo1 = new Button(5, 1, false, btnNovoRecorde, null);

		// Load is offered only when the manager holds a pet name; otherwise btnBaixo3 is not built
		// here.
		if (gameScreen.getGameManager().nome != null) {
			btnBaixo3 = new Button(5, 3, false, btnCarregar, null);
		}

		btnBaixo5 = new Button(5, 5, false, Assets.btnOpcoes, null);


		background = Assets.getStartScreen();
		gameScreen.getGameManager().tocarMusicaFundo();
		// inicializado is false while this menu is shown; new game and chamaTelaMain() set it back
		// to true.
		gameScreen.inicializado = false;
	}
}
