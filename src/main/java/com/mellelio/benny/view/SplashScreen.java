/*
 * Shows the splash image for about one second of state time. It then builds the whole game in one
 * pass: assets, the game manager, every stage with its wallpaper, ads and background music.
 * Finally it hands over to the start screen.
 */
package com.mellelio.benny.view;

import com.mellelio.benny.model.BasicStage;
import com.mellelio.benny.screens.GameScreen;
import com.mellelio.benny.utils.Assets;
import com.mellelio.benny.utils.BasicFunctions;

public class SplashScreen extends BasicStage {

	private float animationDuration = 1f;

	public SplashScreen(GameScreen gameScreen) {
		super(gameScreen);
		background = Assets.splash;
	}

	@Override
	public void draw() {
		getSpriteBatch().setProjectionMatrix(getCamera().combined);
		getSpriteBatch().begin();

		getSpriteBatch().draw(background, 0, 0, 320, 480);

		getSpriteBatch().end();
	}

	@Override
	public void update() {
		// background is reassigned on every update, so it stays the splash image until the
		// hand-off.
		background = Assets.splash;
		// The manager is created before any stage is stored in its fields, and each stage that has
		// a wallpaper getter is followed by that call.
		if (BasicFunctions.getStateTime() > animationDuration) {
			Assets.loadAssets();
			gameScreen.criaGameManager();
			
			gameScreen.getGameManager().opcoesStage = new OpcoesStage(gameScreen);
			gameScreen.getGameManager().mainStage = new MainStage(gameScreen);
			gameScreen.getGameManager().getSalaWallpaper();
			gameScreen.getGameManager().banhoStage = new BanhoStage(gameScreen);
			gameScreen.getGameManager().getBanheiroWallpaper();
			gameScreen.getGameManager().quintalStage = new QuintalStage(
					gameScreen);
			gameScreen.getGameManager().getQuintalWallpaper();
			gameScreen.getGameManager().cidadeStage = new CidadeStage(gameScreen);
			gameScreen.getGameManager().getCidadeWallpaper();
			gameScreen.getGameManager().jogarStage = new JogarStage(gameScreen);
			gameScreen.getGameManager().getJogosWallpaper();
			gameScreen.getGameManager().morteStage = new MorteStage(gameScreen);
			gameScreen.getGameManager().startScreen = new StartScreen(gameScreen);

			gameScreen.getGameManager().metodosEspecificos.loadADMOB_SWARM();

			gameScreen.inicializado = true;
			gameScreen.getGameManager().musicaFundo = Assets.backMusic1;
			// Music option 1 is recorded together with backMusic1 before playback starts.
			gameScreen.getGameManager().opcaoMusicaFundo = 1;
			gameScreen.getGameManager().tocarMusicaFundo();
			callScreen(this, gameScreen.getGameManager().startScreen);
		}
	}

	@Override
	public void setScreen() {

	}

	@Override
	public void meuDispose() {
		// Frees the splash texture first, then the stage itself.
		background.getTexture().dispose();
		dispose();
	}
}
