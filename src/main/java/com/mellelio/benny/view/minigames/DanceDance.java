/*
 * Runs a rhythm minigame: four green balls fall toward four fixed pink targets, and touching or
 * dragging over a target while its ball overlaps it scores a hit. A hit sends the ball below the
 * screen at once, so on the next update foolPassou counts it as passed and respawns it above the
 * top, the same path a missed ball takes. Points from hits are buffered in cachePontos and moved
 * into pontos one per update, paying a coin each time the buffer empties. Missed balls drive
 * errosPlayer, five end the match, and hits also move or resize the pet drawn between targets and
 * balls.
 */
package com.mellelio.benny.view.minigames;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.mellelio.benny.enumerators.GameState;
import com.mellelio.benny.model.Button;
import com.mellelio.benny.model.GameStage;
import com.mellelio.benny.screens.GameScreen;
import com.mellelio.benny.utils.Assets;
import com.mellelio.benny.utils.BasicFunctions;
import com.mellelio.benny.utils.SwarmConsts;

public class DanceDance extends GameStage {

	private TextureRegion pinkBall, yellowBall, greenBall;
	/**
	 * velocidade is the fall per update shared by all four balls; yBarreira is where reset parks
	 * them.
	 */
	private float velocidade, yBarreira = -100, xPet;

	/**
	 * pequeno halves the pet's drawn size; xPet is its left edge.
	 */
	private boolean pequeno = false;
	private int pontos = 0, cachePontos = 0, passo1 = 0, passo2 = 0, passo3 = 0, passo4 = 0, todos = 0, acertos = 0;
	/**
	 * The match ends when errosPlayer reaches this.
	 */
	private int erros = 5;
	private Sound somBotao = Gdx.audio.newSound(Gdx.files.internal("sounds/multimedia_pop_up_alert_tone_3.ogg"));
	private float yCorredor;

	private Button fool1, fool2, fool3, fool4;
	private Button btn1, btn2, btn3, btn4;

	private float larguraPet;
	private float alturaPet;

	public DanceDance(GameScreen gameScreen) {
		super(gameScreen);
		loadNavigationGameButtons();
		loadTextures();
		this.background = new TextureRegion(new Texture(Gdx.files.internal("images/danceDanceBg.png")));
		yCorredor = 34f;

		// fool buttons are the falling balls and btn buttons the targets, built with the same
		// index and height.
		fool1 = new Button(1, yCorredor, greenBall, null, false);
		fool2 = new Button(2, yCorredor, greenBall, null, false);
		fool3 = new Button(3, yCorredor, greenBall, null, false);
		fool4 = new Button(4, yCorredor, greenBall, null, false);

		btn1 = new Button(1, yCorredor, pinkBall, null, false);
		btn2 = new Button(2, yCorredor, pinkBall, null, false);
		btn3 = new Button(3, yCorredor, pinkBall, null, false);
		btn4 = new Button(4, yCorredor, pinkBall, null, false);

		// Targets become 60 by 60 and shift 15 right.
		btn1.setBounds(btn1.getX() + 15, yCorredor, 60, 60);
		btn2.setBounds(btn2.getX() + 15, yCorredor, 60, 60);
		btn3.setBounds(btn3.getX() + 15, yCorredor, 60, 60);
		btn4.setBounds(btn4.getX() + 15, yCorredor, 60, 60);

		larguraPet = 240;
		alturaPet = 320;

		textoAjuda = BasicFunctions.idioma.helpDanceDance;

		reset();
	}

	@Override
	public void reset() {
		super.reset();
		velocidade = 6f;
		yBarreira = -100;
		fool1.setY(yBarreira);
		fool2.setY(yBarreira);
		fool3.setY(yBarreira);
		fool4.setY(yBarreira);
		pequeno = false;
		cachePontos = 0;
		pontos = 0;
		passo1 = 0;
		passo2 = 0;
		passo3 = 0;
		passo4 = 0;
		todos = 0;
		acertos = 0;
		// 40 is the centred value, 160 - 240 / 2, the same one target 2 sets.
		xPet = 40;
	}

	private void addPontosMoedas() {
		// Moves one buffered point per update: a hit adds 10, so pontos rises over ten updates and
		// one coin is paid when the buffer empties. Hits that overlap still pay only one coin per
		// emptying.
		if (cachePontos > 0) {
			pontos++;
			cachePontos--;
			if (cachePontos == 0)
				gameScreen.getGameManager().addCoins(1);
		}
	}

	private void fimDaPartida() {
		// Flushes the buffer at once: leftover points go to pontos, and the same number is added
		// as coins.
		pontos += cachePontos;
		gameScreen.getGameManager().addCoins(cachePontos);
		gameState = GameState.FINALIZADO;
		if (gameScreen.getGameManager().opcaoSom)
			Assets.somErro.play();
		if (gameScreen.getGameManager().pontosPorPartidaDanceDance < pontos) {
			gameScreen.getGameManager().pontosPorPartidaDanceDance = pontos;

			gameScreen.getGameManager().metodosEspecificos
					.enviaScoreLeaderboard(SwarmConsts.Leaderboard.DANCE_DANCE_MASTER_ID, gameScreen.getGameManager().pontosPorPartidaDanceDance);
		}
		btnContinue.setEnabled(true);
	}

	@Override
	public void pressionouScoreBoard() {
		gameScreen.getGameManager().metodosEspecificos.chamaLeaderboard(SwarmConsts.Leaderboard.DANCE_DANCE_MASTER_ID);
	}

	protected void loadTextures() {
		infoBoard = Assets.infoBoard4Linhas;

		greenBall = new TextureRegion(new Texture(Gdx.files.internal("images/bolaVerde.png")));
		pinkBall = new TextureRegion(new Texture(Gdx.files.internal("images/bolaRosa.png")));

		yellowBall = new TextureRegion(new Texture(Gdx.files.internal("images/bolaAmarela.png")));
	}

	@Override
	public void draw() {
		getSpriteBatch().setProjectionMatrix(getCamera().combined);
		getSpriteBatch().begin();
		drawBasics();// desenha fundo,barra de menu e caregando
		if (!ajuda) {
			drawInformacaoEmCima(BasicFunctions.idioma.textoErros + errosPlayer + "     "
					+ BasicFunctions.idioma.textoPontos + pontos);
			desenhaBotao(btnContinue);

		} // fim se NAO ajuda
		getSpriteBatch().end();
	}

	private void foolPassou(Button fool, int passo) {
		if (fool.getY() < -fool.getHeight()) {
			todos++;
			velocidade -= 0.5F;
			int numero = BasicFunctions.getNumero(10);
			if (numero == 0)
				numero = 1;

			fool.setY((480 + (fool.getHeight() * numero)));
		} else {
			fool.setY(fool.getY() - velocidade);
		}
	}

	@Override
	public void update() {
		if (gameState == GameState.RODANDO) {

			foolPassou(fool1, passo1);
			foolPassou(fool2, passo2);
			foolPassou(fool3, passo3);
			foolPassou(fool4, passo4);
			addPontosMoedas();
			// algumas bolas ficam fora da tela - loucura
			errosPlayer = (todos - acertos) - 4;
			if (errosPlayer >= erros)
				fimDaPartida();
		}
	}

	private void checkHit(Button btn, Button fool, int btnId) {
		// A hit needs the touch point inside both the target and its ball at once; move holds the
		// unprojected touch point.
		if (encostouNoBotao(btn, move.x, move.y)) {
			if (encostouNoBotao(fool, move.x, move.y)) {

				if (gameScreen.getGameManager().opcaoSom)
					somBotao.play(0.4f);

				// Swaps the target between yellow and pink on each hit.
				if (btn.imageDefault == yellowBall)
					btn.imageDefault = pinkBall;
				else
					btn.imageDefault = yellowBall;

				cachePontos += 10;
				acertos++;
				// Puts the ball just past the bottom so the next update counts it as passed and
				// respawns it; with the 0.5 drop there, a hit nets +0.5 speed while below 10.
				fool.setY((-fool.getHeight()) - 1);
				if (velocidade < 10)
					velocidade += 1;

				// Targets 1, 2 and 4 put the pet at x 0, 40 or 80, and target 3 toggles its half
				// size.
				switch (btnId) {
				case 1:
					xPet = 0;
					break;
				case 2:
					xPet = 160 - (larguraPet / 2);
					break;
				case 3:
					pequeno = !pequeno;
					break;
				case 4:
					xPet = 320 - larguraPet;
					break;
				}
			}
		}// fim encostou no botao
	}

	@Override
	public void fazerTouchDownGameRodando() {

		checkHit(btn1, fool1, 1);
		checkHit(btn2, fool2, 2);
		checkHit(btn3, fool3, 3);
		checkHit(btn4, fool4, 4);
	}

	@Override
	public boolean touchDragged(int x, int y, int pointer) {

		// Dragging tests hits too, so sliding across targets scores; a hit ball leaves its target
		// at once, so one drag cannot score it twice.
		move.set(x, y, 0);
		getCamera().unproject(move);

		if (gameState == GameState.RODANDO) {

			checkHit(btn1, fool1, 1);
			checkHit(btn2, fool2, 2);
			checkHit(btn3, fool3, 3);
			checkHit(btn4, fool4, 4);
		}
		return false;
	}

	@Override
	public void drawCoreGame() {

		getSpriteBatch().draw(btn1.getImage(), btn1.getX(), btn1.getY(), btn1.getWidth(), btn1.getHeight());
		getSpriteBatch().draw(btn2.getImage(), btn2.getX(), btn2.getY(), btn2.getWidth(), btn2.getHeight());
		getSpriteBatch().draw(btn3.getImage(), btn3.getX(), btn3.getY(), btn3.getWidth(), btn3.getHeight());
		getSpriteBatch().draw(btn4.getImage(), btn4.getX(), btn4.getY(), btn4.getWidth(), btn4.getHeight());

		// The pet stands 84 above yCorredor and is drawn after the targets and before the balls,
		// so balls pass over it.
		gameScreen
				.getGameManager()
				.getPet()
				.drawPet(getSpriteBatch(), xPet, yCorredor + 64 + 20, pequeno ? (larguraPet / 2) : larguraPet,
						pequeno ? (alturaPet / 2) : alturaPet);
		getSpriteBatch().draw(fool1.getImage(), fool1.getX(), fool1.getY(), fool1.getWidth(), fool1.getHeight());
		getSpriteBatch().draw(fool2.getImage(), fool2.getX(), fool2.getY(), fool2.getWidth(), fool2.getHeight());
		getSpriteBatch().draw(fool3.getImage(), fool3.getX(), fool3.getY(), fool3.getWidth(), fool3.getHeight());
		getSpriteBatch().draw(fool4.getImage(), fool4.getX(), fool4.getY(), fool4.getWidth(), fool4.getHeight());

	}

	@Override
	public void meuDispose() {
		// Releases every button, each ball texture loaded, and the sound, then hands over to
		// superDispose.
		btn1.meuDispose();
		btn2.meuDispose();
		btn3.meuDispose();
		btn4.meuDispose();
		fool1.meuDispose();
		fool2.meuDispose();
		fool3.meuDispose();
		fool4.meuDispose();

		if (greenBall != null)
			greenBall.getTexture().dispose();
		if (pinkBall != null)
			pinkBall.getTexture().dispose();
		if (yellowBall != null)
			yellowBall.getTexture().dispose();
		somBotao.dispose();

		superDispose();
	}
}
