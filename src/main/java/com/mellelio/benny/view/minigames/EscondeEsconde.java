/*
 * Runs a hide-and-seek round on a 4x4 grid of bushes with the player's pet hidden behind one of
 * them. reset draws the hidden spot, a number from 1 to 16, and sets five chances.
 * fazerTouchDownGameRodando turns a touch into a spot number and checkEndOfMatch scores it.
 * drawCoreGame shows the pet in that spot once the match is FINALIZADO. The sixteen buttons are
 * built once and kept both as fields, for hit testing, and in the buttons array, for drawing,
 * resetting and disposal; a button's index in that array is its spot number minus one. The coins
 * for a win grow with the chances that remain.
 */
package com.mellelio.benny.view.minigames;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Array;
import com.mellelio.benny.enumerators.GameState;
import com.mellelio.benny.enumerators.MatchResults;
import com.mellelio.benny.model.Bob;
import com.mellelio.benny.model.Button;
import com.mellelio.benny.model.GameStage;
import com.mellelio.benny.screens.GameScreen;
import com.mellelio.benny.utils.Assets;
import com.mellelio.benny.utils.BasicFunctions;
import com.mellelio.benny.utils.SwarmConsts;

public class EscondeEsconde extends GameStage {

	// some definitions
	private float ESPACAMENTO_BOTOES_Y = 80;

	// some important declarations
	Bob bob = gameScreen.getGameManager().getPet();
	private Button btnGame1;
	private Button btnGame2;
	private Button btnGame3;
	private Button btnGame4;
	private Button btnGame5;
	private Button btnGame6;
	private Button btnGame7;
	private Button btnGame8;
	private Button btnGame9;
	private Button btnGame10;
	private Button btnGame11;
	private Button btnGame12;
	private Button btnGame13;
	private Button btnGame14;
	private Button btnGame15;
	private Button btnGame16;
	private Array<Button> buttons;
	/**
	 * Hidden spot, 1 to 16, chosen by reset and compared against chosen.
	 */
	private int numeroSorteado;
	/**
	 * Spot number of the last touched button, set just before checkEndOfMatch reads it.
	 */
	private int chosen;
	/**
	 * Coins computed for the current pick; it goes back to zero after each pick.
	 */
	private int premio;

	private Sound somBotao = null;
	private Sound somApertaBoneco = Gdx.audio.newSound(Gdx.files.internal("sounds/cartoon_male_kung_foo_yelp.ogg"));

	private Array<TextureRegion> esconderijoSpriteSheet;
	private Array<TextureRegion> esconderijoTouchSpriteSheet;

	private Animation esconderijoAnimation;
	private Animation esconderijoTouchAnimation;

	public EscondeEsconde(GameScreen gameScreen) {
		super(gameScreen);

		// load background
		background = new TextureRegion(new Texture(Gdx.files.internal(Assets.EscondeEscondeBG1)));
		infoBoard = Assets.infoBoard4Linhas;
		textoAjuda = BasicFunctions.idioma.helpEscondeEsconde;

		esconderijoSpriteSheet = new Array<TextureRegion>(2);
		esconderijoSpriteSheet.add(new TextureRegion(new Texture(Gdx.files.internal(Assets.moitaEscEsc1))));
		esconderijoSpriteSheet.add(new TextureRegion(new Texture(Gdx.files.internal(Assets.moitaEscEsc2))));

		esconderijoTouchSpriteSheet = new Array<TextureRegion>(1);
		esconderijoTouchSpriteSheet.add(new TextureRegion(new Texture(Gdx.files.internal(Assets.moitaEscEscDet1))));

		// Both animations share animationDuration; the touch animation has a single frame.
		esconderijoAnimation = new Animation(animationDuration, esconderijoSpriteSheet, 4);
		esconderijoTouchAnimation = new Animation(animationDuration, esconderijoTouchSpriteSheet, 4);

		somBotao = Gdx.audio.newSound(Gdx.files.internal("sounds/multimedia_pop_up_alert_tone_3.ogg"));

		// Buttons need the animations, so they are built after them and before reset, which loops
		// over the buttons array.
		loadButtons();

		reset();
		// Overrides whatever state reset left, so the stage opens paused rather than running.
		gameState = GameState.PAUSADO;
	}

	// Load the core difference in this game
	private void loadButtons() {
		loadNavigationGameButtons();

		// primeiro parâmetro: a coluna do botão.
		// segundo parâmetro: altura, onde inicia.
		btnGame1 = new Button(1, 480 - (ESPACAMENTO_BOTOES_Y * 2), esconderijoAnimation, esconderijoTouchAnimation);
		btnGame2 = new Button(2, 480 - (ESPACAMENTO_BOTOES_Y * 2), esconderijoAnimation, esconderijoTouchAnimation);
		btnGame3 = new Button(3, 480 - (ESPACAMENTO_BOTOES_Y * 2), esconderijoAnimation, esconderijoTouchAnimation);
		btnGame4 = new Button(4, 480 - (ESPACAMENTO_BOTOES_Y * 2), esconderijoAnimation, esconderijoTouchAnimation);

		btnGame5 = new Button(1, 480 - (ESPACAMENTO_BOTOES_Y * 3), esconderijoAnimation, esconderijoTouchAnimation);
		btnGame6 = new Button(2, 480 - (ESPACAMENTO_BOTOES_Y * 3), esconderijoAnimation, esconderijoTouchAnimation);
		btnGame7 = new Button(3, 480 - (ESPACAMENTO_BOTOES_Y * 3), esconderijoAnimation, esconderijoTouchAnimation);
		btnGame8 = new Button(4, 480 - (ESPACAMENTO_BOTOES_Y * 3), esconderijoAnimation, esconderijoTouchAnimation);

		btnGame9 = new Button(1, 480 - (ESPACAMENTO_BOTOES_Y * 4), esconderijoAnimation, esconderijoTouchAnimation);
		btnGame10 = new Button(2, 480 - (ESPACAMENTO_BOTOES_Y * 4), esconderijoAnimation, esconderijoTouchAnimation);
		btnGame11 = new Button(3, 480 - (ESPACAMENTO_BOTOES_Y * 4), esconderijoAnimation, esconderijoTouchAnimation);
		btnGame12 = new Button(4, 480 - (ESPACAMENTO_BOTOES_Y * 4), esconderijoAnimation, esconderijoTouchAnimation);

		btnGame13 = new Button(1, 480 - (ESPACAMENTO_BOTOES_Y * 5), esconderijoAnimation, esconderijoTouchAnimation);
		btnGame14 = new Button(2, 480 - (ESPACAMENTO_BOTOES_Y * 5), esconderijoAnimation, esconderijoTouchAnimation);
		btnGame15 = new Button(3, 480 - (ESPACAMENTO_BOTOES_Y * 5), esconderijoAnimation, esconderijoTouchAnimation);
		btnGame16 = new Button(4, 480 - (ESPACAMENTO_BOTOES_Y * 5), esconderijoAnimation, esconderijoTouchAnimation);

		// Insertion order is row by row, left to right, so button N sits at index N-1, which
		// drawCoreGame relies on.
		buttons = new Array<Button>(16);
		buttons.add(btnGame1);
		buttons.add(btnGame2);
		buttons.add(btnGame3);
		buttons.add(btnGame4);
		buttons.add(btnGame5);
		buttons.add(btnGame6);
		buttons.add(btnGame7);
		buttons.add(btnGame8);
		buttons.add(btnGame9);
		buttons.add(btnGame10);
		buttons.add(btnGame11);
		buttons.add(btnGame12);
		buttons.add(btnGame13);
		buttons.add(btnGame14);
		buttons.add(btnGame15);
		buttons.add(btnGame16);
	}

	@Override
	public void pressionouScoreBoard() {
		gameScreen.getGameManager().metodosEspecificos.chamaLeaderboard(SwarmConsts.Leaderboard.HIDDEN_MASTER_ID);
	}

	@Override
	public void draw() {
		getSpriteBatch().setProjectionMatrix(getCamera().combined);
		getSpriteBatch().begin();

		drawBasics();

		// draw if it's not helping
		if (!ajuda) {
			drawInformacaoEmCima(BasicFunctions.idioma.textoChances + chances);
			desenhaBotao(btnContinue);
		}

		getSpriteBatch().end();
	}

	@Override
	public void drawCoreGame() {
		for (int i = 0; i < buttons.size; i++) {
			// Only after the match ends, the hidden spot's bush is replaced by the pet, drawn 10
			// px inside the button on each side (width and height minus 20).
			if (i == numeroSorteado - 1 && gameState == GameState.FINALIZADO) {
				bob.drawPet(getSpriteBatch(), buttons.get(i).getX() + 10, buttons.get(i).getY() + 10, buttons.get(i).getWidth() - 20,
						buttons.get(i).getHeight() - 20);
			} else {
				getSpriteBatch().draw(buttons.get(i).getAnimationImage(), buttons.get(i).getX(), buttons.get(i).getY(),
						buttons.get(i).getWidth(), buttons.get(i).getHeight());
			}
		}
	}

	@Override
	public void reset() {
		super.reset();
		numeroSorteado = 0;
		// Redraws until the value is between 1 and 16, so any result of getNumero(20) above 16, or
		// a zero, is thrown away and drawn again.
		while (numeroSorteado > 16 || numeroSorteado == 0) {
			numeroSorteado = BasicFunctions.getNumero(20);
		}

		// Five wrong picks lose the match: the fifth miss takes chances from 1 to 0.
		chances = 5;

		// Clears the touched flag so every bush can be picked again in the new match.
		for (Button button : buttons) {
			button.setTouched(false);
		}
	}

	/**
	 * Checks the pressed hiding spot and ends the match on victory or when the
	 * chances run out
	 * 
	 * @param botaoApertado
	 *            pressed button
	 */
	private void checkEndOfMatch(Button botaoApertado) {
		// caso esse botão já tenha sido apertado anteriormente
		if (!botaoApertado.isTouched()) {
			// A button that is already touched skips this whole block, so picking the same bush
			// twice costs no chance.
			botaoApertado.setTouched(true);

			if (gameScreen.getGameManager().opcaoSom) {
				somBotao.play(0.4f);
			}

			// chosen must be set by the caller before this call; a match ends the round with a
			// win.
			if (numeroSorteado == chosen) {
				gameState = GameState.FINALIZADO;
				matchResult = MatchResults.WIN;
				if (gameScreen.getGameManager().opcaoSom) {
					somApertaBoneco.play();
				}
				gameScreen.getGameManager().vitoriasAcumuladasEscondeEsconde++;
				gameScreen.getGameManager().metodosEspecificos.enviaScoreLeaderboard(SwarmConsts.Leaderboard.HIDDEN_MASTER_ID, gameScreen.getGameManager().vitoriasAcumuladasEscondeEsconde);
			} else {
				// A miss with more than one chance left keeps the match going; the miss that uses
				// the last chance ends it as a loss.
				if (chances > 1) {
					chances--;
					matchResult = MatchResults.NONE;
				} else {
					chances--;
					// mostrar a tela de fim do jogo
					gameState = GameState.FINALIZADO;
					matchResult = MatchResults.LOSE;
				}
			}

			// Uses chances after any decrement. A first-try win with 5 chances gives 50 coins; a
			// win after two misses gives 3 × 10 = 30.
			premio = 10 * chances;
			switch (matchResult) {
			case WIN:
				gameScreen.getGameManager().addCoins(premio);
				break;
			case LOSE:
				// A loss pays a flat single coin, whatever premio holds (it is 0 here).
				gameScreen.getGameManager().addCoins(1);
				break;
			case NONE:
				// A miss puts the state back to RODANDO so the next touch is handled.
				gameState = GameState.RODANDO;
				break;
			default:
				gameState = GameState.RODANDO;
				break;
			}

			premio = 0;
		}
	}

	@Override
	public void fazerTouchDownGameRodando() {
		// verifica qual esconderijo foi tocado
		if (encostouNoBotao(btnGame1, move.x, move.y)) {
			chosen = 1;
			checkEndOfMatch(btnGame1);
		} else if (encostouNoBotao(btnGame2, move.x, move.y)) {
			chosen = 2;
			checkEndOfMatch(btnGame2);
		} else if (encostouNoBotao(btnGame3, move.x, move.y)) {
			chosen = 3;
			checkEndOfMatch(btnGame3);
		} else if (encostouNoBotao(btnGame4, move.x, move.y)) {
			chosen = 4;
			checkEndOfMatch(btnGame4);
		} else if (encostouNoBotao(btnGame5, move.x, move.y)) {
			chosen = 5;
			checkEndOfMatch(btnGame5);
		} else if (encostouNoBotao(btnGame6, move.x, move.y)) {
			chosen = 6;
			checkEndOfMatch(btnGame6);
		} else if (encostouNoBotao(btnGame7, move.x, move.y)) {
			chosen = 7;
			checkEndOfMatch(btnGame7);
		} else if (encostouNoBotao(btnGame8, move.x, move.y)) {
			chosen = 8;
			checkEndOfMatch(btnGame8);
		} else if (encostouNoBotao(btnGame9, move.x, move.y)) {
			chosen = 9;
			checkEndOfMatch(btnGame9);
		} else if (encostouNoBotao(btnGame10, move.x, move.y)) {
			chosen = 10;
			checkEndOfMatch(btnGame10);
		} else if (encostouNoBotao(btnGame11, move.x, move.y)) {
			chosen = 11;
			checkEndOfMatch(btnGame11);
		} else if (encostouNoBotao(btnGame12, move.x, move.y)) {
			chosen = 12;
			checkEndOfMatch(btnGame12);
		} else if (encostouNoBotao(btnGame13, move.x, move.y)) {
			chosen = 13;
			checkEndOfMatch(btnGame13);
		} else if (encostouNoBotao(btnGame14, move.x, move.y)) {
			chosen = 14;
			checkEndOfMatch(btnGame14);
		} else if (encostouNoBotao(btnGame15, move.x, move.y)) {
			chosen = 15;
			checkEndOfMatch(btnGame15);
		} else if (encostouNoBotao(btnGame16, move.x, move.y)) {
			chosen = 16;
			checkEndOfMatch(btnGame16);
		}
	}

	@Override
	public void meuDispose() {
		for (Button btn : buttons) {
			if (btn != null)
				btn.meuDispose();
		}

		// Textures are disposed while the arrays still hold them; the clear and shrink calls that
		// follow drop the references.
		for (TextureRegion tex : esconderijoSpriteSheet) {
			if (tex != null)
				tex.getTexture().dispose();
		}

		for (TextureRegion tex : esconderijoTouchSpriteSheet) {
			if (tex != null)
				tex.getTexture().dispose();
		}

		esconderijoTouchSpriteSheet.clear();
		esconderijoTouchSpriteSheet.shrink();
		esconderijoSpriteSheet.clear();
		esconderijoSpriteSheet.shrink();
		buttons.clear();
		buttons.shrink();
		somBotao.dispose();
		somApertaBoneco.dispose();

		// Called last, after this stage's own buttons, textures and sounds are released.
		superDispose();
	}
}
