package com.mellelio.benny.view;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.utils.Array;
import com.mellelio.benny.model.BasicStage;
import com.mellelio.benny.model.Button;
import com.mellelio.benny.screens.GameScreen;
import com.mellelio.benny.utils.Assets;
import com.mellelio.benny.utils.BasicFunctions;

/**
 * 
 * Implementacao da tela de banho do pet<br/>
 * <br/> - passe a esponja de banho no pet para criar espumas e ligue o chuveiro para tira-las;
 *
 *
 */
public class BanhoStage extends BasicStage {
	/**
	 * Counts drag events over the pet since the last scrub was registered; after 31 of them one
	 * scrub counts.
	 */
	private int esfregaTime;

	private float alturaBarra = 30;

	private int nivelEspuma = 0;
	/**
	 * Matches the 18 foam sprites drawn in draw(); a higher value would add levels that show no
	 * extra foam.
	 */
	private int maxEspumas = 18;

	private boolean exibeEsponja = false;
	private boolean ligaChuveiro = false;

	private int esponjaWidth = 80;
	private int esponjaHeight = 64;
	// contador de tempo entre as espumas no banho
	private float sacodeTime = 0;

	// o tempo entre uma espuma e outra
	private float sacodeTimeLimite = 0.5f;
	private Sound somEspuma = null;
	private Sound somEspumaCaindo = null;

	private Animation esponjaAnimation;
	private Array<TextureRegion> esponjaSpriteSheet = new Array<TextureRegion>(3);
	private int esponjaX;
	private int esponjaY;
	private int esponjaMetadeWidth;
	private int esponjaMetadeHeight;
	private Button btnChuveiro;

	/**
	 * O shaperenderer que desenha barra de banho
	 */
	private ShapeRenderer rawRenderer;

	/**
	 * quanto foi subtraido do banho entre os ciclos de atualizacao. Usado para acumular quantas vezes foi
	 * esfregado antes de acrescentar uma espuma
	 */
	private int subtraidoBanho;

	/**
	 * A tela do banho do pet
	 */
	public BanhoStage(GameScreen g) {
		super(g);

		loadBackButton();
		// Half sizes center the sponge on the touch point in touchDragged.
		esponjaMetadeWidth = esponjaWidth / 2;
		esponjaMetadeHeight = esponjaHeight / 2;

		btnChuveiro = new Button(5, 5, false, Assets.btnContinuar, null);
	}

	/**
	 * Desenha a barra de limpeza
	 */
	private void desenhaBarra() {
		rawRenderer.setProjectionMatrix(getCamera().combined);

		rawRenderer.begin(ShapeRenderer.ShapeType.Filled);

		// Desenha a borda mais clara
		rawRenderer.setColor(0.9f, 0.9f, 0.9f, 1f);
		// Border sits 10 units below the top of the 480-high view; with alturaBarra 30 its bottom
		// edge is at y = 440.
		rawRenderer.rect(9, 480 - alturaBarra - 10, 301, alturaBarra + 1);
		// desenha o fundo acinzentado

		rawRenderer.setColor(0.5f, 0.5f, 0.5f, 1f);
		rawRenderer.rect(9 + 3, 480 - alturaBarra + 2 - 10, 301 - 5, alturaBarra - 4);

		// desenha a parte que preenche de acordo com o que resta na limpeza do pet
		rawRenderer.setColor(0.4f, 0.8f, 0.9f, 1f);
		// Fill width is 320 * banho / max - 24, clamped at 0. A full status gives 296, the inner
		// width (301 - 5). Half of max gives 136.
		rawRenderer.rect(9 + 3, 480 - alturaBarra + 2 - 10,
				(320f * gameScreen.getGameManager().getBanho() / gameScreen.getGameManager().maxValorStatus) - 24 > 0 ? (320f
				* gameScreen.getGameManager().getBanho() / gameScreen.getGameManager().maxValorStatus) - 24 : 0, alturaBarra - 4);

		rawRenderer.end();
	}

	@Override
	public void draw() {
		getSpriteBatch().setProjectionMatrix(getCamera().combined);
		getSpriteBatch().begin();
		drawBackground();

		gameScreen.getGameManager()
				.getPet()
				.drawPetBanho(getSpriteBatch(), gameScreen.getGameManager().getPet().getX(),
						gameScreen.getGameManager().getPet().getY(), gameScreen.getGameManager().getPet().getWidth(),
						gameScreen.getGameManager().getPet().getHeight());

		if (!gameScreen.getGameManager().climaTras)
			drawChuva();

		// desenha a animacao da esponja
		if (exibeEsponja) {
			getSpriteBatch().draw(esponjaAnimation.getKeyFrame(BasicFunctions.getStateTime()), esponjaX, esponjaY,
					esponjaWidth, esponjaHeight);
		}

		if (ligaChuveiro) {
			getSpriteBatch().draw(gameScreen.getGameManager().chuva.getKeyFrame(BasicFunctions.getStateTime()), 0, 0,
					320, 480);

		}

		desenhaBotao(btnBack);
		desenhaBotao(btnChuveiro);

		// The batch is ended so the ShapeRenderer bar is drawn over the pet and rain. It is
		// reopened after the bar so the text and foam appear above it.
		getSpriteBatch().end();

		// desenha a barra de limpeza
		desenhaBarra();

		// desenha o texto da barra e as espumas

		getSpriteBatch().begin();
		BasicFunctions.desenhaTexto(getSpriteBatch(), BasicFunctions.idioma.textoBanho, 20, 480 - (9 + alturaBarra / 2)
				- 10 + BasicFunctions.COMPENSASAO_TEXTO);

		// Foam sprites appear in a fixed order, one more per level, from 0 up to maxEspumas.
		if (nivelEspuma > 0)
			getSpriteBatch().draw(Assets.espuma, 160, 340, 64, 64);
		if (nivelEspuma > 1)
			getSpriteBatch().draw(Assets.espuma2, 180, 260, 64, 64);
		if (nivelEspuma > 2)
			getSpriteBatch().draw(Assets.espuma, 190, 210, 64, 64);
		if (nivelEspuma > 3)
			getSpriteBatch().draw(Assets.espuma2, 150, 160, 64, 64);
		if (nivelEspuma > 4)
			getSpriteBatch().draw(Assets.espuma, 200, 310, 64, 64);
		if (nivelEspuma > 5)
			getSpriteBatch().draw(Assets.espuma2, 150, 280, 64, 64);
		if (nivelEspuma > 6)
			getSpriteBatch().draw(Assets.espuma, 110, 320, 64, 64);
		if (nivelEspuma > 7)
			getSpriteBatch().draw(Assets.espuma2, 60, 300, 64, 64);
		if (nivelEspuma > 8)
			getSpriteBatch().draw(Assets.espuma, 60, 200, 64, 64);
		if (nivelEspuma > 9)
			getSpriteBatch().draw(Assets.espuma, 100, 150, 64, 64);
		if (nivelEspuma > 10)
			getSpriteBatch().draw(Assets.espuma2, 120, 100, 64, 64);
		if (nivelEspuma > 11)
			getSpriteBatch().draw(Assets.espuma2, 60, 130, 64, 64);
		if (nivelEspuma > 12)
			getSpriteBatch().draw(Assets.espuma, 100, 50, 64, 64);
		if (nivelEspuma > 13)
			getSpriteBatch().draw(Assets.espuma2, 70, 250, 64, 64);
		if (nivelEspuma > 14)
			getSpriteBatch().draw(Assets.espuma, 130, 240, 64, 64);
		if (nivelEspuma > 15)
			getSpriteBatch().draw(Assets.espuma2, 200, 130, 64, 64);
		if (nivelEspuma > 16)
			getSpriteBatch().draw(Assets.espuma, 150, 100, 64, 64);
		if (nivelEspuma > 17)
			getSpriteBatch().draw(Assets.espuma2, 160, 60, 64, 64);

		getSpriteBatch().end();
	}

	@Override
	public void update() {
		if (ligaChuveiro) {
			// verifica se tempo de retirar a espuma quando tem chuva caindo
			if (nivelEspuma > 0) {
				// A sacodeTime of 0 means the timer is not running. While the shower is on, one
				// foam is removed every sacodeTimeLimite seconds (0.5).
				if (sacodeTime == 0)
					sacodeTime = BasicFunctions.getStateTime();

				if (BasicFunctions.getStateTime() - sacodeTime > sacodeTimeLimite) {
					sacodeTime = 0;
					nivelEspuma--;

					// aumenta o nivel do banho
					// o valor adicionado ao banho depende do kit de banho
					switch (gameScreen.getGameManager().kitBanho) {
					case 1:
						gameScreen.getGameManager().addBanho(6);
						break;
					case 2:
						gameScreen.getGameManager().addBanho(12);
						break;
					case 3:
						gameScreen.getGameManager().addBanho(24);
						break;
					default:
						gameScreen.getGameManager().addBanho(3);
						break;
					}
					if (gameScreen.getGameManager().opcaoSom)
						somEspumaCaindo.play();
				}
			}
		}
		// esfregou o pet sem chuveiro
		else if (subtraidoBanho >= 1) {
			subtraidoBanho = 0;
			if (nivelEspuma < maxEspumas)
				nivelEspuma++;
		}

	}

	@Override
	public boolean touchDown(int x, int y, int pointer, int button) {
		move.set(x, y, 0);
		getCamera().unproject(move);

		if (encostouNoBotao(btnBack, move.x, move.y)) {
			Gdx.input.cancelVibrate();
			callScreen(this, gameScreen.getGameManager().mainStage);
		} else {
			if (encostouNoBotao(btnChuveiro, move.x, move.y)) {
				// Music starts and pauses only when the sound option is on.
				ligaChuveiro = !ligaChuveiro;

				if (ligaChuveiro) {
					if (gameScreen.getGameManager().opcaoSom) {
						Assets.chuveiroMusic.play();
						Assets.chuveiroMusic.setLooping(true);
					}
				} else if (gameScreen.getGameManager().opcaoSom)
					Assets.chuveiroMusic.pause();
			}
		}

		return false;
	}

	@Override
	public boolean touchUp(int x, int y, int pointer, int button) {
		if (move != null) {
			move.set(x, y, 0);
			getCamera().unproject(move);

			exibeEsponja = false;
		}

		return false;
	}

	@Override
	public boolean touchDragged(int x, int y, int pointer) {
		move.set(x, y, 0);
		getCamera().unproject(move);

		if (BasicFunctions.touchActor(gameScreen.getGameManager().getPet(), move.x, move.y)) {
			exibeEsponja = true;
			esponjaX = (int) move.x - esponjaMetadeWidth;
			esponjaY = (int) move.y - esponjaMetadeHeight;

			esfregaTime++;

			// caso tenha esfregado muito o pet, acrescenta uma espuma na tela
			// atualiza aqui tambem para poder verificar o som de espuma
			if (esfregaTime > 30) {
				subtraidoBanho++;
				esfregaTime = 0;

				if (nivelEspuma < maxEspumas && gameScreen.getGameManager().opcaoSom)
					somEspuma.play();
			}
		} else
			exibeEsponja = false;

		return false;
	}

	@Override
	public void meuDispose() {
		// The shower does not keep running on the next screen.
		Assets.chuveiroMusic.pause();
		rawRenderer.dispose();
		// setScreen appends three frames on every call. Clearing here keeps the array at three
		// frames for the next setScreen.
		esponjaSpriteSheet.clear();
		esponjaAnimation = null;
		somEspuma.dispose();
		somEspumaCaindo.dispose();
	}

	@Override
	public void setScreen() {
		gameScreen.getGameManager().verificaClima(item.energia);

		esfregaTime = 0;
		subtraidoBanho = 0;
		// The renderer and both sounds are created on each setScreen and disposed in meuDispose.
		rawRenderer = new ShapeRenderer();

		ligaChuveiro = false;
		sacodeTime = 0;
		nivelEspuma = 0;

		switch (gameScreen.getGameManager().kitBanho) {
		case 1:
			esponjaSpriteSheet.add(Assets.saboneteA1);
			esponjaSpriteSheet.add(Assets.saboneteA2);
			esponjaSpriteSheet.add(Assets.saboneteA3);
			break;
		case 2:
			esponjaSpriteSheet.add(Assets.saboneteB1);
			esponjaSpriteSheet.add(Assets.saboneteB2);
			esponjaSpriteSheet.add(Assets.saboneteB3);
			break;
		case 3:
			esponjaSpriteSheet.add(Assets.saboneteC1);
			esponjaSpriteSheet.add(Assets.saboneteC2);
			esponjaSpriteSheet.add(Assets.saboneteC3);
			break;
		default:
			esponjaSpriteSheet.add(Assets.sabonete1);
			esponjaSpriteSheet.add(Assets.sabonete2);
			esponjaSpriteSheet.add(Assets.sabonete3);
			break;
		}

		// cria a animacao de uma esponja acima do pet
		esponjaAnimation = new Animation(.200f, esponjaSpriteSheet, Animation.LOOP_PINGPONG);

		somEspuma = Gdx.audio.newSound(Gdx.files.internal("sounds/multimedia_rollover_002.ogg"));
		somEspumaCaindo = Gdx.audio.newSound(Gdx.files.internal("sounds/multimedia_rollover_091.ogg"));
	}
}
