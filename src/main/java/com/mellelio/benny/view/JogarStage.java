/*
 * Minigame menu: draws three rows of minigame buttons over the background and optional rain, plus
 * back, leaderboards, achievements, social and a full-width banner. Each minigame tap builds a new
 * instance and switches to it with callScreen, so every game starts from its constructor's state;
 * the other buttons call platform methods through metodosEspecificos or return to the city stage.
 * setScreen turns ads on and checks the weather.
 */
package com.mellelio.benny.view;

import com.mellelio.benny.model.BasicStage;
import com.mellelio.benny.model.Button;
import com.mellelio.benny.screens.GameScreen;
import com.mellelio.benny.utils.Assets;
import com.mellelio.benny.utils.BasicFunctions;
import com.mellelio.benny.view.minigames.BennyDiamonds;
import com.mellelio.benny.view.minigames.CorridaBarco;
import com.mellelio.benny.view.minigames.CorridaCarro;
import com.mellelio.benny.view.minigames.DanceDance;
import com.mellelio.benny.view.minigames.EscondeEsconde;
import com.mellelio.benny.view.minigames.JoKenPo;
import com.mellelio.benny.view.minigames.JogarMoeda;
import com.mellelio.benny.view.minigames.JogoDaVelha;
import com.mellelio.benny.view.minigames.Jumper;
import com.mellelio.benny.view.minigames.SpacePong;
import com.mellelio.benny.view.minigames.VinteUm;

public class JogarStage extends BasicStage {

	// BTNS
	private Button 	btnAchievements, 	btnLeaderBoards;
	private Button 	btnJogoDaVelha, 	btnPertoDeCem, 		btnEscondeEsconde, 	btnCorrida;
	private Button 	btnPingPong, 		btnDanceDance, 		btnComparaNumeros, 	btnJoKenPo;
	private Button 	btnJumper, 			btnCorridaCarro, 	btnBennyCrush,		btnFacebook;
	
	// ESPAÇAMENTOS
	private float ESPACAMENTO_BOTOES_Y = 80;
	/**
	 * Rows sit at referenciaY minus multiples of the spacing: 510 - 80*2 = 350, 510 - 80*3 = 270
	 * and 510 - 80*4 = 190.
	 */
	private float referenciaY = 510;


	public JogarStage(GameScreen gameScreen) {
		super(gameScreen);

		loadButtons();
	}

	private void loadButtons() {
		loadBackButton();

		//-----------------------------
		btnLeaderBoards = new Button(5, 2, false, Assets.btnLeaderboards, null);
		btnAchievements = new Button(5, 4, false, Assets.btnConquistas, null);
		// btnContinue is set here to the social button texture and is drawn and tapped with the
		// other bottom-row buttons.
		btnContinue = new Button(5, 3, false, Assets.btnSocial, null);
		// The banner spans the full camera width at y 430 with height ALTURA_BANNER.
		btnFacebook = new Button(0, 430, BasicFunctions.CAMERA_WIDTH, BasicFunctions.ALTURA_BANNER, Assets.bannerFacebook);
		//-----------------------------
		btnJogoDaVelha = new Button(1, referenciaY - ESPACAMENTO_BOTOES_Y*2, Assets.btnJogoDaVelha, null, false);
		btnPertoDeCem = new Button(2, referenciaY - ESPACAMENTO_BOTOES_Y*2, Assets.btnCartas, null, false);
		btnEscondeEsconde = new Button(3, referenciaY - ESPACAMENTO_BOTOES_Y*2, Assets.btnEscondeEsconde, null, false);
		btnCorrida = new Button(4, referenciaY - ESPACAMENTO_BOTOES_Y*2, Assets.btnCorrida, null, false);
		//-----------------------------
		btnPingPong = new Button(1, referenciaY  - ESPACAMENTO_BOTOES_Y*3, Assets.btnPingPong, null, false);
		btnDanceDance = new Button(2, referenciaY - ESPACAMENTO_BOTOES_Y*3, Assets.btnDanceDance, null, false);
		btnComparaNumeros = new Button(3, referenciaY  - ESPACAMENTO_BOTOES_Y*3, Assets.btnMoeda, null, false);
		btnJoKenPo = new Button(4, referenciaY  - ESPACAMENTO_BOTOES_Y*3, Assets.btnJoKenPo, null, false);
		//-----------------------------
		btnJumper = new Button(1, referenciaY - ESPACAMENTO_BOTOES_Y*4, Assets.btnJumper, null, false);
		btnCorridaCarro = new Button(2, referenciaY - ESPACAMENTO_BOTOES_Y*4, Assets.btnCorridaCarro, null, false);
		// The third row fills only columns 1 to 3.
		btnBennyCrush = new Button(3, referenciaY  - ESPACAMENTO_BOTOES_Y*4, Assets.bennyCrush, null, false);

	}

	@Override
	public void draw() {
		getSpriteBatch().setProjectionMatrix(getCamera().combined);			//associando
		getSpriteBatch().begin();

		drawBackground();
		
		if (!gameScreen.getGameManager().climaTras) {
			drawChuva();
		}

		// Minigame buttons are drawn after the rain so they stay on top of it.
		drawCoreGame();

		desenhaBotao(btnBack);
		desenhaBotao(btnAchievements);
		desenhaBotao(btnLeaderBoards);
		desenhaBotao(btnContinue);
		desenhaBotao(btnFacebook);

		getSpriteBatch().end();
	}

	@Override
	public void setScreen() {
		//liga o AD
		gameScreen.getGameManager().metodosEspecificos.adMobON();

		gameScreen.getGameManager().verificaClima(item.energia);
	}

	@Override
	public boolean touchDown(int x, int y, int pointer, int button) {
		// Unlike the city screen, taps are handled even when the info overlay flag is set, since
		// it is never checked here.
		move.set(x, y, 0);
		getCamera().unproject(move);

		if (encostouNoBotao(btnBack, move.x, move.y)) {
			// Back always returns to the city stage held by the game manager.
			callScreen(this, gameScreen.getGameManager().cidadeStage);
		//---------------------------
		} else if (encostouNoBotao(btnJogoDaVelha, move.x, move.y)) {
			// A new minigame object is built on every tap, so no game carries state over from an
			// earlier visit.
			callScreen(this, new JogoDaVelha(gameScreen));
		} else if (encostouNoBotao(btnPertoDeCem, move.x, move.y)) {
			callScreen(this, new VinteUm(gameScreen));
		} else if (encostouNoBotao(btnEscondeEsconde, move.x, move.y)) {
			callScreen(this, new EscondeEsconde(gameScreen));
		} else if (encostouNoBotao(btnCorrida, move.x, move.y)) {
			callScreen(this, new CorridaBarco(gameScreen));
		//---------------------------
		} else if (encostouNoBotao(btnPingPong, move.x, move.y)) {
			callScreen(this, new SpacePong(gameScreen));
		} else if (encostouNoBotao(btnDanceDance, move.x, move.y)) {
			callScreen(this, new DanceDance(gameScreen));
		} else if (encostouNoBotao(btnComparaNumeros, move.x, move.y)) {
			callScreen(this, new JogarMoeda(gameScreen));
		} else if (encostouNoBotao(btnJoKenPo, move.x, move.y)) {
			callScreen(this, new JoKenPo(gameScreen));
		//---------------------------
		} else if (encostouNoBotao(btnJumper, move.x, move.y)) {
			callScreen(this, new Jumper(gameScreen));
		} else if (encostouNoBotao(btnBennyCrush, move.x, move.y)) {
			callScreen(this, new BennyDiamonds(gameScreen));
		} else if (encostouNoBotao(btnCorridaCarro, move.x, move.y)) {
			callScreen(this, new CorridaCarro(gameScreen));
		//---------------------------
		} else if (encostouNoBotao(btnLeaderBoards, move.x, move.y)) {
			gameScreen.getGameManager().metodosEspecificos.chamouLeaderBoards();
		} else if (encostouNoBotao(btnAchievements, move.x, move.y)) {
			gameScreen.getGameManager().metodosEspecificos.chamouAchievements();
		} else if (encostouNoBotao(btnContinue, move.x, move.y)) {
			gameScreen.getGameManager().metodosEspecificos.chamouSocial();
		} else if (encostouNoBotao(btnFacebook, move.x, move.y)) {
			gameScreen.getGameManager().metodosEspecificos.chamaFacebook();
		}

		// Returns false whether or not a button was hit.
		return false;
	}

	private void drawCoreGame() {
		desenhaBotao(btnJogoDaVelha);
		desenhaBotao(btnPertoDeCem);
		desenhaBotao(btnEscondeEsconde);
		desenhaBotao(btnCorrida);
		//---------------------------------
		desenhaBotao(btnPingPong);
		desenhaBotao(btnDanceDance);
		desenhaBotao(btnComparaNumeros);
		desenhaBotao(btnJoKenPo);
		//---------------------------------
		desenhaBotao(btnJumper);
		desenhaBotao(btnCorridaCarro);
		desenhaBotao(btnBennyCrush);
	}

	@Override
	public void meuDispose() {

	}
}
