/*
 * Runs a car-dodging minigame on a 320-wide field: the player's car near the bottom is steered by
 * tilting the device while enemy cars and coins scroll down toward it. Each running update moves
 * the car, scrolls enemies and coins, resolves collisions, tops up both lists, raises speed and
 * checks for the end, in that order. Enemies and coins come from object pools and go back to them
 * when hit or off screen, while collected coins leave a falling animation tracked as plain
 * positions. Ten collisions end the match and may post a new best distance to the leaderboard.
 */
package com.mellelio.benny.view.minigames;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Pool;
import com.mellelio.benny.enumerators.GameState;
import com.mellelio.benny.enumerators.MatchResults;
import com.mellelio.benny.model.GameStage;
import com.mellelio.benny.model.Inimigo;
import com.mellelio.benny.model.Moeda;
import com.mellelio.benny.screens.GameScreen;
import com.mellelio.benny.utils.Assets;
import com.mellelio.benny.utils.BasicFunctions;
import com.mellelio.benny.utils.SwarmConsts;

import java.util.Random;

public class CorridaCarro extends GameStage {

	private TextureRegion cor1, cor2, cor3, inimigo;
	private TextureRegion inimigo2, coinFrame1, coinFrame2, coinFrame3, coinTexture;
	private Animation corredor, coinAnimation;
	/**
	 * velocidade is both the downward scroll per update and the distance added to pontos each
	 * update; yCorredor is the car's fixed height.
	 */
	private float duration = 0.1f, velocidade, yCorredor;
	private Inimigo inimigoObj;
	private Moeda moedaObj;
	/**
	 * larguraBarreira is the car's drawn size, and its hit box is half of that; xCorredor is kept
	 * within 0..256.
	 */
	private float larguraBarreira = 64, xCorredor = 0;
	/**
	 * quantidadePlataformas is both the refill threshold and the number of spawn attempts per
	 * refill; limite is the distance at which the next speed step happens.
	 */
	int pontos = 0, quantidadePlataformas = 10, larguraMoeda = 20, larguraObstaculo = 64, alturaObstaculo = 64, limite;
	private Random rand = new Random();
	/**
	 * Both sounds load when the stage is constructed and are released in meuDispose.
	 */
	private Sound somExplosao = Gdx.audio.newSound(Gdx.files.internal("sounds/cinematic_hit_explosion.mp3"));
	private Sound somPegaMoeda = Gdx.audio.newSound(Gdx.files.internal("sounds/multimedia_tone_signifies_end.mp3"));

	/**
	 * POOL de objetos ----------------------------------------------------
	 */
	private final Pool<Moeda> moedaPool = new Pool<Moeda>() {
		// gerarObjetosJogo calls init on every object obtained from either pool before using it.
		protected Moeda newObject() {
			return new Moeda();
		}
	};
	private final Pool<Inimigo> inimigoPool = new Pool<Inimigo>() {
		protected Inimigo newObject() {
			return new Inimigo();
		}
	};
	/**
	 * An invisible actor carrying only the player's hit box for BasicFunctions.hit: a 32 by 32 box
	 * at the car's lower-left corner.
	 */
	private Actor foolCorredor;
	private Array<Moeda> moedas;
	private Array<Inimigo> inimigos;
	/**
	 * Positions of collected coins, animated in drawCoreGame until they fall off screen.
	 */
	private Array<Vector2> animacaoMoeda;

	public CorridaCarro(final GameScreen gameScreen) {
		super(gameScreen);
		loadNavigationGameButtons();
		loadTextures();
		this.background = new TextureRegion(new Texture(Gdx.files.internal("images/corridaCarroFundo.png")));

		foolCorredor = new Actor();
		textoAjuda = BasicFunctions.idioma.helpCorridaCarro;

		// Initial capacities only; gerarObjetosJogo can grow these lists past ten.
		moedas = new Array<Moeda>(quantidadePlataformas);
		inimigos = new Array<Inimigo>(quantidadePlataformas);
		animacaoMoeda = new Array<Vector2>(quantidadePlataformas);

		reset();
	}

	@Override
	public void reset() {
		super.reset();
		pontos = 0;
		errosPlayer = 0;
		velocidade = 3;
		animacaoMoeda.clear();
		animacaoMoeda.shrink();
		limite = 1000;
		yCorredor = 44;
		moedas.clear();
		inimigos.clear();
		moedas.shrink();
		inimigos.shrink();
		// Spawns the first batch, after which the loop lifts every enemy by 480 so none starts on
		// screen; coins already spawn at y 480 or higher.
		gerarObjetosJogo();

		// colocar todo inimigo acima do cenario, para comecer a jogar
		for (Inimigo inimigo : inimigos) {
			inimigo.setY(inimigo.getY() + 480);
		}
	}

	private void verificaVelocidade() {

		// At most one step per update: with pontos 1002 and limite 1000, velocidade goes from 3 to
		// 4 and limite to 2000. Steps stop once velocidade reaches 21.
		if (pontos > limite && velocidade < 21) {
			velocidade += 1;
			limite += 1000;
		}
	}

	private void fimDaPartida() {
		// The tenth collision ends the match; this sets FINALIZADO and update calls it only while
		// RODANDO, so it runs once per match.
		if (errosPlayer > 9) {
			gameState = GameState.FINALIZADO;
			matchResult = MatchResults.LOSE;
			if (gameScreen.getGameManager().opcaoSom)
				somExplosao.play();
			// Only a distance above the stored best is saved and posted.
			if (gameScreen.getGameManager().pontosPorPartidaCorridaCarro < pontos) {
				gameScreen.getGameManager().pontosPorPartidaCorridaCarro = pontos;
				gameScreen.getGameManager().metodosEspecificos
						.enviaScoreLeaderboard(SwarmConsts.Leaderboard.CAR_RACE_MASTER_ID, gameScreen.getGameManager().pontosPorPartidaCorridaCarro);
			}
		}
	}

	@Override
	public void pressionouScoreBoard() {
		gameScreen.getGameManager().metodosEspecificos.chamaLeaderboard(SwarmConsts.Leaderboard.CAR_RACE_MASTER_ID);
	}

	protected void loadTextures() {
		infoBoard = Assets.infoBoard3Linhas;

		cor1 = new TextureRegion(new Texture(Gdx.files.internal("images/carroPlayer1.png")));
		cor2 = new TextureRegion(new Texture(Gdx.files.internal("images/carroPlayer2.png")));
		cor3 = new TextureRegion(new Texture(Gdx.files.internal("images/carroPlayer3.png")));
		// Ping-pongs through the three player frames at 0.1 s each.
		corredor = new Animation(duration, cor1, cor2, cor3);
		corredor.setPlayMode(Animation.LOOP_PINGPONG);

		inimigo = new TextureRegion(new Texture(Gdx.files.internal("images/carro1.png")));
		inimigo2 = new TextureRegion(new Texture(Gdx.files.internal("images/carro2.png")));
		coinTexture = new TextureRegion(new Texture(Gdx.files.internal("images/moeda.png")));

		coinFrame1 = new TextureRegion(new Texture(Gdx.files.internal("images/moedaa.png")));
		coinFrame2 = new TextureRegion(new Texture(Gdx.files.internal("images/moedab.png")));
		coinFrame3 = new TextureRegion(new Texture(Gdx.files.internal("images/moedac.png")));
		// Three coin frames then an invisible one, looping, so the collected coin blinks.
		coinAnimation = new Animation(0.1f, coinFrame1, coinFrame2, coinFrame3, Assets.imagemInvisivel);
		coinAnimation.setPlayMode(Animation.LOOP);
	}

	@Override
	public void draw() {
		getSpriteBatch().setProjectionMatrix(getCamera().combined);
		getSpriteBatch().begin();
		drawBasics();// desenha fundo e caregando

		if (!ajuda) {
			drawInformacaoEmCimaDuasLinhas(BasicFunctions.idioma.textoDistancia + pontos + BasicFunctions.idioma.metros
					+ "\n" + BasicFunctions.idioma.textoErros + errosPlayer);
			desenhaBotao(btnContinue);
		} // fim se NAO ajuda
		getSpriteBatch().end();
	}

	@Override
	public void update() {
		if (gameState == GameState.RODANDO) {
			// Flips the background vertically on every running update, so its orientation
			// alternates frame by frame.
			background.flip(false, true);
			// pontos is an int, so += truncates the float speed; at the starting speed of 3 the
			// distance grows 3 per update.
			pontos += velocidade; // atualiza pontuacao
			// Each unit of accelerometer X moves the car 6 units the opposite way (x * -1 / 10 *
			// 60).
			xCorredor += (Gdx.input.getAccelerometerX() * -1.0f / 10.0f * 60.0f);

			if (xCorredor < 0)
				xCorredor = 0;
			else if (xCorredor > 320 - larguraBarreira)
				xCorredor = 320 - larguraBarreira;

			// The hit box is refreshed after clamping so collisions use this update's position.
			foolCorredor.setBounds(xCorredor, yCorredor, larguraBarreira / 2, larguraBarreira / 2);

			// Objects move before collisions are checked, and refilling comes after removals so it
			// sees the reduced counts.
			updateInimigos();
			updateMoedas();
			checkInimigoCollisions();
			checkMoedaCollisions();
			gerarObjetosJogo();
			verificaVelocidade();
			fimDaPartida();
		}
	}

	@Override
	public void drawCoreGame() {
		if (gameState == GameState.RODANDO) {
			getSpriteBatch()
					.draw(corredor.getKeyFrame(BasicFunctions.getStateTime()), xCorredor, yCorredor, larguraBarreira,
							larguraBarreira);

		} else {
			// Outside RODANDO the car is drawn still, on its first frame.
			getSpriteBatch().draw(cor1, xCorredor, yCorredor, larguraBarreira, larguraBarreira);
		}
		for (Inimigo inimigo : inimigos) {
			// The flag picks the texture here, and updateInimigos gives the two kinds different
			// paths.
			if (inimigo.moverParaDireita) {
				getSpriteBatch().draw(inimigo2, inimigo.getX(), inimigo.getY(), larguraObstaculo, alturaObstaculo);
			} else {
				getSpriteBatch().draw(this.inimigo, inimigo.getX(), inimigo.getY(), larguraObstaculo, alturaObstaculo);
			}
		}

		for (Moeda moeda : moedas) {
			// Coins are drawn 20 units right and up from their bounds, so the picture sits off
			// their hit box.
			getSpriteBatch().draw(coinTexture, moeda.getX() + larguraMoeda, moeda.getY() + larguraMoeda, larguraMoeda,
					larguraMoeda);
		}
		for (Vector2 animacao : animacaoMoeda) {
			getSpriteBatch().draw(coinAnimation.getKeyFrame(BasicFunctions.getStateTime()), animacao.x, animacao.y,
					larguraMoeda, larguraMoeda);
			// The fall of collected coins happens here in draw, at half the scroll speed, not in
			// update.
			animacao.y -= velocidade / 2;
			if (animacao.y < -larguraMoeda) {
				animacaoMoeda.removeValue(animacao, true);
			}
		}
		desenhaBotao(btnContinue);
	}

	private void updateInimigos() {
		for (int i = 0; i < inimigos.size; i++) {
			// Flag true moves straight down, and flag false also drifts left 0.7 per update. Width
			// and height become 32 here, half the spawn size of 64, which halves the hit box.
			if (inimigos.get(i).moverParaDireita)
				inimigos.get(i).setBounds(inimigos.get(i).getX(), inimigos.get(i).getY() - velocidade,
						larguraObstaculo / 2, alturaObstaculo / 2);
			else
				inimigos.get(i).setBounds(inimigos.get(i).getX() - 0.7f, inimigos.get(i).getY() - velocidade,
						larguraObstaculo / 2, alturaObstaculo / 2);
		}
	}

	private void updateMoedas() {
		for (int i = 0; i < moedas.size; i++) {
			moedas.get(i)
					.setBounds(moedas.get(i).getX(), moedas.get(i).getY() - velocidade, larguraMoeda, larguraMoeda);
		}
	}

	private void checkInimigoCollisions() {
		for (int i = 0; i < inimigos.size; i++) {

			// liberaInimigo frees whatever inimigoObj holds, so it must refer to index i. An enemy
			// leaves once y drops below -64, twice its 32 hit-box height. After a removal i steps
			// back, as the next enemy moves into index i.
			inimigoObj = inimigos.get(i);

			if (BasicFunctions.hit(foolCorredor, inimigoObj)) {
				errosPlayer++;

				liberaInimigo(i--);

				if (gameScreen.getGameManager().opcaoVibracao) {
					Gdx.input.vibrate(100);
				}
				if (gameScreen.getGameManager().opcaoSom) {
					Assets.somErro.play();
				}
			} else if (inimigoObj.getY() < -(inimigoObj.getHeight() * 2)) {
				// nao colidiu e saiu da tela: libera o bloco
				liberaInimigo(i--);
			}
		}
	}

	private void checkMoedaCollisions() {
		for (int i = 0; i < moedas.size; i++) {

			// liberaMoeda frees whatever moedaObj holds, so it must refer to index i. A coin
			// leaves once y drops below -40. After a removal i steps back, as the next coin moves
			// into index i.
			moedaObj = moedas.get(i);

			if (BasicFunctions.hit(foolCorredor, moedaObj)) {

				gameScreen.getGameManager().addCoins(1);

				if (gameScreen.getGameManager().opcaoSom)
					somPegaMoeda.play(0.5f);

				// The coin's last position starts its collect animation.
				animacaoMoeda.add(new Vector2(moedaObj.getX(), moedaObj.getY()));
				liberaMoeda(i--);
			} else if (moedaObj.getY() < -(moedaObj.getHeight() * 2)) {
				// nao colidiu e saiu da tela: libera o bloco
				liberaMoeda(i--);
			}
		}
	}

	/**
	 * LIBERA caixas que sairam da tela-------------------------------
	 */
	private void liberaMoeda(int i) {
		// ativo is cleared before the object returns to the pool; shrink trims the backing array
		// after each removal.
		moedaObj.ativo = false;
		moedaPool.free(moedaObj);
		moedas.removeIndex(i);
		moedas.shrink();
	}

	private void liberaInimigo(int i) {
		inimigoObj.ativo = false;
		inimigoPool.free(inimigoObj);
		inimigos.removeIndex(i);
		inimigos.shrink();
	}

	/**
	 * 
	 * GERA objetos-------------------------------------------------------------
	 * 
	 */
	private void gerarObjetosJogo() {
		// gera blocos --------------------------------------------------------------------
		if (inimigos.size < quantidadePlataformas) {
			// Runs only when fewer than ten enemies remain, but then makes ten attempts
			// regardless, so the list can reach nineteen.
			for (int i = 0; i < quantidadePlataformas; i++) {
				// x entre zero e 320, que eh a  largura virtual
				float x = rand.nextFloat() * 320;
				// Accepts x up to 236 (320 - 64 - 20); a rejected draw is skipped, so a batch may
				// add fewer than ten.
				if (!(x > (320 - larguraObstaculo) - 20)) {
					// Each new enemy goes 0..480 above the last one in the list, stacking the
					// batch upward: last at y 300 and a draw of 0.5 give 540.
					float y = (rand.nextFloat() * 480) + (inimigos.size > 0 ? inimigos.peek().getY() : 0);

					final Inimigo newInimigo = inimigoPool.obtain();

					newInimigo.init();
					newInimigo.moverParaDireita = rand.nextBoolean();
					newInimigo.setBounds(x, y, larguraObstaculo, alturaObstaculo);
					inimigos.add(newInimigo);
				}
			}
		}
		// gera moedas --------------------------------------------------------------------
		if (moedas.size < quantidadePlataformas) {
			for (int i = 0; i < quantidadePlataformas; i++) {
				// x entre zero e 320, que eh a  largura virtual
				float x = rand.nextFloat() * 320;
				// Accepts x from 20 to 280, then places the coin at y 480 up to 960, just above
				// the screen.
				if (!(x > (320 - larguraMoeda) - 20) && !(x < larguraMoeda)) {
					float y = (rand.nextFloat() * 480) + 480;

					final Moeda newMoeda = moedaPool.obtain();

					newMoeda.init();
					newMoeda.setBounds(x, y, larguraMoeda, larguraMoeda);
					moedas.add(newMoeda);
				}
			}
		}
	}

	@Override
	public void meuDispose() {
		// Releases every texture and sound this stage loaded itself, then hands over to
		// superDispose.
		inimigo.getTexture().dispose();
		inimigo2.getTexture().dispose();
		cor1.getTexture().dispose();
		cor2.getTexture().dispose();
		cor3.getTexture().dispose();
		coinTexture.getTexture().dispose();
		coinFrame1.getTexture().dispose();
		coinFrame2.getTexture().dispose();
		coinFrame3.getTexture().dispose();

		somExplosao.dispose();
		somPegaMoeda.dispose();

		superDispose();
	}
}
