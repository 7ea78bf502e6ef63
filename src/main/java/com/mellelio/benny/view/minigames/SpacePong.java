/*
 * Runs a falling-ball paddle minigame on a 320 by 480 field, where tapping the left or right half
 * of the screen moves the paddle one paddle width. Each update moves the ball, bounces it off the
 * top and side edges, and tests it against the paddle. A paddle hit sends the ball upward faster
 * and queues a point in cachePontos. Queued points are paid into the score and coins one per
 * frame, and any still queued are paid at once when the ball falls below the bottom edge. The end
 * of a match also records a new best score and sends it to the leaderboard.
 */
package com.mellelio.benny.view.minigames;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Array;
import com.mellelio.benny.enumerators.GameState;
import com.mellelio.benny.enumerators.MatchResults;
import com.mellelio.benny.model.Button;
import com.mellelio.benny.model.GameStage;
import com.mellelio.benny.screens.GameScreen;
import com.mellelio.benny.utils.Assets;
import com.mellelio.benny.utils.BasicFunctions;
import com.mellelio.benny.utils.SwarmConsts;

public class SpacePong extends GameStage {

	// bolinha
	private TextureRegion barreira;
	private TextureRegion barreira2;
	private float xBolinha;
	private float yBolinha;
	private float velocidade;
	/**
	 * Horizontal step in pixels per update; only its sign changes, at the side walls, and reset
	 * leaves it alone, so a new round keeps the last direction.
	 */
	private float velocidadeX = 1.0f;

	// raquete
	private Array<TextureRegion> corredorSpriteSheet;
	private Animation corredor;
	private float xRaquete;
	private float yRaquete;
	private float larguraRaquete = 64;
	private float alturaRaquete = 24;

	// sons
	private Sound somRaquete = Gdx.audio.newSound(Gdx.files.internal("sounds/tech_rollover_2.ogg"));
	private Sound somHit = Gdx.audio.newSound(Gdx.files.internal("sounds/tech_rollover_1.ogg"));
	private float duration = 0.03f;

	// metricas de jogo
	private int pontos;
	/**
	 * Hits not yet paid out; addPontosMoedas drains one per update, and fimDaPartida pays whatever
	 * remains.
	 */
	private int cachePontos;
	/**
	 * The ball is a square of about 21.33 pixels a side, used for drawing, wall tests and hit
	 * bounds.
	 */
	private float tamanhoBolinha = 64.0f / 3.0f;
	private float limiteTela;

	// detecção de colisão das raquetes
	private Actor fool1;
	private Actor fool2;
	private Button btnEsquerda;
	private Button btnDireita;

	public SpacePong(GameScreen gameScreen){
		super(gameScreen);

		loadNavigationGameButtons();
		loadTextures();
		this.background = new TextureRegion(new Texture(Gdx.files.internal("images/pingPongBg.png")));
		// 320 minus the 64-wide paddle gives 256; the paddle may step right only while its x is
		// below this, and never past it.
		this.limiteTela = 320.0f - larguraRaquete;

		fool1 = new Actor();
		fool2 = new Actor();

		this.textoAjuda = BasicFunctions.idioma.helpSpacePong;

		// The two buttons split the screen into left and right touch halves;
		// fazerTouchDownGameRodando tests the right one first.
		btnEsquerda = new Button(0, 0, 320 / 2, 480, Assets.imagemInvisivel);
		btnDireita = new Button(320 / 2, 0, 320 / 2, 480, Assets.imagemInvisivel);

		reset();
	}

	public void reset(){
		super.reset();

		pontos = 0;
		cachePontos = 0;

		xRaquete = 160.0f;
		yRaquete = 64.0f;

		// The ball starts touching the top edge and falls 2 pixels per update.
		yBolinha = 480.0f - tamanhoBolinha;
		xBolinha = BasicFunctions.getNumero(100) * 3;
		// Keeps the ball inside the right edge: a draw of 100 gives 300, which is above 320 -
		// 21.33 = 298.67 and is clamped to it, while 99 gives 297 and stays.
		if(xBolinha > 320.0f - tamanhoBolinha)
			xBolinha = 320.0f - tamanhoBolinha;
		velocidade = -2.0f;
	}

	private void addPontosMoedas(){

		// Paying one point per frame makes the score count up visibly after a hit instead of
		// jumping.
		if(cachePontos > 0){
			cachePontos--;
			pontos++;
			gameScreen.getGameManager().addCoins(1);
		}
	}

	private void fimDaPartida(){

		if(gameScreen.getGameManager().opcaoSom)
			Assets.somErro.play();

		// Flushes the unpaid hits so a match that ends right after a hit still pays every point.
		pontos = pontos + cachePontos;
		gameScreen.getGameManager().addCoins(cachePontos);
		gameState = GameState.FINALIZADO;
		matchResult = MatchResults.LOSE;

		// Only a strictly higher score replaces the stored best and is sent to the leaderboard.
		if(gameScreen.getGameManager().pontosPorPartidaSpacePong < pontos){

			gameScreen.getGameManager().pontosPorPartidaSpacePong = pontos;
			gameScreen.getGameManager().metodosEspecificos.enviaScoreLeaderboard(SwarmConsts.Leaderboard.SPACE_PONG_MASTER_ID, gameScreen.getGameManager().pontosPorPartidaSpacePong);
		}
		
		btnContinue.setEnabled(true);
	}

	protected void loadTextures() {

		infoBoard = Assets.infoBoard3Linhas;

		corredorSpriteSheet = new Array<TextureRegion>(3);

		corredorSpriteSheet.add(new TextureRegion(new Texture(Gdx.files.internal("images/raquete1.png"))));
		corredorSpriteSheet.add(new TextureRegion(new Texture(Gdx.files.internal("images/raquete2.png"))));
		corredorSpriteSheet.add(new TextureRegion(new Texture(Gdx.files.internal("images/raquete3.png"))));

		corredor = new Animation(duration, corredorSpriteSheet, 4);

		barreira = new TextureRegion(new Texture(Gdx.files.internal("images/estrela.png")));
		barreira2 = new TextureRegion(new Texture(Gdx.files.internal("images/estrela2.png")));
	}

	@Override
	public void draw(){

		getSpriteBatch().setProjectionMatrix(getCamera().combined);

		getSpriteBatch().begin();
		drawBasics();

		if(!ajuda){

			drawInformacaoEmCima(BasicFunctions.idioma.textoPontos + pontos);
			desenhaBotao(btnContinue);
		}

		getSpriteBatch().end();
	}

	@Override
	public void pressionouScoreBoard() {
		gameScreen.getGameManager().metodosEspecificos.chamaLeaderboard(SwarmConsts.Leaderboard.SPACE_PONG_MASTER_ID);
	}

	@Override
	public void update(){
		if (gameState == GameState.RODANDO) {

			yBolinha = yBolinha + velocidade;
			xBolinha = xBolinha + velocidadeX;

			addPontosMoedas();

			// teto da tela
			if(yBolinha + tamanhoBolinha > 480){
				velocidade = velocidade * -1;
			}

			// lateral da tela
			if(xBolinha + tamanhoBolinha > 320 || xBolinha < 0)
				velocidadeX = velocidadeX * -1;

			// The two actors only carry rectangles so that BasicFunctions.hit can compare the ball
			// and paddle bounds.
			fool1.setBounds(xBolinha, yBolinha, tamanhoBolinha, tamanhoBolinha);
			fool2.setBounds(xRaquete, yRaquete, larguraRaquete, alturaRaquete);

			if(BasicFunctions.hit(fool1, fool2)) {
				velocidade = velocidade * -1;
				// Starting from -2, a hit gives 2 + 3 = 5 upward; the ceiling turns that into -5,
				// and the next hit gives 8, so each round trip is faster.
				velocidade = velocidade + 3.0f;
				cachePontos++;
				if(gameScreen.getGameManager().opcaoSom)
					somHit.play();
			}else{
				// The match ends only when the ball is below the bottom edge and not touching the
				// paddle in the same update.
				if(yBolinha < 0){
					fimDaPartida();
				}
			}
		}
	}

	private void moveEsquerda(){
		if(xRaquete > 0){
			// The paddle moves a whole paddle width, 64 pixels, per tap, stopping at the screen edge.
			xRaquete = Math.max(0, xRaquete - larguraRaquete);
			if(gameScreen.getGameManager().opcaoSom)
				somRaquete.play();
		}
	}
	private void moveDireita(){
		if(xRaquete < limiteTela){
			xRaquete = Math.min(limiteTela, xRaquete + larguraRaquete);
			if(gameScreen.getGameManager().opcaoSom)
				somRaquete.play();
		}
	}

	@Override
	public void fazerTouchDownGameRodando() {

		if(encostouNoBotao(btnDireita, move.x, move.y)) {
			moveDireita();
		} else if(encostouNoBotao(btnEsquerda, move.x, move.y))
			moveEsquerda();
	}

	@Override
	public void drawCoreGame() {

		// The alternate star is shown while hits are still being paid out.
		if(cachePontos > 0)
			getSpriteBatch().draw(barreira2, xBolinha, yBolinha, tamanhoBolinha, tamanhoBolinha);
		else
			getSpriteBatch().draw(barreira, xBolinha, yBolinha, tamanhoBolinha, tamanhoBolinha);

		getSpriteBatch().draw(corredor.getKeyFrame(BasicFunctions.getStateTime()), xRaquete, yRaquete, larguraRaquete, alturaRaquete);
	}

	/**
	 * Frees the paddle frames, both star textures and both sounds created by this class, then
	 * hands over to superDispose.
	 */
	public void meuDispose(){

		for(TextureRegion tex : corredorSpriteSheet)
			if (tex != null)
				tex.getTexture().dispose();

		barreira.getTexture().dispose();
		barreira2.getTexture().dispose();
		somRaquete.dispose();
		somHit.dispose();
		superDispose();

	}
}
